/*
 * Step that receives the loaded SalePageV2. It stores the page on the activity and switches to the
 * layout template request with page code "SalePage".
 */
package app.core;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.salepagev2info.SalePageV2;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

/**
 * Keeps the sale page on the activity and requests the sale page's layout templates.
 */
class SalePageListFunc implements Func1<SalePageV2, Observable<ArrayList<LayoutTemplateData>>> {

    private final SalePageBaseActivity activity;
    private final int shopId;

    SalePageListFunc(SalePageBaseActivity activity, int shopId) {
        this.activity = activity;
        this.shopId = shopId;
    }

    @Override
    public Observable<ArrayList<LayoutTemplateData>> call(SalePageV2 salePageV2) {
        // Must be stored before returning: SalePageRealTimeFunc reads salePageV2.Id in the next
        // stage, and the subscriber reads the page at the end.
        activity.salePageV2 = salePageV2;
        // shopId comes from this object's constructor, not from the activity.
        return TorlaNixApiClient.fetchLayoutTemplateData(shopId, "SalePage");
    }
}
