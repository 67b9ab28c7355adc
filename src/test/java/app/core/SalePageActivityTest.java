/*
 * Starts SalePageActivity for shop category 12 and sale page 345 and checks what its staged
 * requests bring to the sale_page text. With all five stages served, the text gathers one line per
 * stage and the requests come in a fixed order. With only the first three served, the fourth stage
 * gets a 500 from ServerTest and one entry is logged under the SalePage tag. Nothing is shown in
 * that case, and no later stage is requested.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.stream.Collectors;

public class SalePageActivityTest extends ServerTest {

    private TextView startOnSalePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalePageActivity.class)
                .putExtra(SalePageActivity.EXTRA_SHOP_CATEGORY_ID, 12)
                .putExtra(SalePageActivity.EXTRA_SALE_PAGE_ID, 345);
        // setup() takes the activity through create, start and resume, so its requests are already
        // under way when the view is returned.
        return Robolectric.buildActivity(SalePageActivity.class, intent).setup().get().findViewById(R.id.sale_page);
    }

    private String salePageRequests() {
        // getPath() includes the query, so the layout request passes this filter only through its
        // pageCode value MobileHome_SalePage.
        return requests.stream().map(request -> request.getPath())
                .filter(path -> path.contains("SalePage")).collect(Collectors.joining("\n"));
    }

    @Test
    public void startShowsTheSalePageFromItsRequestsInOrder() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        serve("/cdn/getSalePageV2Info", "{\"Id\":345,\"Title\":\"Tea set\"}");
        serve("/cdn/getSalePageAdditionalInfo", "{\"ShortDescription\":\"Hand made\"}");
        serve("/cdn/getLayoutTemplateData", "[{},{}]");
        serve("/web/getSalePageRealTimeData", "{\"Price\":880}");
        serve("/cdn/getSalePageHotListByShopCategoryId", "{\"SalePageList\":[{},{},{}]}");

        TextView salePage = startOnSalePage();
        // The text stays empty until the last stage, as the failing test shows, so waiting for any
        // text is enough; idleUntil gives up after five seconds.
        idleUntil(() -> salePage.length() > 0);

        // The price 880 shows with two decimals as 880.00, and the hot list's three entries show
        // as a count.
        assertEquals("Tea set\nHand made\nLayout templates: 2\nPrice: 880.00\nHot list: 3 sale pages",
                salePage.getText().toString());
        assertEquals(String.join("\n", Arrays.asList(
                "/cdn/getSalePageV2Info?shopId=2294&salePageId=345",
                "/cdn/getSalePageAdditionalInfo?shopId=2294&salePageId=345",
                "/cdn/getLayoutTemplateData?shopId=2294&pageCode=MobileHome_SalePage",
                "/web/getSalePageRealTimeData?salePageId=345",
                "/cdn/getSalePageHotListByShopCategoryId?shopId=2294&platform=AndroidApp&shopCategoryId=12")),
                salePageRequests());
    }

    @Test
    public void aFailingStageIsLoggedAndLeavesTheScreenEmpty() {
        serve("/cdn/getSalePageV2Info", "{\"Id\":345,\"Title\":\"Tea set\"}");
        serve("/cdn/getSalePageAdditionalInfo", "{}");
        serve("/cdn/getLayoutTemplateData", "[]");

        TextView salePage = startOnSalePage();
        idleUntil(() -> !ShadowLog.getLogsForTag("SalePage").isEmpty());

        assertEquals(1, ShadowLog.getLogsForTag("SalePage").size());
        assertEquals("", salePage.getText().toString());
        // The real-time request is the last one with SalePage in its path, so the hot list is
        // never requested after that stage fails.
        assertTrue(salePageRequests().endsWith("/web/getSalePageRealTimeData?salePageId=345"));
    }
}
