/*
 * Step that receives the layout templates. It stores them on the activity and switches to the
 * real-time data request for the stored sale page.
 */
package app.core;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.salepage.SalePageRealTimeDatum;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

/**
 * Keeps the layout templates on the activity and requests the sale page's real-time data.
 */
class SalePageRealTimeFunc implements Func1<ArrayList<LayoutTemplateData>, Observable<SalePageRealTimeDatum>> {

    private final SalePageBaseActivity activity;

    SalePageRealTimeFunc(SalePageBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<SalePageRealTimeDatum> call(ArrayList<LayoutTemplateData> layoutTemplates) {
        // Kept on the activity because the following stages emit other types, and
        // SalePageSubscriber needs the templates at the end.
        activity.layoutTemplates = layoutTemplates;
        // Reads salePageV2, which the previous stage stored, so this stage depends on running
        // after SalePageListFunc.
        return TorlaNixApiClient.fetchSalePageRealTimeData(activity.salePageV2.Id);
    }
}
