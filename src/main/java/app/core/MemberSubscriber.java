/*
 * Subclass of MemberListSubscriber that adds nothing and behaves the same way.
 */
package app.core;

/**
 * Hands the VIP members that the device's shopping cart led to to the view.
 */
class MemberSubscriber extends MemberListSubscriber {

    MemberSubscriber(VipMemberView view) {
        super(view);
    }
}
