/*
 * Turns a tapped city area into a new member load on the view, reusing the view's adapter and
 * passing the area's Id.
 */
package app.core;

import com.torlanix.data.model.memberzone.CityArea;

class VipMemberAdapterCallback {

    private final VipMemberView view;

    VipMemberAdapterCallback(VipMemberView view) {
        this.view = view;
    }

    /** Loads the members of the tapped city area. */
    void onCityAreaClick(CityArea cityArea) {
        view.loadMembers(view.adapter, cityArea.Id);
    }
}
