/*
 * Step in a chain whose types run from layout templates to real-time data to hot list. It stores
 * the real-time data on the activity and switches to the hot-list request for the activity's shop
 * category.
 */
package app.core;

import com.torlanix.data.model.salepage.SalePageHotList;
import com.torlanix.data.model.salepage.SalePageRealTimeDatum;
import com.torlanix.retrofit.TorlaNixApiClient;

import rx.Observable;
import rx.functions.Func1;

/**
 * Keeps the real-time data on the activity and requests the hot list of its shop category.
 */
class SalePageHotListFunc implements Func1<SalePageRealTimeDatum, Observable<SalePageHotList>> {

    private final SalePageBaseActivity activity;

    SalePageHotListFunc(SalePageBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<SalePageHotList> call(SalePageRealTimeDatum realTimeDatum) {
        // Stored here because the later stages emit only the hot list, and SalePageSubscriber
        // reads this field when the hot list arrives.
        activity.realTimeDatum = realTimeDatum;
        // The shop id and the "AndroidApp" platform are fixed literals; only the category comes
        // from the activity.
        return TorlaNixApiClient.fetchSalePageHotListByShopCategoryId(2294, "AndroidApp", activity.shopCategoryId);
    }
}
