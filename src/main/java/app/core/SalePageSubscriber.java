/*
 * Final subscriber of the sale page chain. Once the hot list arrives, it passes the hot list and
 * the three values the earlier stages stored on the activity to onSalePageLoaded. An error from
 * any stage is logged.
 */
package app.core;

import android.util.Log;

import com.torlanix.data.model.salepage.SalePageHotList;

import rx.Subscriber;

/**
 * Shows what the sale page stages stored once the hot list arrives; a failed stage is logged.
 */
class SalePageSubscriber extends Subscriber<SalePageHotList> {

    private final SalePageBaseActivity activity;

    SalePageSubscriber(SalePageBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("SalePage", "Sale page failed to load", e);
    }

    @Override
    public void onNext(SalePageHotList salePageHotList) {
        // The fields are read at delivery time, so they hold what the earlier stages stored during
        // this load.
        activity.onSalePageLoaded(activity.salePageV2, activity.layoutTemplates, salePageHotList,
                activity.realTimeDatum);
    }
}
