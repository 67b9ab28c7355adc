/*
 * Rx subscriber that passes each loaded VipMemberItemData, with its view, to the static
 * VipMemberView.onVipMemberItemLoaded. Failures are logged and completion is ignored.
 */
package app.core;

import android.util.Log;

import com.torlanix.data.model.memberzone.VipMemberItemData;

import rx.Subscriber;

/**
 * Hands the loaded VIP members to the view.
 */
class MemberListSubscriber extends Subscriber<VipMemberItemData> {

    private final VipMemberView view;

    MemberListSubscriber(VipMemberView view) {
        this.view = view;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("VipMemberView", "VIP members failed to load", e);
    }

    @Override
    public void onNext(VipMemberItemData data) {
        // The call is static, so the view is passed explicitly.
        VipMemberView.onVipMemberItemLoaded(view, data);
    }
}
