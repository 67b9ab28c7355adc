/*
 * Base screen that loads a sale page through a chained request. The sale page fetch is followed in
 * turn by list, real-time and hot-list steps, each a function object holding this activity, and
 * the chain ends in a subscriber that also holds it. Subclasses implement onSalePageLoaded, which
 * takes the page, layout templates, hot list and real-time data.
 */
package app.core;

import android.os.Bundle;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.salepage.SalePageHotList;
import com.torlanix.data.model.salepage.SalePageRealTimeDatum;
import com.torlanix.data.model.salepagev2info.SalePageV2;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

abstract public class SalePageBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The controller is created only after super.onCreate, so it is null before onCreate runs.
        controller = new SalePageController(this);
    }

    /**
     * 載入商品頁資訊。
     *
     * @param salepageId 商品頁 ID
     */
    public final void loadSalePage(int shopCategoryId, int salepageId) {
        this.shopCategoryId = shopCategoryId;
        // Each flatMap step runs only once the previous one emits; an error at any step skips the
        // remaining steps and goes to the subscriber's error path.
        this.addSubscription(TorlaNixApiClient.fetchSalePageV2WithAdditionalInfo(2294, salepageId)
                .flatMap(new SalePageListFunc(this, 2294))
                .flatMap(new SalePageRealTimeFunc(this))
                .flatMap(new SalePageHotListFunc(this))
                .subscribe(new SalePageSubscriber(this)));
    }

    abstract protected void onSalePageLoaded(SalePageV2 salePageV2,
                                             ArrayList<LayoutTemplateData> layoutTemplates,
                                             SalePageHotList salePageHotList,
                                             SalePageRealTimeDatum realTimeDatum);

    SalePageV2 salePageV2;
    ArrayList<LayoutTemplateData> layoutTemplates;
    SalePageController controller;
    SalePageRealTimeDatum realTimeDatum;
    int shopCategoryId;
}
