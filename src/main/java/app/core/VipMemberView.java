/*
 * Scrolling view that inflates the VIP benefits template and loads its member and city-area data.
 * loadMembers points the adapter's callback at this view and starts a benefits fetch. It then
 * fetches member items directly when the member ID is positive; otherwise it fetches the device's
 * shopping cart and maps that through MemberFunc. onVipMemberItemLoaded passes the loaded lists to
 * the adapter and notifies the listener.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.torlanix.data.model.memberzone.CityArea;
import com.torlanix.data.model.memberzone.VipMemberItemCommon;
import com.torlanix.data.model.memberzone.VipMemberItemData;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.List;

public class VipMemberView extends ScrollView {

    /**
     * Implemented by the owner and set with setListener; onVipMemberItemLoaded calls it when
     * members arrive.
     */
    public static interface AdapterListener{
        public void setLoading(boolean isLoading);
        public void notifyDataSetChanged();
    }

    private void initView() {
        // Every constructor calls initView, so memberInfo exists before loadMembers reads its
        // member ID.
        memberInfo = new MemberIdentity();
        // Inflating with attachToRoot true adds the template under this ScrollView; container is
        // the template's view with id container, which is later handed to the adapter.
        container = LayoutInflater
                .from(getContext()).inflate(R.layout.template_memberzone_vip_benefits, this, true)
                .findViewById(R.id.container);
    }

    String pageKey;
    public final void loadMembers(VipMemberAdapter adapter, final int position){
        this.adapter = adapter;
        this.adapter.callback = new VipMemberAdapterCallback(this);
        this.position = position;
        TorlaNixApiClient.fetchVipMemberBenefits(2294)
                .subscribe(new CityAreaSubscriber(this));
        // A member ID of zero or less skips the item fetch and takes the shopping-cart path below.
        if (this.memberInfo.getMemberId() > 0) {
            TorlaNixApiClient.fetchVipMemberItem(2294, this.memberInfo.getMemberId(),
                    position, AppConfig.getLanguageCode())
                    .subscribe(new MemberListSubscriber(this));
            return;
        }
        TorlaNixApiClient
                .fetchShoppingCart(2294, ClientInfo
                        .getDeviceId())
                .flatMap(new MemberFunc(this))
                .subscribe(new MemberSubscriber(this));
    }

    LinearLayout container;
    int position;
    public MemberIdentity memberInfo;
    List<CityArea> cityAreas;
    public VipMemberAdapter adapter;
    public static int MEMBER_VIEW_TYPE = 1;
    public static int CITY_VIEW_TYPE = 2;
    AdapterListener listener;
    public VipMemberView(Context context) {
        super(context);
        initView();
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    List<VipMemberItemCommon> members;

    // Hands the loaded members and city areas to the adapter and notifies the listener
    static void onVipMemberItemLoaded(VipMemberView view, VipMemberItemData data) {
        // Null data or datum leaves the view unchanged; an empty member list still stores both
        // lists but does not update the adapter or the listener.
        if (data != null && data.getDatum() != null) {
            view.members = data.getDatum().getMembers();
            view.cityAreas = data.getDatum().getCityAreas();
            view.adapter.container = view.container;
            if (view.members.size() > 0) {
                view.adapter.setData(view.members, view.cityAreas);
                view.listener.setLoading(true);
                view.listener.notifyDataSetChanged();
            }
        }
    }

    public VipMemberView(Context context, AttributeSet attr) {
        super(context, attr);
        initView();
    }

    public VipMemberView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initView();
    }

}
