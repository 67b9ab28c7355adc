/*
 * Screen that loads one sale page, chosen by the shop category and sale page ids in its intent,
 * while a VipMemberView below it loads VIP members into a VipMemberAdapter. The view reports back
 * through the AdapterListener methods: setLoading records a flag and notifyDataSetChanged redraws
 * the adapter. When the base class finishes its chained load, onSalePageLoaded formats the title,
 * short description, template count, price and hot-list size into one text.
 */
package app.core;

import android.os.Bundle;
import android.widget.TextView;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.salepage.SalePageHotList;
import com.torlanix.data.model.salepage.SalePageRealTimeDatum;
import com.torlanix.data.model.salepagev2info.SalePageV2;

import java.util.ArrayList;

/**
 * The launcher: shows the sale page that its intent extras name, and the VIP members below it.
 */
public class SalePageActivity extends SalePageBaseActivity implements VipMemberView.AdapterListener {

    /**
     * Intent extra keys; an extra that is absent is read as 0.
     */
    public static final String EXTRA_SHOP_CATEGORY_ID = "shopCategoryId";
    public static final String EXTRA_SALE_PAGE_ID = "salePageId";

    private VipMemberAdapter adapter;
    /**
     * Mirrors the loading state the view reports through setLoading.
     */
    boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById; otherwise the lookups find no views.
        setContentView(R.layout.activity_sale_page);

        VipMemberView vipMemberView = findViewById(R.id.vip_members);
        // The session member stays null until someone signs in, and in that case the view keeps
        // whatever memberInfo it already had.
        MemberIdentity member = SessionManager.getInstance().member;
        if (member != null) {
            vipMemberView.memberInfo = member;
        }
        // The listener and the adapter are both set before loadMembers, so results that arrive
        // later can call back into this activity and draw.
        vipMemberView.setListener(this);
        adapter = new VipMemberAdapter();
        // Passes 0 in the same argument that a tapped city row fills with its area's Id.
        vipMemberView.loadMembers(adapter, 0);

        // loadSalePage comes from SalePageBaseActivity; if the extras are missing, it gets 0 for
        // both ids.
        loadSalePage(getIntent().getIntExtra(EXTRA_SHOP_CATEGORY_ID, 0),
                getIntent().getIntExtra(EXTRA_SALE_PAGE_ID, 0));
    }

    /**
     * Counts come from size(): for example, 3 templates and 10 hot pages fill the format with 3
     * and 10, next to the title, description and price.
     */
    @Override
    protected void onSalePageLoaded(SalePageV2 salePageV2, ArrayList<LayoutTemplateData> layoutTemplates,
                                    SalePageHotList salePageHotList, SalePageRealTimeDatum realTimeDatum) {
        ((TextView) findViewById(R.id.sale_page)).setText(getString(R.string.sale_page_text,
                salePageV2.Title, salePageV2.ShortDescription, layoutTemplates.size(),
                realTimeDatum.Price, salePageHotList.SalePageList.size()));
    }

    @Override
    public void setLoading(boolean isLoading) {
        loading = isLoading;
    }

    @Override
    public void notifyDataSetChanged() {
        // adapter is assigned in onCreate before any load starts, so it is set by the time the
        // view calls this.
        adapter.draw();
    }
}
