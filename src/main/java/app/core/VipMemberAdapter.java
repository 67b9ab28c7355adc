/*
 * Fills the container LinearLayout with one TextView per VIP member, then one per city area,
 * tagging each row with its view type. setData must run before draw, and container and callback
 * must be assigned first, because draw uses all of them directly. Tapping a city row hands that
 * area to the callback.
 */
package app.core;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.memberzone.CityArea;
import com.torlanix.data.model.memberzone.VipMemberItemCommon;

import java.util.List;

/**
 * Draws the VIP members and the city areas into the view's container, one row each; a tapped
 * city row loads that area's members.
 */
public class VipMemberAdapter {

    LinearLayout container;
    VipMemberAdapterCallback callback;
    private List<VipMemberItemCommon> members;
    private List<CityArea> cityAreas;

    public void setData(List<VipMemberItemCommon> members, List<CityArea> cityAreas) {
        this.members = members;
        this.cityAreas = cityAreas;
    }

    public void draw() {
        // Clearing first means repeated draws replace the rows rather than adding to them.
        container.removeAllViews();
        for (VipMemberItemCommon member : members) {
            addRow(VipMemberView.MEMBER_VIEW_TYPE, member.Name);
        }
        for (final CityArea cityArea : cityAreas) {
            // Each lambda captures its own cityArea: with areas [A, B], tapping the second row
            // sends B.
            addRow(VipMemberView.CITY_VIEW_TYPE, cityArea.Name)
                    .setOnClickListener(row -> callback.onCityAreaClick(cityArea));
        }
    }

    /**
     * The view type goes into the tag as a boxed Integer, so member rows and city rows can be told
     * apart later.
     */
    private TextView addRow(int viewType, String text) {
        TextView row = new TextView(container.getContext());
        row.setTag(viewType);
        row.setText(text);
        container.addView(row);
        return row;
    }
}
