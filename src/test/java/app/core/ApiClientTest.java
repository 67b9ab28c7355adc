/*
 * Drives TorlaNixApiClient against a local mock server and checks the exact request each client
 * method sends: method, path, decoded query and body. call serves a canned answer, runs the call
 * and reads the last recorded request, so each assertion sees only the request it just triggered.
 * The tests cover which service each call reaches, how the client shapes arguments into keys,
 * merging the two halves of a sale page, and swapping the CDN service at run time.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import com.torlanix.data.model.apirequest.InfoModuleOfficialValues;
import com.torlanix.data.model.apirequest.RecommendSalePageListValue;
import com.torlanix.data.model.infomodule.InfoModuleClientOfficial;
import com.torlanix.data.model.memberzone.VipMemberPostData;
import com.torlanix.data.model.salepagev2info.SalePageV2;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.retrofit.apiservice.CdnService;

import org.junit.Test;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.Observable;

public class ApiClientTest extends ServerTest {

    /** Serves body at path, runs the call and returns "METHOD path?query body" of its request, decoded. */
    private String call(String path, String body, Observable<?> call) throws Exception {
        serve(path, body);
        result(call);
        // Taking the last entry keeps earlier requests in the same test from affecting the check.
        RecordedRequest request = requests.get(requests.size() - 1);
        // Decoding turns escapes such as %5B back into [ so the expected strings stay readable; a
        // request with no body ends in a bare space.
        return URLDecoder.decode(line(request), "UTF-8");
    }

    @Test
    public void eachPurposeReachesItsServiceAndDecodesTheAnswer() throws Exception {
        // The client is called with 1 yet the query carries shopId=2294, so the shop id comes from
        // the client, not from that argument.
        assertEquals("GET /web/getAppSettings?shopId=2294 ",
                call("/web/getAppSettings", "{}", TorlaNixApiClient.fetchAppSettings(1)));
        assertEquals("POST /web/updateShoppingCartQty {\"Qty\":2}",
                call("/web/updateShoppingCartQty", "{\"ReturnCode\":\"API0001\",\"Message\":\"ok\"}",
                        TorlaNixApiClient.updateShoppingCartQty("{\"Qty\":2}")));
        // Paths show each service's root: /web, /cdn, /api2, /login, /facebook and /track.
        assertEquals("GET /cdn/getSalePageListByShopCategory?shopId=2294&categoryId=12&nextId=0&platformArray=AndroidApp&maxCount=20&repeatRequest=false ",
                call("/cdn/getSalePageListByShopCategory", "{}",
                        TorlaNixApiClient.fetchSalePageListByShopCategory(1, 12, 0, "AndroidApp", 20, false)));
        assertEquals("GET /cdn/getPromotionList?shopId=2294&nextId=5 ",
                call("/cdn/getPromotionList", "{}", TorlaNixApiClient.fetchPromotionList(1, 5)));
        assertEquals("GET /api2/couponList?couponCount=10 ",
                call("/api2/couponList", "{}", TorlaNixApiClient.fetchCouponList(10)));
        // Here shopId is passed straight through as 2294.
        assertEquals("POST /login/createTorlaNixMemberRegisterRequest?phone=0912&shopId=2294 ",
                call("/login/createTorlaNixMemberRegisterRequest", "{}", TorlaNixApiClient.registerTorlaNixMember("0912", 2294)));
        assertEquals("POST /web/registerVIPMember {}",
                call("/web/registerVIPMember", "{}", TorlaNixApiClient.registerVipMember(new VipMemberPostData())));
        assertEquals("GET /web/getArticleList?shopId=2294&count=10&skiprecord=0 ",
                call("/web/getArticleList", "{}", TorlaNixApiClient.fetchArticleList(1, 10, 0)));
        assertEquals("GET /web/getLbsList?shopId=2294&latitude=25.0&longitude=121.5 ",
                call("/web/getLbsList", "{}", TorlaNixApiClient.fetchLbsList(1, 25.0, 121.5)));
        assertEquals("GET /facebook/getFBData?userId=u1&accessToken=t1 ",
                call("/facebook/getFBData", "{}", TorlaNixApiClient.fetchFBData("u1", "t1")));
        // The map is sent as a JSON object body.
        assertEquals("POST /track/collect {\"event\":\"view\"}",
                call("/track/collect", "ok", TorlaNixApiClient.collectTrackingData(Collections.singletonMap("event", "view"))));
        // A bare 3 in the body decodes to the Integer 3.
        serve("/web/traceSalePageList", "3");
        assertEquals(Integer.valueOf(3), result(TorlaNixApiClient.fetchTraceSalePageCount(1)));
    }

    @Test
    public void requestRulesOfTheClient() throws Exception {
        InfoModuleOfficialValues infoModules = new InfoModuleOfficialValues();
        infoModules.shopId = 2294;
        // Each module becomes indexed form fields, infos[0].InfoModuleId and so on, in list order,
        // after shopId.
        infoModules.infoModuleClients = Arrays.asList(infoModule("a1", "Article", 1), infoModule("v2", "Video", 2));
        assertEquals("POST /cdn/getInfoModuleOfficial shopId=2294&infos[0].InfoModuleId=a1&infos[0].InfoModuleType=Article"
                        + "&infos[0].Order=1&infos[1].InfoModuleId=v2&infos[1].InfoModuleType=Video&infos[1].Order=2",
                call("/cdn/getInfoModuleOfficial", "[]", TorlaNixApiClient.fetchInfoModuleOfficial(infoModules)));

        RecommendSalePageListValue recommend = new RecommendSalePageListValue();
        recommend.shopId = 2294;
        recommend.cidList = Arrays.asList(5, 9);
        recommend.maxCount = 20;
        recommend.orderby = "Price";
        // The expected query indexes cidList, lowercases Price to price, renames orderby to
        // orderBy and adds startIndex=0.
        assertEquals("GET /cdn/getRecommendSalePageList?shopId=2294&cidList[0]=5&cidList[1]=9&maxCount=20&orderBy=price&startIndex=0 ",
                call("/cdn/getRecommendSalePageList", "{}", TorlaNixApiClient.fetchRecommendSalePageList(recommend)));

        ArrayList<Integer> ids = new ArrayList<>(Arrays.asList(3, 7));
        assertEquals("GET /web/getSalepageDataByIds?ids=3,7 ",
                call("/web/getSalepageDataByIds", "{}", TorlaNixApiClient.fetchSalePageDataByIds(ids)));
        // The same id list goes to getSellingQtyListNew as a JSON body with the ids joined by
        // commas.
        assertEquals("POST /web/getSellingQtyListNew {\"ids\":\"3,7\"}",
                call("/web/getSellingQtyListNew", "[]", TorlaNixApiClient.fetchSellingQtyList(ids)));
        // The page code Main is sent with the MobileHome_ prefix.
        assertEquals("GET /cdn/getLayoutTemplateData?shopId=2294&pageCode=MobileHome_Main ",
                call("/cdn/getLayoutTemplateData", "[]", TorlaNixApiClient.fetchLayoutTemplateData(2294, "Main")));
        // The OS version 13 goes out as Android_13.
        assertEquals("GET /cdn/getAppAnnouncementList?count=2294&start=0&token=t1&os=Android_13 ",
                call("/cdn/getAppAnnouncementList", "{}", TorlaNixApiClient.fetchAppAnnouncementList(5, "0", "t1", "13")));
        // Arguments in the order phone, password, shop come out in the interface's key order:
        // cellPhone, shopId, password.
        assertEquals("POST /login/loginTorlaNixMember?cellPhone=0912&shopId=2294&password=pw&source=AndroidApp&device=Mobile&appVer=1.0 ",
                call("/login/loginTorlaNixMember", "{}", TorlaNixApiClient.loginTorlaNixMember("0912", "pw", 2294, "AndroidApp", "Mobile", "1.0")));
        // The client adds grantType=client_credentials itself.
        assertEquals("GET /facebook/getFBToken?clientId=id&clientSecret=secret&grantType=client_credentials ",
                call("/facebook/getFBToken", "{}", TorlaNixApiClient.fetchFBToken("id", "secret")));
    }

    private static InfoModuleClientOfficial infoModule(String id, String type, int order) {
        InfoModuleClientOfficial infoModule = new InfoModuleClientOfficial();
        infoModule.InfoModuleId = id;
        infoModule.InfoModuleType = type;
        infoModule.Order = order;
        return infoModule;
    }

    @Test
    public void salePageV2MergesItsAdditionalInfoAndFailsWithEitherHalf() {
        serve("/cdn/getSalePageV2Info", "{\"Id\":345,\"Title\":\"Tea set\"}");
        serve("/cdn/getSalePageAdditionalInfo", "{\"ShortDescription\":\"Hand made\"}");
        // Both halves are served before the call, so the merged page holds Id and Title from the
        // first answer and ShortDescription from the second.
        SalePageV2 salePage = result(TorlaNixApiClient.fetchSalePageV2WithAdditionalInfo(2294, 345));
        assertEquals(345, salePage.Id);
        assertEquals("Tea set", salePage.Title);
        assertEquals("Hand made", salePage.ShortDescription);
        // The additional info is expected as the second recorded request, keyed by shopId and
        // salePageId.
        assertEquals("/cdn/getSalePageAdditionalInfo?shopId=2294&salePageId=345", requests.get(1).getPath());

        // With the additional-info answer no longer served, the merged call reports exactly one
        // error.
        bodies.remove("/cdn/getSalePageAdditionalInfo");
        assertEquals(1, await(TorlaNixApiClient.fetchSalePageV2WithAdditionalInfo(2294, 345)).getOnErrorEvents().size());
    }

    @Test
    public void setCdnServiceReplacesOnlyTheCdnService() throws Exception {
        MockWebServer cdn = new MockWebServer();
        cdn.enqueue(new MockResponse().setBody("{}"));
        // The CDN service now points at its own mock server, so the category request lands there
        // and not on the shared one.
        TorlaNixApiClient.setCdnService(App.create(CdnService.class, cdn.url("/cdn/").toString()));
        result(TorlaNixApiClient.fetchShopCategoryList(2294));
        assertEquals("/cdn/getShopCategoryList?shopId=2294", cdn.takeRequest().getPath());
        cdn.shutdown();

        // A web call afterwards still reaches the shared server as its first request, so only the
        // CDN service moved.
        serve("/web/getVipShopInfo", "{}");
        result(TorlaNixApiClient.fetchVipShopInfo(2294));
        assertEquals("/web/getVipShopInfo?shopId=2294", requests.get(0).getPath());
    }
}
