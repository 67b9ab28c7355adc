/*
 * Request values: shop, category ids, maximum count, ordering and start index.
 */
package com.torlanix.data.model.apirequest;

import java.util.List;

public class RecommendSalePageListValue {
    public int shopId;
    public List<Integer> cidList;
    public int maxCount;
    public String orderby;
    public int startIndex;
}
