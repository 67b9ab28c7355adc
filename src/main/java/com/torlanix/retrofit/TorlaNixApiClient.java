/*
 * Wraps seven service objects behind one static facade, so callers get an RxJava Observable for
 * each backend request without holding the services themselves. initServices stores the services
 * on a singleton that is created on first use, and every request method reads them through that
 * instance, so initServices must run before any request method or setCdnService. All but one
 * request method forward their arguments to a single service call and compose the result with a
 * new ApiResponseTransformer; fetchSalePageV2WithAdditionalInfo instead zips two CDN calls. Many
 * methods send the literal shop id 2294 instead of their shopId argument, and a few build form
 * maps, comma-joined id strings or an encrypted, signed header set before the call.
 */
package com.torlanix.retrofit;

import com.torlanix.data.aes.CipherData;
import com.torlanix.data.model.NotifyMessage;
import com.torlanix.data.model.activity.ActivityDetail;
import com.torlanix.data.model.activity.ActivityList;
import com.torlanix.data.model.apirequest.InfoModuleOfficialValues;
import com.torlanix.data.model.apirequest.RecommendSalePageListValue;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.appmain.Announcement;
import com.torlanix.data.model.category.SalePageListReturnCode;
import com.torlanix.data.model.category.ShopCategoryList;
import com.torlanix.data.model.ecoupon.ECouponIncludeDetail;
import com.torlanix.data.model.ecoupon.ECouponMemberList;
import com.torlanix.data.model.ecoupon.ECouponShopECouponList;
import com.torlanix.data.model.ecoupon.ECouponStatusList;
import com.torlanix.data.model.fanpage.FBContainer;
import com.torlanix.data.model.fanpage.FBLogin;
import com.torlanix.data.model.infomodule.InfoModuleClientOfficial;
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;
import com.torlanix.data.model.infomodule.InfoModuleRecommandation;
import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetail;
import com.torlanix.data.model.infomodule.albumlist.AlbumModule;
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetail;
import com.torlanix.data.model.infomodule.articlelist.ArticleModule;
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetail;
import com.torlanix.data.model.infomodule.videolist.VideoModule;
import com.torlanix.data.model.layout.LayoutTemplateCodeAndData;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.layout.RecommendSalePageListReturnCode;
import com.torlanix.data.model.locationwizard.LocationWizardBeaconInfoRoot;
import com.torlanix.data.model.locationwizard.LocationWizardMemberInfoRoot;
import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.data.model.login.LoginThirdPartyReturnCode;
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot;
import com.torlanix.data.model.login.VipMemberBenefitsModel;
import com.torlanix.data.model.memberzone.CrmMemberTierData;
import com.torlanix.data.model.memberzone.CrmShopMemberCard;
import com.torlanix.data.model.memberzone.PresentStatus;
import com.torlanix.data.model.memberzone.ShippingStatus;
import com.torlanix.data.model.memberzone.ThirdPartyTradeOrderRoot;
import com.torlanix.data.model.memberzone.VipMemberDataRoot;
import com.torlanix.data.model.memberzone.VipMemberItemData;
import com.torlanix.data.model.memberzone.VipMemberPostData;
import com.torlanix.data.model.memberzone.VipShopInfo;
import com.torlanix.data.model.newlbs.DONETLbsList;
import com.torlanix.data.model.newo2o.CityAreaListRoot;
import com.torlanix.data.model.newo2o.LocationListByCityRoot;
import com.torlanix.data.model.newo2o.LocationListRoot;
import com.torlanix.data.model.notify.EmailNotification;
import com.torlanix.data.model.notify.EmailNotificationData;
import com.torlanix.data.model.notify.NotifyProfileInputData;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.data.model.notify.NotifyRegister;
import com.torlanix.data.model.notify.UpdateEmailNotification;
import com.torlanix.data.model.openapp.AppNotificationData;
import com.torlanix.data.model.openapp.AppProfile;
import com.torlanix.data.model.php.PhpCouponList;
import com.torlanix.data.model.php.PhpCouponTakeStatus;
import com.torlanix.data.model.php.PhpCouponUseStatus;
import com.torlanix.data.model.promotion.FreeGiftSalePage;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.PromotionListReturnCode;
import com.torlanix.data.model.promotion.basket.Basket;
import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.promotion.v2.PromotionV2Detail;
import com.torlanix.data.model.ranking.SaleRanking;
import com.torlanix.data.model.referee.LocationRefereeSetting;
import com.torlanix.data.model.referee.RefereeEmployeeList;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.data.model.referee.RefereeLocationList;
import com.torlanix.data.model.reward.MemberRewardPointRoot;
import com.torlanix.data.model.reward.RewardPointDetailRoot;
import com.torlanix.data.model.reward.RewardPointRoot;
import com.torlanix.data.model.salepage.SalePage;
import com.torlanix.data.model.salepage.SalePageHotList;
import com.torlanix.data.model.salepage.SalePageListByIds;
import com.torlanix.data.model.salepage.SalePagePrice;
import com.torlanix.data.model.salepage.SalePageRealTimeDatum;
import com.torlanix.data.model.salepage.SellingQty;
import com.torlanix.data.model.salepage.SkuPostRawData;
import com.torlanix.data.model.salepagev2info.SalePageV2;
import com.torlanix.data.model.search.SearchTerm;
import com.torlanix.data.model.search.ShopCategoryListBySearch;
import com.torlanix.data.model.search.ShopHotKeywordList;
import com.torlanix.data.model.search.ShopPayTypeAndShippingTypeList;
import com.torlanix.data.model.search.ShopSalePageBySearch;
import com.torlanix.data.model.shopapp.ShopContractSetting;
import com.torlanix.data.model.shopapp.ShopStatus;
import com.torlanix.data.model.shopinfo.ShopIntroduction;
import com.torlanix.data.model.shopintroduction.ShopInformation;
import com.torlanix.data.model.shoppingcart.v4.LocationListForPickup;
import com.torlanix.data.model.shoppingcart.v4.ShopShipping;
import com.torlanix.data.model.trace.TraceSalePageList;
import com.torlanix.retrofit.apiservice.Api2Service;
import com.torlanix.retrofit.apiservice.CdnService;
import com.torlanix.retrofit.apiservice.ECouponService;
import com.torlanix.retrofit.apiservice.FacebookApiService;
import com.torlanix.retrofit.apiservice.LoginApiService;
import com.torlanix.retrofit.apiservice.TrackService;
import com.torlanix.retrofit.apiservice.WebApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import core.ApiResponseTransformer;
import core.CipherHelper;
import core.CryptoUtil;
import core.SalePageV2Combiner;

import rx.Observable;

/**
 * Holds the one shared instance and its seven service references; every public member is static
 * and reaches the services through instance.
 */
public class TorlaNixApiClient {

    /**
     * Null until the first initServices call; later calls reuse the same object, so the private
     * constructor runs at most once.
     */
    private static TorlaNixApiClient instance;
    /**
     * Each service field is set in initServices, and cdnService can also be replaced by
     * setCdnService; request methods read the current reference when they are called, so a swap
     * affects only requests built after it.
     */
    private WebApiService webApiService;
    private ECouponService eCouponService;
    private CdnService cdnService;
    private Api2Service api2Service;
    private FacebookApiService facebookApiService;
    private TrackService trackService;
    private LoginApiService loginApiService;

    /**
     * Private so that the only instance is the one initServices creates.
     */
    private TorlaNixApiClient() { }

    /**
     * Creates the singleton on the first call, then overwrites all seven service references on
     * every call, so a later call replaces the whole set. Arguments are stored as given; a null
     * service stays null, and any request method that uses it throws NullPointerException when
     * called.
     */
    public static void initServices(
            WebApiService webApiService,
            Api2Service api2Service,
            ECouponService eCouponService,
            TrackService trackService,
            CdnService cdnService,
            FacebookApiService facebookApiService,
            LoginApiService loginApiService) {

        // Reuses an existing object on repeat calls; the assignments below still replace every
        // field.
        if (instance == null) {
            instance = new TorlaNixApiClient();
        }
        instance.webApiService = webApiService;
        instance.api2Service = api2Service;
        instance.eCouponService = eCouponService;
        instance.cdnService = cdnService;
        instance.facebookApiService = facebookApiService;
        instance.loginApiService = loginApiService;
        instance.trackService = trackService;
    }

    /**
     * Replaces only the CDN service and leaves the other six untouched. It dereferences instance
     * directly, so it throws NullPointerException if initServices has not run yet.
     */
    public static void setCdnService(CdnService cdnService) {
        instance.cdnService = cdnService;
    }

    /**
     * Every request method has this shape: one service call, then compose with a new
     * ApiResponseTransformer created for that call rather than shared.
     */
    public static Observable<AppNotificationData> fetchAppNotification() {
        return instance.webApiService.getAppNotification().compose(new ApiResponseTransformer());
    }

    /**
     * shopId is not forwarded; the service receives the literal 2294.
     */
    public static Observable<AppProfile> fetchAppSettings(int shopId) {
        return instance.webApiService.getAppSettings(2294).compose(new ApiResponseTransformer());
    }

    /**
     * The cart string is forwarded unchanged, and 2294 is sent in place of shopId.
     */
    public static Observable<String> fetchShoppingCart(int shopId, String cart) {
        return instance.webApiService.getShoppingCart(2294, cart).compose(new ApiResponseTransformer());
    }

    public static Observable<ReturnCode> updateShoppingCartQty(String body) {
        return instance.webApiService.updateShoppingCartQty(body).compose(new ApiResponseTransformer());
    }

    /**
     * Both ids are converted to decimal strings, for example 123 becomes "123", because the
     * service takes String parameters. Unlike most shop-scoped methods here, the caller's shopId
     * is sent.
     */
    public static Observable<String> fetchTraceSalePageInsertItem(int salePageId, int shopId) {
        return instance.webApiService.getTraceSalePageInsertItem(String.valueOf(salePageId), String.valueOf(shopId)).compose(new ApiResponseTransformer());
    }

    /**
     * All four ids are forwarded as given, including shopId.
     */
    public static Observable<String> removeShoppingCartItem(int shopId, int batchId, int salePageId, int skuId) {
        return instance.webApiService.getShoppingCartRemoveItem(shopId, batchId, salePageId, skuId).compose(new ApiResponseTransformer());
    }

    /**
     * The caller's shopId is forwarded, converted with String.valueOf.
     */
    public static Observable<String> fetchShoppingCartItemCount(int shopId) {
        return instance.webApiService.getShoppingCartItemCount(String.valueOf(shopId)).compose(new ApiResponseTransformer());
    }

    public static Observable<String> calculateShoppingCart(String giftItems, String gifineryCode) {
        return instance.webApiService.calculateShoppingCart(giftItems, gifineryCode).compose(new ApiResponseTransformer());
    }

    public static Observable<ReturnCode> requestPayProcess(String body) {
        return instance.webApiService.requestPayProcess(body).compose(new ApiResponseTransformer());
    }

    /**
     * Sends the device registration as three request headers instead of a body. The NotifyRegister
     * record is serialized to JSON with the shared Gson, encrypted, and signed together with a
     * timestamp. The shopId argument is not used; ShopID is set to 2294.
     */
    public static Observable<ReturnCode> registerNotifyDevice(String UDID, int shopId, String token) {
        NotifyRegister notifyRegister = new NotifyRegister();
        notifyRegister.UDID = UDID;
        notifyRegister.ShopID = 2294;
        // platformID is fixed to "Android" for every registration made through this method.
        notifyRegister.platformID = "Android";
        notifyRegister.token = token;
        // Serialization comes first, so the value encrypted below is the JSON text of the record,
        // not the object.
        String dataContent = CryptoUtil.gson.toJson(notifyRegister);
        // Uses the cipher helper held by the CryptoUtil singleton, so one helper both encrypts and
        // signs below.
        CipherHelper cipherHelper = CryptoUtil.getInstance().cipherHelper;
        // CipherData only collects the three values that are copied into the header map; the
        // object itself is not sent.
        CipherData data = new CipherData();
        String cipherText = cipherHelper.encrypt(dataContent);
        data.cipherText = cipherText;
        // Unix time in seconds, shifted by eight hours (UTC+8)
        String timeStamp = Long.toString(System.currentTimeMillis() / 1000L + 28800L);
        data.timeStamp = timeStamp;
        // The signature is computed over exactly these two strings, so it has to come after both
        // the ciphertext and the timestamp exist, and neither may change before they go into the
        // headers.
        data.signature = cipherHelper.sign(timeStamp, cipherText);
        // Each value goes under its own named key, so the map's iteration order does not matter.
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("timeStamp", data.timeStamp);
        headerMap.put("cipherText", data.cipherText);
        headerMap.put("signature", data.signature);
        return instance.webApiService.getNotifyRegisterRequest(headerMap).compose(new ApiResponseTransformer());
    }

    public static Observable<ReturnCode> updateNotifyToken(String UDID, String token) {
        return instance.webApiService.getNotifyUpdateTokenRequest(UDID, token).compose(new ApiResponseTransformer());
    }

    /**
     * columnsPerTime is forwarded unchanged to the e-coupon service.
     */
    public static Observable<String> fetchMemberECouponListByUsingDateTime(int columnsPerTime) {
        return instance.eCouponService.getMemberECouponListByUsingDateTime(columnsPerTime).compose(new ApiResponseTransformer());
    }

    /**
     * Paged by nextId on the CDN service; shopId is replaced by 2294.
     */
    public static Observable<PromotionListReturnCode> fetchPromotionList(int shopId, int nextId) {
        return instance.cdnService.getPromotionList(2294, nextId).compose(new ApiResponseTransformer());
    }

    public static Observable<PromotionDetail> fetchPromotionDetailList(int count, Integer promoId, Integer dg) {
        return instance.webApiService.getPromotionDetailList(count, promoId, dg).compose(new ApiResponseTransformer());
    }

    /**
     * Only countryId comes from the arguments: shopId is replaced by 2294, cityId is not used, and
     * the last two values sent are the literal 50 and an empty string.
     */
    public static Observable<LocationListForPickup> fetchShoppingCartLocationList(int shopId, int countryId, int cityId) {
        return instance.webApiService.getShoppingCartLocationList(2294, countryId, 50, "").compose(new ApiResponseTransformer());
    }

    /**
     * isFromDataBase is forwarded; the shop id sent is 2294.
     */
    public static Observable<VipMemberDataRoot> fetchVipInfo(int shopId, boolean isFromDataBase) {
        return instance.webApiService.getVipInfo(2294, isFromDataBase).compose(new ApiResponseTransformer());
    }

    /**
     * Both arguments are replaced: the service receives 2294 and 12, so shopId and payTypeId have
     * no effect on the request.
     */
    public static Observable<ShopHotKeywordList> fetchShopHotKeywordList(int shopId, int payTypeId) {
        return instance.webApiService.getShopHotKeywordList(2294, 12).compose(new ApiResponseTransformer());
    }

    /**
     * The keyword is forwarded as given, followed by 2294 as the shop id.
     */
    public static Observable<ArrayList<SearchTerm>> fetchShopSalePageTermListByKeyword(String word, int shopId) {
        return instance.webApiService.getShopSalePageTermListByKeyword(word, 2294).compose(new ApiResponseTransformer());
    }

    /**
     * lang is forwarded; the shop id sent is 2294, not shopID.
     */
    public static Observable<ShopPayTypeAndShippingTypeList> fetchShopPayTypeAndShippingTypeList(int shopID, String lang) {
        return instance.webApiService.getShopPayTypeAndShippingTypeList(2294, lang).compose(new ApiResponseTransformer());
    }

    /**
     * All thirteen arguments are forwarded unchanged and in the same order, including shopid.
     * start and num are strings, so callers format the paging values themselves.
     */
    public static Observable<ShopSalePageBySearch> fetchShopSalePageBySearch(
            int shopid,
            String start,
            String num,
            int promoteSalePageId,
            int hasstock,
            boolean isPreOrder,
            String payType,
            String shippingType,
            String sorting,
            String keyword,
            String displayLanguageTag,
            double orderpriceamount,
            boolean isOverseaCustomer) {
        return instance.webApiService.getShopSalePageBySearch(shopid, start, num, promoteSalePageId, hasstock, isPreOrder, payType, shippingType, sorting, keyword, displayLanguageTag, orderpriceamount, isOverseaCustomer).compose(new ApiResponseTransformer());
    }

    /**
     * All eight arguments pass through in order; this search variant takes no shop id.
     */
    public static Observable<ShopCategoryListBySearch> fetchShopCategoryListBySearch(
            int promoSalePageId,
            String payTypeArray,
            String shippingTypeArray,
            String sortStr,
            String keyword,
            String displayLanguageTag,
            double orderpriceamount,
            boolean isOverseaCustomer) {
        return instance.webApiService.getShopCategoryListBySearch(promoSalePageId, payTypeArray, shippingTypeArray, sortStr, keyword, displayLanguageTag, orderpriceamount, isOverseaCustomer).compose(new ApiResponseTransformer());
    }

    /**
     * Goes to the CDN service; skip and limit page the list, and shopId is replaced by 2294.
     */
    public static Observable<PromotionDiscount> fetchShopPromotionDiscountList(int shopId, String sortBy, int skip, int limit, String promoteType) {
        return instance.cdnService.getShopPromotionDiscountList(2294, sortBy, skip, limit, promoteType).compose(new ApiResponseTransformer());
    }

    public static Observable<PromotionV2Detail> fetchPromotionDetailV2(int promotionId) {
        return instance.cdnService.getPromotionDetailV2(promotionId).compose(new ApiResponseTransformer());
    }

    /**
     * shopId becomes 2294 and the last value sent is the literal 100, so skip is not used;
     * promoteType, promotionId and promoteSalePageId pass through.
     */
    public static Observable<PromoteSalePage> fetchPromoteSalePageList(int shopId, int promoteType, int promotionId, int promoteSalePageId, int skip) {
        return instance.cdnService.getPromoteSalePageList(2294, promoteType, promotionId, promoteSalePageId, 100).compose(new ApiResponseTransformer());
    }

    public static Observable<SalePage> fetchSalePage(int salepageId) {
        return instance.cdnService.getSalePage(salepageId).compose(new ApiResponseTransformer());
    }

    public static Observable<Basket> fetchBasketListAfterCalculate(String appShoppingCart, String promotionDiscountCode) {
        return instance.webApiService.getBasketListAfterCalculate(appShoppingCart, promotionDiscountCode).compose(new ApiResponseTransformer());
    }

    /**
     * shopId, quantity and both ids are forwarded; qty and sPageId are long while sId is int.
     */
    public static Observable<ReturnCode> addToShoppingCart(int shopId, long qty, long sPageId, int sId) {
        return instance.webApiService.getAddToShoppingCart(shopId, qty, sPageId, sId).compose(new ApiResponseTransformer());
    }

    /**
     * The shop id sent to the CDN service is 2294 whatever shopId is.
     */
    public static Observable<ArrayList<LayoutTemplateCodeAndData>> fetchShopAllHomeLayoutTemplate(int shopId) {
        return instance.cdnService.getShopAllHomeLayoutTemplate(2294).compose(new ApiResponseTransformer());
    }

    /**
     * Flattens the client list into indexed form keys, three per entry, and sends them with the
     * shopId taken from the values object rather than a fixed id. The values object and its list
     * must be non-null.
     */
    public static Observable<ArrayList<InfoModuleItemOfficial>> fetchInfoModuleOfficial(final InfoModuleOfficialValues infoModuleOfficialValues) {
        // LinkedHashMap keeps insertion order, so the keys reach the service grouped by index: all
        // infos[0] keys, then infos[1], and so on.
        Map<String, String> map = new LinkedHashMap<>();
        // The size is read once before the loop. Two clients produce six keys, from
        // infos[0].InfoModuleId to infos[1].Order; an empty list produces an empty map.
        for (int i = 0, size = infoModuleOfficialValues.infoModuleClients.size(); i < size; i++) {
            InfoModuleClientOfficial infoModuleClient = infoModuleOfficialValues.infoModuleClients.get(i);
            map.put("infos[" + i + "].InfoModuleId", infoModuleClient.InfoModuleId);
            map.put("infos[" + i + "].InfoModuleType", infoModuleClient.InfoModuleType);
            // Order is converted with String.valueOf, for example 3 becomes "3", because the map
            // holds only strings; the other two fields are stored as they are.
            map.put("infos[" + i + "].Order", String.valueOf(infoModuleClient.Order));
        }
        return instance.cdnService.getInfoModuleOfficial(infoModuleOfficialValues.shopId, map).compose(new ApiResponseTransformer());
    }

    /**
     * promoSalePageId is not forwarded; the values sent are 2294, topCount and the language tag,
     * in that order.
     */
    public static Observable<SaleRanking> fetchHotSaleRanking(int promoSalePageId, int topCount, String displayLanguageTag) {
        return instance.webApiService.getHotSaleRanking(2294, topCount, displayLanguageTag).compose(new ApiResponseTransformer());
    }

    /**
     * Builds the query as a string map, with the list entries first and the three scalar settings
     * after them. The shop id comes from the values object.
     */
    public static Observable<RecommendSalePageListReturnCode> fetchRecommendSalePageList(final RecommendSalePageListValue recommendSalePageListValue) {
        Map<String, String> map = new LinkedHashMap<>();
        // Each category id gets its own indexed key, so a list of 7 and 9 gives cidList[0]=7 and
        // cidList[1]=9. Elements are rendered with toString, so a null element throws
        // NullPointerException.
        for (int i = 0; i < recommendSalePageListValue.cidList.size(); i++) {
            map.put("cidList[" + i + "]", recommendSalePageListValue.cidList.get(i).toString());
        }
        map.put("maxCount", String.valueOf(recommendSalePageListValue.maxCount));
        // The sort key is lowercased before sending, so "Sales" and "sales" give the same request;
        // orderby must not be null.
        map.put("orderBy", recommendSalePageListValue.orderby.toLowerCase());
        map.put("startIndex", String.valueOf(recommendSalePageListValue.startIndex));
        return instance.cdnService.getRecommendSalePageList(recommendSalePageListValue.shopId, map).compose(new ApiResponseTransformer());
    }

    /**
     * The page code is prefixed before sending, so pageCode "Main" is requested as
     * "MobileHome_Main". The caller's shopId is forwarded here.
     */
    public static Observable<ArrayList<LayoutTemplateData>> fetchLayoutTemplateData(int shopId, String pageCode) {
        return instance.cdnService.getLayoutTemplateData(shopId, "MobileHome_" + pageCode).compose(new ApiResponseTransformer());
    }

    /**
     * Every argument except shopId is forwarded in order; the shop id sent is 2294.
     */
    public static Observable<SalePageListReturnCode> fetchSalePageListByShopCategory(
            int shopId,
            int categoryId,
            int nextId,
            String platformArray,
            int maxCount,
            boolean repeatRequest) {
        return instance.cdnService.getSalePageListByShopCategory(2294, categoryId, nextId, platformArray, maxCount, repeatRequest).compose(new ApiResponseTransformer());
    }

    /**
     * The shop id sent is 2294.
     */
    public static Observable<InfoModuleRecommandation> fetchInfoModuleRecommandation(int shopId) {
        return instance.webApiService.getInfoModuleRecommandation(2294).compose(new ApiResponseTransformer());
    }

    /**
     * Sends the literal "client_credentials" with the client id and secret; that string is the
     * OAuth 2.0 client-credentials grant type.
     */
    public static Observable<FBLogin> fetchFBToken(String clientId, String clientSecret) {
        return instance.facebookApiService.getFBToken(clientId, clientSecret, "client_credentials").compose(new ApiResponseTransformer());
    }

    public static Observable<FBContainer> fetchFBData(String userId, String accessToken) {
        return instance.facebookApiService.getFBData(userId, accessToken).compose(new ApiResponseTransformer());
    }

    public static Observable<String> fetchFBPhotos(String objectId, String accessToken) {
        return instance.facebookApiService.getFBPhotos(objectId, accessToken).compose(new ApiResponseTransformer());
    }

    /**
     * Returns ShopShipping but calls the two-argument getShopCategoryListBySearch on the web
     * service, passing 2294 and the language tag; shopId is not used.
     */
    public static Observable<ShopShipping> fetchShopShipping(int shopId, String displayLanguageTag) {
        return instance.webApiService.getShopCategoryListBySearch(2294, displayLanguageTag).compose(new ApiResponseTransformer());
    }

    public static Observable<CityAreaListRoot> fetchCityAreaList(int level) {
        return instance.webApiService.getCityAreaList(level).compose(new ApiResponseTransformer());
    }

    /**
     * shopId and both coordinates are forwarded; the coordinates are boxed Doubles, so null can
     * reach the service call.
     */
    public static Observable<LocationListRoot> fetchLocationList(int shopId, Double latitude, Double longitude) {
        return instance.webApiService.getLocationList(shopId, latitude, longitude).compose(new ApiResponseTransformer());
    }

    public static Observable<LocationListByCityRoot> fetchLocationListByArea(int cityid, int areaid, int leftDegree, int topDegree) {
        return instance.webApiService.getLocationListByArea(cityid, areaid, leftDegree, topDegree).compose(new ApiResponseTransformer());
    }

    /**
     * lastId and takeAmount page through the results, and the caller's shopId is forwarded.
     */
    public static Observable<LocationListByCityRoot> fetchOverseaLocationList(int shopId, int lastId, int takeAmount) {
        return instance.webApiService.getOverseaLocationList(shopId, lastId, takeAmount).compose(new ApiResponseTransformer());
    }

    /**
     * All four arguments are forwarded in order, including delOld.
     */
    public static Observable<LocationListByCityRoot> fetchLocationListByCity(int cityid, int lastId, int takeAmount, int delOld) {
        return instance.webApiService.getLocationListByCity(cityid, lastId, takeAmount, delOld).compose(new ApiResponseTransformer());
    }

    /**
     * The CDN request uses 2294 as the shop id.
     */
    public static Observable<ShopIntroduction> fetchShopIntroduction(int shopId) {
        return instance.cdnService.getShopIntroduction(2294).compose(new ApiResponseTransformer());
    }

    public static Observable<NotifyProfileReturnCode> fetchAllAppPushProfileData(String udid) {
        return instance.webApiService.getAllAppPushProfileDataV2(udid).compose(new ApiResponseTransformer());
    }

    /**
     * Copies only the profile list from the fetched response into a new input object and posts
     * that. notifyProfileData and its Data field must be non-null, or this throws
     * NullPointerException before any request is made.
     */
    public static Observable<ReturnCode> updateAppPushProfileData(NotifyProfileReturnCode notifyProfileData) {
        NotifyProfileInputData notifyProfileInputData = new NotifyProfileInputData();
        notifyProfileInputData.appPushProfileDataEntites = notifyProfileData.Data.APPPushProfileList;
        return instance.webApiService.setAPPPushProfileDataV2(notifyProfileInputData).compose(new ApiResponseTransformer());
    }

    /**
     * count is not used. The shop id sent is 2294, and os is sent with an "Android_" prefix, so
     * "13" becomes "Android_13".
     */
    public static Observable<Announcement> fetchAppAnnouncementList(int count, String start, String token, String os) {
        return instance.cdnService.getAppAnnouncementList(2294, start, token, "Android_" + os).compose(new ApiResponseTransformer());
    }

    /**
     * count is unused; os is forwarded as given, without the "Android_" prefix that
     * fetchAppAnnouncementList adds.
     */
    public static Observable<ShopStatus> checkAppEnabled(int count, String os) {
        return instance.webApiService.checkAppIsEnable(2294, os).compose(new ApiResponseTransformer());
    }

    /**
     * Emits an Integer from the service; shopId is replaced by 2294.
     */
    public static Observable<Integer> fetchTraceSalePageCount(int shopId) {
        return instance.webApiService.traceSalePageList(2294).compose(new ApiResponseTransformer());
    }

    /**
     * The shop id sent is 2294.
     */
    public static Observable<ActivityList> fetchActivityList(int shopId) {
        return instance.webApiService.getActivityList(2294).compose(new ApiResponseTransformer());
    }

    /**
     * The CDN request uses 2294 as the shop id.
     */
    public static Observable<ShopCategoryList> fetchShopCategoryList(int shopId) {
        return instance.cdnService.getShopCategoryList(2294).compose(new ApiResponseTransformer());
    }

    /**
     * The shop id sent is 2294.
     */
    public static Observable<LocationRefereeSetting> fetchAppRefereeProfile(int shopId) {
        return instance.webApiService.getAppRefereeProfile(2294).compose(new ApiResponseTransformer());
    }

    public static Observable<PhpCouponList> fetchCouponList(int couponCount) {
        return instance.api2Service.couponList(couponCount).compose(new ApiResponseTransformer());
    }

    public static Observable<SalePageRealTimeDatum> fetchSalePageRealTimeData(int salePageId) {
        return instance.webApiService.getSalePageRealTimeData(salePageId).compose(new ApiResponseTransformer());
    }

    /**
     * All three arguments, including shopId, are forwarded to the CDN service.
     */
    public static Observable<SalePageHotList> fetchSalePageHotListByShopCategoryId(int shopId, String platform, int shopCategoryId) {
        return instance.cdnService.getSalePageHotListByShopCategoryId(shopId, platform, shopCategoryId).compose(new ApiResponseTransformer());
    }

    /**
     * Sends the ids as one comma-separated string rather than as a list.
     */
    public static Observable<SalePageListByIds> fetchSalePageDataByIds(ArrayList<Integer> idList) {
        String ids = idList.toString();
        // ArrayList.toString gives "[12, 34]", and the regex removes all whitespace and both
        // brackets, leaving "12,34". An empty list becomes "[]" and then an empty string; a null
        // list throws NullPointerException.
        ids = ids.replaceAll("[\\s\\[\\]]", "");
        return instance.webApiService.getSalepageDataByIds(ids).compose(new ApiResponseTransformer());
    }

    public static Observable<RewardPointDetailRoot> fetchRewardPointDetail(int rewardPointDetailId) {
        return instance.webApiService.getRewardPointDetail(rewardPointDetailId).compose(new ApiResponseTransformer());
    }

    /**
     * skipCount is forwarded unchanged for paging.
     */
    public static Observable<MemberRewardPointRoot> fetchMemberRewardPoint(int skipCount) {
        return instance.webApiService.getMemberRewardPoint(skipCount).compose(new ApiResponseTransformer());
    }

    /**
     * The loginApiService calls from here through loginTorlaNixMember forward the caller's shopId;
     * the loginApiService calls after it send 2294 instead.
     */
    public static Observable<LoginReturnCode> registerFacebookMember(String token, String phone, int shopId) {
        return instance.loginApiService.createFacebookMemberRegisterRequest(token, phone, shopId).compose(new ApiResponseTransformer());
    }

    public static Observable<LoginReturnCode> registerTorlaNixMember(String phone, int shopId) {
        return instance.loginApiService.createTorlaNixMemberRegisterRequest(phone, shopId).compose(new ApiResponseTransformer());
    }

    public static Observable<LoginReturnCode> fetchFacebookMemberRegisterStatus(String token, int shopId) {
        return instance.loginApiService.getFacebookMemberRegisterStatus(token, shopId).compose(new ApiResponseTransformer());
    }

    public static Observable<LoginReturnCode> fetchTorlaNixMemberRegisterStatus(String phone, int shopId) {
        return instance.loginApiService.getTorlaNixMemberRegisterStatus(phone, shopId).compose(new ApiResponseTransformer());
    }

    public static Observable<LoginReturnCode> loginFacebookMember(String token, int shopId, String source, String device, String appVer) {
        return instance.loginApiService.loginFacebookMember(token, shopId, source, device, appVer).compose(new ApiResponseTransformer());
    }

    public static Observable<String> mergeMemberFavorites() {
        return instance.webApiService.mergeMemberFavorites().compose(new ApiResponseTransformer());
    }

    /**
     * Calls getDataList with 2294; shopId is not used.
     */
    public static Observable<TraceSalePageList> fetchTraceSalePageList(int shopId) {
        return instance.webApiService.getDataList(2294).compose(new ApiResponseTransformer());
    }

    public static Observable<LoginThirdPartyReturnCode> getThirdpartyMemberRegisterStatus(String loginId, String password, int shopId) {
        return instance.loginApiService.getThirdpartyMemberRegisterStatus(loginId, password, shopId).compose(new ApiResponseTransformer());
    }

    public static Observable<ReturnCode> createThirdpartyMemberRegisterRequest(String authSessionToken, String cellPhone, int shopId) {
        return instance.loginApiService.createThirdpartyMemberRegisterRequest(authSessionToken, cellPhone, shopId).compose(new ApiResponseTransformer());
    }

    public static Observable<LoginReturnCode> requestTorlaNixMemberPasswordReset(String cellPhone, int shopId) {
        return instance.loginApiService.createTorlaNixMemberResetPasswordRequest(cellPhone, shopId).compose(new ApiResponseTransformer());
    }

    /**
     * The service takes shopId before the password, so the arguments are reordered: cellPhone,
     * shopId, password, then source, device and appVer.
     */
    public static Observable<LoginReturnCode> loginTorlaNixMember(String cellPhone, String password, int shopId, String source, String device, String appVer) {
        return instance.loginApiService.loginTorlaNixMember(cellPhone, shopId, password, source, device, appVer).compose(new ApiResponseTransformer());
    }

    public static Observable<LoginReturnCode> fetchPhoneDialVerifyStatus(String token) {
        return instance.loginApiService.getPhoneDialVerifyStatus(token).compose(new ApiResponseTransformer());
    }

    /**
     * deviceType is forwarded; shopId is replaced by 2294.
     */
    public static Observable<ThirdPartyAuthInfoRoot> fetchShopThirdpartyAuthInfo(int shopId, String deviceType) {
        return instance.loginApiService.getShopThirdpartyAuthInfo(2294, deviceType).compose(new ApiResponseTransformer());
    }

    public static Observable<VipMemberBenefitsModel> fetchVipMemberBenefits(int shopId) {
        return instance.webApiService.getVipMemberBenefits(2294).compose(new ApiResponseTransformer());
    }

    public static Observable<LoginThirdPartyReturnCode> fetchThirdpartyMemberRegisterStatusWithToken(int shopId, String token) {
        return instance.loginApiService.getThirdpartyMemberRegisterStatusWithToken(2294, token).compose(new ApiResponseTransformer());
    }

    /**
     * shopId is not used; 2294 is sent between the token and source.
     */
    public static Observable<LoginReturnCode> loginThirdpartyMember(String token, int shopId, String source, String device, String appVer) {
        return instance.loginApiService.loginThirdpartyMember(token, 2294, source, device, appVer).compose(new ApiResponseTransformer());
    }

    public static Observable<LoginReturnCode> resendVerifyCode(String phone, int shopId, String source, String device) {
        return instance.loginApiService.resendVerifyCode(phone, 2294, source, device).compose(new ApiResponseTransformer());
    }

    /**
     * All seven values are sent in the same order, with 2294 in place of shopId.
     */
    public static Observable<LoginReturnCode> confirmFacebookMemberCode(String fbToken, int shopId, String source, String device, String verifyCode, String appVer, String phone) {
        return instance.loginApiService.confirmFacebookMemberVerifyCode(fbToken, 2294, source, device, verifyCode, appVer, phone).compose(new ApiResponseTransformer());
    }

    public static Observable<LoginReturnCode> confirmFacebookMemberPhoneDial(String fbToken, int shopId, String source, String device, String verifyCode, String phone) {
        return instance.loginApiService.confirmFacebookMemberPhoneDialVerify(fbToken, 2294, source, device, verifyCode, phone).compose(new ApiResponseTransformer());
    }

    /**
     * cellPhone, verify and password are forwarded, and shopId becomes 2294.
     */
    public static Observable<LoginReturnCode> confirmTorlaNixMemberCode(String cellPhone, int shopId, String verify, String password) {
        return instance.loginApiService.confirmTorlaNixMemberVerifyCode(cellPhone, 2294, verify, password).compose(new ApiResponseTransformer());
    }

    public static Observable<LoginReturnCode> confirmTorlaNixMemberPhoneDial(String cellPhone, int shopId, String verify) {
        return instance.loginApiService.confirmTorlaNixMemberPhoneDialVerify(cellPhone, 2294, verify).compose(new ApiResponseTransformer());
    }

    public static Observable<LoginReturnCode> confirmThirdpartyMemberCode(String token, int shopId, String source, String device, String verifyCode, String appVer, String phone) {
        return instance.loginApiService.confirmThirdpartyMemberVerifyCode(token, 2294, source, device, verifyCode, appVer, phone).compose(new ApiResponseTransformer());
    }

    public static Observable<LoginReturnCode> confirmThirdpartyMemberPhoneDial(String token, int shopId, String source, String device, String verifyCode, String phone) {
        return instance.loginApiService.confirmThirdpartyMemberPhoneDialVerify(token, 2294, source, device, verifyCode, phone).compose(new ApiResponseTransformer());
    }

    /**
     * Argument order matches finishTorlaNixMemberRegistration below, with 2294 in the shop id
     * position.
     */
    public static Observable<LoginReturnCode> finishTorlaNixMemberPasswordReset(String cellPhone, int shopId, String password, String source, String device, String appVer) {
        return instance.loginApiService.finishTorlaNixMemberResetPassword(cellPhone, 2294, password, source, device, appVer).compose(new ApiResponseTransformer());
    }

    public static Observable<LoginReturnCode> finishTorlaNixMemberRegistration(String cellPhone, int shopId, String password, String source, String device, String appVer) {
        return instance.loginApiService.finishTorlaNixMemberRegister(cellPhone, 2294, password, source, device, appVer).compose(new ApiResponseTransformer());
    }

    /**
     * locationId is forwarded; the shop id sent is 2294.
     */
    public static Observable<RefereeEmployeeList> fetchLocationEmployeeList(int shopId, int locationId) {
        return instance.webApiService.getLocationEmployeeList(2294, locationId).compose(new ApiResponseTransformer());
    }

    /**
     * refereeId is a boxed Integer and is forwarded as is, null included; the shop id sent is
     * 2294.
     */
    public static Observable<RefereeInsert> insertReferee(String content, int shopId, int locationId, Integer refereeId, boolean isPurchased) {
        return instance.webApiService.insertAppReferee(content, 2294, locationId, refereeId, isPurchased).compose(new ApiResponseTransformer());
    }

    /**
     * columnsPerTime is not used; the only argument sent is 2294.
     */
    public static Observable<ECouponMemberList> fetchMemberECouponList(int columnsPerTime) {
        return instance.eCouponService.getMemberECouponList(2294).compose(new ApiResponseTransformer());
    }

    public static Observable<ECouponIncludeDetail> getECouponDetail(int id) {
        return instance.eCouponService.getECouponDetail(id).compose(new ApiResponseTransformer());
    }

    public static Observable<ECouponStatusList> fetchMemberECouponStatusList(String filter, String discountType) {
        return instance.eCouponService.getMemberECouponStatusList(filter, discountType).compose(new ApiResponseTransformer());
    }

    /**
     * The id and checkcode go to the e-coupon service unchanged.
     */
    public static Observable<ReturnCode> setMemberECouponById(int id, String checkcode) {
        return instance.eCouponService.setMemberECouponByECouponId(id, checkcode).compose(new ApiResponseTransformer());
    }

    public static Observable<ReturnCode> setMemberFirstDownloadECouponById(int id, String checkcode) {
        return instance.eCouponService.setMemberFirstDownloadECouponByECouponId(id, checkcode).compose(new ApiResponseTransformer());
    }

    public static Observable<LocationWizardMemberInfoRoot> fetchMemberInfo() {
        return instance.webApiService.getMemberInfo().compose(new ApiResponseTransformer());
    }

    /**
     * All eight values are forwarded in the same order; yy and mm are ints.
     */
    public static Observable<LocationWizardBeaconInfoRoot> addLocationMember(
            String checkPhoneOrEmail,
            String First,
            String Gender,
            String Phone1,
            String Phone2,
            String Email,
            int yy,
            int mm) {
        return instance.webApiService.addLocationMemberRequest(
                checkPhoneOrEmail,
                First,
                Gender,
                Phone1,
                Phone2,
                Email,
                yy,
                mm).compose(new ApiResponseTransformer());
    }

    /**
     * The id is forwarded, and 2294 replaces shopId.
     */
    public static Observable<ActivityDetail> fetchActivityDetail(int id, int shopId) {
        return instance.webApiService.getActivityDetail(id, 2294).compose(new ApiResponseTransformer());
    }

    /**
     * shopId and qty are forwarded as given.
     */
    public static Observable<String> deleteItem(int shopId, int qty) {
        return instance.webApiService.deleteItem(shopId, qty).compose(new ApiResponseTransformer());
    }

    public static Observable<InfoModuleArticleDetail> fetchArticleDetail(int id) {
        return instance.webApiService.getArticleDetail(id).compose(new ApiResponseTransformer());
    }

    public static Observable<InfoModuleAlbumDetail> fetchAlbumDetail(int id) {
        return instance.webApiService.getAlbumDetail(id).compose(new ApiResponseTransformer());
    }

    public static Observable<InfoModuleVideoDetail> fetchVideoDetail(int id) {
        return instance.webApiService.getVideoDetail(id).compose(new ApiResponseTransformer());
    }

    public static Observable<ReturnCode> bindVipLocationMember(VipMemberPostData vipMemberPostData) {
        return instance.webApiService.bindingShopLocationVIPMember(vipMemberPostData).compose(new ApiResponseTransformer());
    }

    public static Observable<PhpCouponList> fetchCouponDetail(int couponId) {
        return instance.api2Service.couponDetail(couponId).compose(new ApiResponseTransformer());
    }

    public static Observable<PhpCouponTakeStatus> takeCoupon(int couponId) {
        return instance.api2Service.takeCoupon(couponId).compose(new ApiResponseTransformer());
    }

    /**
     * The coupon id and both boxed coordinates are forwarded unchanged.
     */
    public static Observable<PhpCouponUseStatus> useCoupon(int couponId, Double latitude, Double longitude) {
        return instance.api2Service.useCoupon(couponId, latitude, longitude).compose(new ApiResponseTransformer());
    }

    /**
     * codeType and couponCode are forwarded, with 2294 as the shop id.
     */
    public static Observable<ReturnCode> setMemberECouponByCode(int shopId, String codeType, String couponCode) {
        return instance.eCouponService.setMemberECouponByCode(2294, codeType, couponCode).compose(new ApiResponseTransformer());
    }

    /**
     * shopId becomes 2294, and a fifth argument, the literal true, is sent after languageTag; mId
     * is a long.
     */
    public static Observable<VipMemberItemData> fetchVipMemberItem(int shopId, long mId, int cId, String languageTag) {
        return instance.webApiService.getVIPMemberItem(2294, mId, cId, languageTag, true).compose(new ApiResponseTransformer());
    }

    public static Observable<ThirdPartyTradeOrderRoot> fetchThirdPartyTradesOrderConfiguration(int shopId) {
        return instance.webApiService.getThirdPartyTradesOrderConfiguration(2294).compose(new ApiResponseTransformer());
    }

    /**
     * The language tag is forwarded and the shop id sent is 2294; the two methods below follow the
     * same pattern.
     */
    public static Observable<PresentStatus> fetchNonVipOpenCardPresentStatus(int shopId, String lang) {
        return instance.webApiService.getNonVIPOpenCardPresentStatus(2294, lang).compose(new ApiResponseTransformer());
    }

    public static Observable<PresentStatus> fetchOpenCardPresentStatus(int shopId, String lang) {
        return instance.webApiService.getOpenCardPresentStatus(2294, lang).compose(new ApiResponseTransformer());
    }

    public static Observable<PresentStatus> fetchBirthdayPresentStatus(int shopId, String lang) {
        return instance.webApiService.getBirthdayPresentStatus(2294, lang).compose(new ApiResponseTransformer());
    }

    /**
     * Both passwords are forwarded in order, then 2294 as the shop id.
     */
    public static Observable<LoginReturnCode> changeTorlaNixMemberPassword(String oldPassword, String newPassword, int shopId) {
        return instance.loginApiService.changeTorlaNixMemberPassword(oldPassword, newPassword, 2294).compose(new ApiResponseTransformer());
    }

    public static Observable<VipShopInfo> fetchVipShopInfo(int shopId) {
        return instance.webApiService.getVipShopInfo(2294).compose(new ApiResponseTransformer());
    }

    /**
     * Posts the VipMemberPostData object as given.
     */
    public static Observable<ReturnCode> registerVipMember(VipMemberPostData item) {
        return instance.webApiService.registerVIPMember(item).compose(new ApiResponseTransformer());
    }

    public static Observable<ReturnCode> insertOrUpdateVipMember(VipMemberPostData item) {
        return instance.webApiService.insertOrUpdateVIPMember(item).compose(new ApiResponseTransformer());
    }

    /**
     * count and skiprecord page the list; 2294 is sent as the shop id.
     */
    public static Observable<ArticleModule> fetchArticleList(int shopId, int count, int skiprecord) {
        return instance.webApiService.getArticleList(2294, count, skiprecord).compose(new ApiResponseTransformer());
    }

    /**
     * Paged like fetchArticleList, with 2294 as the shop id.
     */
    public static Observable<AlbumModule> fetchAlbumList(int shopId, int count, int skiprecord) {
        return instance.webApiService.getAlbumList(2294, count, skiprecord).compose(new ApiResponseTransformer());
    }

    public static Observable<VideoModule> fetchVideoList(int shopId, int count, int skiprecord) {
        return instance.webApiService.getVideoList(2294, count, skiprecord).compose(new ApiResponseTransformer());
    }

    public static Observable<RefereeLocationList> fetchAppRefereeLocationList(int shopId) {
        return instance.webApiService.getAppRefereeLocationList(2294).compose(new ApiResponseTransformer());
    }

    public static Observable<FreeGiftSalePage> fetchGiftSalePage(int id) {
        return instance.webApiService.getIsGiftSalePage(id).compose(new ApiResponseTransformer());
    }

    public static Observable<SalePagePrice> fetchSalePagePrice(int id) {
        return instance.webApiService.getSalePagePrice(id).compose(new ApiResponseTransformer());
    }

    /**
     * Builds the same comma-separated id string as fetchSalePageDataByIds, so [5, 6] becomes
     * "5,6", then wraps it in SkuPostRawData so it is sent as a request object rather than a bare
     * string.
     */
    public static Observable<ArrayList<SellingQty>> fetchSellingQtyList(ArrayList<Integer> idList) {
        String ids = idList.toString();
        ids = ids.replaceAll("[\\s\\[\\]]", "");
        SkuPostRawData qtyRawData = new SkuPostRawData(ids);
        return instance.webApiService.getSellingQtyListNew(qtyRawData).compose(new ApiResponseTransformer());
    }

    /**
     * Both coordinates are forwarded; shopId is replaced by 2294.
     */
    public static Observable<DONETLbsList> fetchLbsList(int shopId, Double latitude, Double longitude) {
        return instance.webApiService.getLbsList(2294, latitude, longitude).compose(new ApiResponseTransformer());
    }

    /**
     * The e-coupon service receives 2294 as the shop id.
     */
    public static Observable<ECouponShopECouponList> fetchECouponListWithoutCode(int shopId) {
        return instance.eCouponService.getECouponListWithoutCode(2294).compose(new ApiResponseTransformer());
    }

    public static Observable<RewardPointRoot> fetchRewardPointList(int shopId) {
        return instance.webApiService.getRewardPointList(2294).compose(new ApiResponseTransformer());
    }

    /**
     * Emits an Integer from the service; 2294 is sent as the shop id.
     */
    public static Observable<Integer> fetchFrontendCount(int shopId) {
        return instance.webApiService.getFrontendCount(2294).compose(new ApiResponseTransformer());
    }

    /**
     * Of the three arguments only columnsPerTime is sent; shopId becomes 2294 and count is
     * replaced by the literal 0.
     */
    public static Observable<ArrayList<NotifyMessage>> fetchFrontendList(int shopId, int count, int columnsPerTime) {
        return instance.webApiService.getFrontendList(2294, 0, columnsPerTime).compose(new ApiResponseTransformer());
    }

    public static Observable<PhpCouponUseStatus> fetchCouponSerialNumber(int couponId) {
        return instance.api2Service.getCouponSerialNumber(couponId).compose(new ApiResponseTransformer());
    }

    public static Observable<PhpCouponList> fetchMyCoupon(int coupon_status) {
        return instance.api2Service.getMyCoupon(coupon_status).compose(new ApiResponseTransformer());
    }

    /**
     * The shop id sent is 2294 here and in the member-card lookup below.
     */
    public static Observable<CrmMemberTierData> fetchCrmMemberTier(int shopId) {
        return instance.webApiService.getCrmMemberTier(2294).compose(new ApiResponseTransformer());
    }

    public static Observable<CrmShopMemberCard> fetchCrmShopMemberCardInfo(int shopId) {
        return instance.webApiService.getCrmShopMemberCardInfo(2294).compose(new ApiResponseTransformer());
    }

    /**
     * The CDN request uses 2294 as the shop id.
     */
    public static Observable<ShopContractSetting> fetchShopContractSetting(int shopId) {
        return instance.cdnService.getShopContractSetting(2294).compose(new ApiResponseTransformer());
    }

    public static Observable<EmailNotification> fetchEmailNotificationSetting(int shopId) {
        return instance.webApiService.getEmailNotificationSetting(2294).compose(new ApiResponseTransformer());
    }

    /**
     * The settings object is forwarded unchanged; the shop id sent is 2294.
     */
    public static Observable<UpdateEmailNotification> updateEmailNotificationSetting(int shopId, final EmailNotificationData emailNotificationData) {
        return instance.webApiService.updateEmailNotificationSetting(2294, emailNotificationData).compose(new ApiResponseTransformer());
    }

    public static Observable<ShopInformation> fetchShopInformation(int shopId, String displayLanguageTag) {
        return instance.webApiService.getShopInformation(2294, displayLanguageTag).compose(new ApiResponseTransformer());
    }

    /**
     * The caller's event map is passed on without being copied in this method.
     */
    public static Observable<String> collectTrackingData(Map<String, String> cachedEvents) {
        return instance.trackService.collect(cachedEvents).compose(new ApiResponseTransformer());
    }

    /**
     * crmMemberTierSid is forwarded, with 2294 as the shop id.
     */
    public static Observable<PromotionDiscount> fetchListForCrmMemberTier(int shopId, int crmMemberTierSid) {
        return instance.webApiService.getListForCrmMemberTier(2294, crmMemberTierSid).compose(new ApiResponseTransformer());
    }

    /**
     * Both CDN requests use the caller's shopId and salePageId.
     */
    public static Observable<SalePageV2> fetchSalePageV2WithAdditionalInfo(int shopId, int salePageId) {
        // Observable.zip pairs the first item from each source and hands both to
        // SalePageV2Combiner, so the result emits only after both requests have emitted and errors
        // if either one errors. The transformer is applied to the combined result, not to each
        // source.
        return Observable.zip(instance.cdnService.getSalePageV2Info(shopId, salePageId), instance.cdnService.getSalePageAdditionalInfo(shopId, salePageId), new SalePageV2Combiner())
                .compose(new ApiResponseTransformer());
    }

    /**
     * The shop id sent is 2294.
     */
    public static Observable<ShippingStatus> fetchShippingStatusForUser(int shopId) {
        return instance.webApiService.getShippingStatusForUser(2294).compose(new ApiResponseTransformer());
    }
}
