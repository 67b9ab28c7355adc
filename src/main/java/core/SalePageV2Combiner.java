/*
 * As a two-argument Rx function it changes the first sale page in place, copies only
 * ShortDescription from the second, null included, and returns the first.
 */
package core;

import com.torlanix.data.model.salepagev2info.SalePageV2;

import rx.functions.Func2;

/**
 * Merges a sale page with its additional info: the sale page keeps its own fields and takes
 * what the additional info carries.
 */
public class SalePageV2Combiner implements Func2<SalePageV2, SalePageV2, SalePageV2> {

    @Override
    public SalePageV2 call(SalePageV2 salePage, SalePageV2 additionalInfo) {
        salePage.ShortDescription = additionalInfo.ShortDescription;
        return salePage;
    }
}
