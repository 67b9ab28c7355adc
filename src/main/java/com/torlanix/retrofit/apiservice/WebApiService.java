/*
 * Declares the shop's general web calls as a Retrofit interface: settings, shopping cart, search,
 * locations, VIP membership, rewards, info-module content and notifications. Each method builds
 * one HTTP request from its annotations and returns a cold Observable that sends it on
 * subscription. Most values go in the query string, where boxed arguments such as Integer or
 * Double are dropped when null while primitives are always sent; a few methods send a body object
 * or raw string instead, serialized by the client's converter. The test shows these paths served
 * under /web/, with answers decoded into the listed model types.
 */
package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.NotifyMessage;
import com.torlanix.data.model.activity.ActivityDetail;
import com.torlanix.data.model.activity.ActivityList;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.infomodule.InfoModuleRecommandation;
import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetail;
import com.torlanix.data.model.infomodule.albumlist.AlbumModule;
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetail;
import com.torlanix.data.model.infomodule.articlelist.ArticleModule;
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetail;
import com.torlanix.data.model.infomodule.videolist.VideoModule;
import com.torlanix.data.model.locationwizard.LocationWizardBeaconInfoRoot;
import com.torlanix.data.model.locationwizard.LocationWizardMemberInfoRoot;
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
import com.torlanix.data.model.notify.UpdateEmailNotification;
import com.torlanix.data.model.openapp.AppNotificationData;
import com.torlanix.data.model.openapp.AppProfile;
import com.torlanix.data.model.promotion.FreeGiftSalePage;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.basket.Basket;
import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.data.model.ranking.SaleRanking;
import com.torlanix.data.model.referee.LocationRefereeSetting;
import com.torlanix.data.model.referee.RefereeEmployeeList;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.data.model.referee.RefereeLocationList;
import com.torlanix.data.model.reward.MemberRewardPointRoot;
import com.torlanix.data.model.reward.RewardPointDetailRoot;
import com.torlanix.data.model.reward.RewardPointRoot;
import com.torlanix.data.model.salepage.SalePageListByIds;
import com.torlanix.data.model.salepage.SalePagePrice;
import com.torlanix.data.model.salepage.SalePageRealTimeDatum;
import com.torlanix.data.model.salepage.SellingQty;
import com.torlanix.data.model.salepage.SkuPostRawData;
import com.torlanix.data.model.search.SearchTerm;
import com.torlanix.data.model.search.ShopCategoryListBySearch;
import com.torlanix.data.model.search.ShopHotKeywordList;
import com.torlanix.data.model.search.ShopPayTypeAndShippingTypeList;
import com.torlanix.data.model.search.ShopSalePageBySearch;
import com.torlanix.data.model.shopapp.ShopStatus;
import com.torlanix.data.model.shopintroduction.ShopInformation;
import com.torlanix.data.model.shoppingcart.v4.LocationListForPickup;
import com.torlanix.data.model.shoppingcart.v4.ShopShipping;
import com.torlanix.data.model.trace.TraceSalePageList;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface WebApiService {

    /**
     * Takes no arguments, so the request carries no query at all.
     */
    @GET("getAppNotification")
    Observable<AppNotificationData> getAppNotification();

    @GET("getAppSettings")
    Observable<AppProfile> getAppSettings(@Query("shopId") int shopId);

    /**
     * The cart travels as one query string and the reply comes back undecoded as a String, so the
     * caller serializes and parses it.
     */
    @GET("getShoppingCart")
    Observable<String> getShoppingCart(@Query("shopId") int shopId, @Query("cart") String cart);

    /**
     * The test shows the String body arriving exactly as passed, for example {"Qty":2}, so the
     * caller must build the JSON text.
     */
    @POST("updateShoppingCartQty")
    Observable<ReturnCode> updateShoppingCartQty(@Body String body);

    /**
     * Unlike most calls here, shopId is a String, so the caller formats it.
     */
    @GET("getTraceSalePageInsertItem")
    Observable<String> getTraceSalePageInsertItem(@Query("salePageId") String salePageId, @Query("shopId") String shopId);

    /**
     * The item is named by batch, sale page and SKU ids, all always sent.
     */
    @GET("getShoppingCartRemoveItem")
    Observable<String> getShoppingCartRemoveItem(@Query("shopId") int shopId, @Query("batchId") int batchId, @Query("salePageId") int salePageId, @Query("skuId") int skuId);

    @GET("getShoppingCartItemCount")
    Observable<String> getShoppingCartItemCount(@Query("shopId") String shopId);

    /**
     * A POST with no body: gift items and the code travel as query values.
     */
    @POST("calculateShoppingCart")
    Observable<String> calculateShoppingCart(@Query("giftItems") String giftItems, @Query("gifineryCode") String gifineryCode);

    /**
     * Sends the payment request as a raw String body, in the same way as updateShoppingCartQty.
     */
    @POST("requestPayProcess")
    Observable<ReturnCode> requestPayProcess(@Body String body);

    /**
     * Every entry of the passed map becomes a request header, so the headers change per call
     * instead of per client.
     */
    @GET("getNotifyRegisterRequest")
    Observable<ReturnCode> getNotifyRegisterRequest(@HeaderMap Map<String, String> headers);

    @GET("getNotifyUpdateTokenRequest")
    Observable<ReturnCode> getNotifyUpdateTokenRequest(@Query("UDID") String UDID, @Query("token") String token);

    /**
     * count is always sent; promoId and dg are boxed, so a null leaves that key out of the query.
     */
    @GET("getPromotionDetailList")
    Observable<PromotionDetail> getPromotionDetailList(@Query("count") int count, @Query("promoId") Integer promoId, @Query("dg") Integer dg);

    @GET("getShoppingCartLocationList")
    Observable<LocationListForPickup> getShoppingCartLocationList(@Query("shopId") int shopId, @Query("countryId") int countryId, @Query("cityId") int cityId, @Query("keyword") String keyword);

    /**
     * isFromDataBase goes out as the text true or false.
     */
    @GET("getVipInfo")
    Observable<VipMemberDataRoot> getVipInfo(@Query("shopId") int shopId, @Query("isFromDataBase") boolean isFromDataBase);

    /**
     * payTypeId is an int, so it is sent even when zero.
     */
    @GET("getShopHotKeywordList")
    Observable<ShopHotKeywordList> getShopHotKeywordList(@Query("shopId") int shopId, @Query("payTypeId") int payTypeId);

    /**
     * Decodes the reply as a bare JSON array into a list of SearchTerm.
     */
    @GET("getShopSalePageTermListByKeyword")
    Observable<ArrayList<SearchTerm>> getShopSalePageTermListByKeyword(@Query("word") String word, @Query("shopId") int shopId);

    @GET("getShopPayTypeAndShippingTypeList")
    Observable<ShopPayTypeAndShippingTypeList> getShopPayTypeAndShippingTypeList(@Query("shopID") int shopID, @Query("lang") String lang);

    /**
     * Keys go out exactly as annotated, so shopid here and shopID above differ in case on the
     * wire; start and num are passed as text.
     */
    @GET("getShopSalePageBySearch")
    Observable<ShopSalePageBySearch> getShopSalePageBySearch(@Query("shopid") int shopid, @Query("start") String start, @Query("num") String num, @Query("promoteSalePageId") int promoteSalePageId, @Query("hasstock") int hasstock, @Query("isPreOrder") boolean isPreOrder, @Query("payType") String payType, @Query("shippingType") String shippingType, @Query("sorting") String sorting, @Query("keyword") String keyword, @Query("displayLanguageTag") String displayLanguageTag, @Query("orderpriceamount") double orderpriceamount, @Query("isOverseaCustomer") boolean isOverseaCustomer);

    @GET("getShopCategoryListBySearch")
    Observable<ShopCategoryListBySearch> getShopCategoryListBySearch(@Query("promoSalePageId") int promoSalePageId, @Query("payTypeArray") String payTypeArray, @Query("shippingTypeArray") String shippingTypeArray, @Query("sortStr") String sortStr, @Query("keyword") String keyword, @Query("displayLanguageTag") String displayLanguageTag, @Query("orderpriceamount") double orderpriceamount, @Query("isOverseaCustomer") boolean isOverseaCustomer);

    /**
     * Both the app cart and the discount code travel in the query of a GET.
     */
    @GET("getBasketListAfterCalculate")
    Observable<Basket> getBasketListAfterCalculate(@Query("appShoppingCart") String appShoppingCart, @Query("promotionDiscountCode") String promotionDiscountCode);

    /**
     * qty and sPageId are long, sId an int; all four are always sent.
     */
    @GET("getAddToShoppingCart")
    Observable<ReturnCode> getAddToShoppingCart(@Query("shopId") int shopId, @Query("qty") long qty, @Query("sPageId") long sPageId, @Query("sId") int sId);

    /**
     * promoSalePageId and topCount are primitives, so both are always sent, zero included.
     */
    @GET("getHotSaleRanking")
    Observable<SaleRanking> getHotSaleRanking(@Query("promoSalePageId") int promoSalePageId, @Query("topCount") int topCount, @Query("displayLanguageTag") String displayLanguageTag);

    @GET("getInfoModuleRecommandation")
    Observable<InfoModuleRecommandation> getInfoModuleRecommandation(@Query("shopId") int shopId);

    @GET("getShopCategoryListBySearch")
    Observable<ShopShipping> getShopCategoryListBySearch(@Query("shopId") int shopId, @Query("displayLanguageTag") String displayLanguageTag);

    /**
     * level is the only key and is always sent.
     */
    @GET("getCityAreaList")
    Observable<CityAreaListRoot> getCityAreaList(@Query("level") int level);

    /**
     * latitude and longitude are boxed Doubles, so a null leaves that key out and only the shop id
     * is sent.
     */
    @GET("getLocationList")
    Observable<LocationListRoot> getLocationList(@Query("shopId") int shopId, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    @GET("getLocationListByArea")
    Observable<LocationListByCityRoot> getLocationListByArea(@Query("cityid") int cityid, @Query("areaid") int areaid, @Query("leftDegree") int leftDegree, @Query("topDegree") int topDegree);

    /**
     * Pages with lastId and takeAmount, the same pair getLocationListByCity uses.
     */
    @GET("getOverseaLocationList")
    Observable<LocationListByCityRoot> getOverseaLocationList(@Query("shopId") int shopId, @Query("lastId") int lastId, @Query("takeAmount") int takeAmount);

    /**
     * delOld is an int flag, sent even when zero.
     */
    @GET("getLocationListByCity")
    Observable<LocationListByCityRoot> getLocationListByCity(@Query("cityid") int cityid, @Query("lastId") int lastId, @Query("takeAmount") int takeAmount, @Query("delOld") int delOld);

    @GET("getAllAppPhshProfileDataV2")
    Observable<NotifyProfileReturnCode> getAllAppPushProfileDataV2(@Query("udid") String udid);

    /**
     * The whole profile goes as a body object, serialized by the client's converter.
     */
    @POST("setAPPPushProfileDataV2")
    Observable<ReturnCode> setAPPPushProfileDataV2(@Body NotifyProfileInputData notifyProfileInputData);

    /**
     * count and os are both sent; os is a String and is dropped when null.
     */
    @GET("checkAppIsEnable")
    Observable<ShopStatus> checkAppIsEnable(@Query("count") int count, @Query("os") String os);

    /**
     * Decodes the reply as a plain Integer; the test serves 3 and reads back 3.
     */
    @GET("traceSalePageList")
    Observable<Integer> traceSalePageList(@Query("shopId") int shopId);

    @GET("getActivityList")
    Observable<ActivityList> getActivityList(@Query("shopId") int shopId);

    @GET("getAppRefereeProfile")
    Observable<LocationRefereeSetting> getAppRefereeProfile(@Query("shopId") int shopId);

    /**
     * Asks for one sale page by its int id.
     */
    @GET("getSalePageRealTimeData")
    Observable<SalePageRealTimeDatum> getSalePageRealTimeData(@Query("salePageId") int salePageId);

    /**
     * All ids travel in one string; the test shows the client joining [3, 7] into 3,7.
     */
    @GET("getSalepageDataByIds")
    Observable<SalePageListByIds> getSalepageDataByIds(@Query("ids") String ids);

    @GET("getRewardPointDetail")
    Observable<RewardPointDetailRoot> getRewardPointDetail(@Query("rewardPointDetailId") int rewardPointDetailId);

    @GET("getMemberRewardPoint")
    Observable<MemberRewardPointRoot> getMemberRewardPoint(@Query("skipCount") int skipCount);

    /**
     * A POST with neither query nor body.
     */
    @POST("mergeMemberFavorites")
    Observable<String> mergeMemberFavorites();

    @GET("getDataList")
    Observable<TraceSalePageList> getDataList(@Query("shopId") int shopId);

    @GET("getVipMemberBenefits")
    Observable<VipMemberBenefitsModel> getVipMemberBenefits(@Query("shopId") int shopId);

    @GET("getLocationEmployeeList")
    Observable<RefereeEmployeeList> getLocationEmployeeList(@Query("shopId") int shopId, @Query("locationId") int locationId);

    /**
     * refereeId is boxed, so a null omits it; the int and boolean keys are always sent.
     */
    @POST("insertAppReferee")
    Observable<RefereeInsert> insertAppReferee(@Query("content") String content, @Query("shopId") int shopId, @Query("locationId") int locationId, @Query("refereeId") Integer refereeId, @Query("isPurchased") boolean isPurchased);

    @GET("getMemberInfo")
    Observable<LocationWizardMemberInfoRoot> getMemberInfo();

    /**
     * Keys go out as annotated, capitals included, such as First and Phone1; yy and mm are always
     * sent.
     */
    @POST("addLocationMemberRequest")
    Observable<LocationWizardBeaconInfoRoot> addLocationMemberRequest(@Query("checkPhoneOrEmail") String checkPhoneOrEmail, @Query("First") String First, @Query("Gender") String Gender, @Query("Phone1") String Phone1, @Query("Phone2") String Phone2, @Query("Email") String Email, @Query("yy") int yy, @Query("mm") int mm);

    /**
     * Asks for one activity by id within a shop; both ints are always sent.
     */
    @GET("getActivityDetail")
    Observable<ActivityDetail> getActivityDetail(@Query("id") int id, @Query("shopId") int shopId);

    @POST("deleteItem")
    Observable<String> deleteItem(@Query("shopId") int shopId, @Query("qty") int qty);

    @GET("getArticleDetail")
    Observable<InfoModuleArticleDetail> getArticleDetail(@Query("id") int id);

    @GET("getAlbumDetail")
    Observable<InfoModuleAlbumDetail> getAlbumDetail(@Query("id") int id);

    @GET("getVideoDetail")
    Observable<InfoModuleVideoDetail> getVideoDetail(@Query("id") int id);

    /**
     * Sends VipMemberPostData as the body, the same type registerVIPMember and
     * insertOrUpdateVIPMember post.
     */
    @POST("bindingShopLocationVIPMember")
    Observable<ReturnCode> bindingShopLocationVIPMember(@Body VipMemberPostData vipMemberPostData);

    /**
     * mId is a long and cId an int; isFromDataBase goes out as true or false.
     */
    @GET("getVIPMemberItem")
    Observable<VipMemberItemData> getVIPMemberItem(@Query("shopId") int shopId, @Query("mId") long mId, @Query("cId") int cId, @Query("languageTag") String languageTag, @Query("isFromDataBase") boolean isFromDataBase);

    @GET("getThirdPartyTradesOrderConfiguration")
    Observable<ThirdPartyTradeOrderRoot> getThirdPartyTradesOrderConfiguration(@Query("shopId") int shopId);

    @GET("getNonVIPOpenCardPresentStatus")
    Observable<PresentStatus> getNonVIPOpenCardPresentStatus(@Query("shopId") int shopId, @Query("lang") String lang);

    @GET("getOpenCardPresentStatus")
    Observable<PresentStatus> getOpenCardPresentStatus(@Query("shopId") int shopId, @Query("olang") String lang);

    @GET("getBirthdayPresentStatus")
    Observable<PresentStatus> getBirthdayPresentStatus(@Query("shopId") int shopId, @Query("olang") String lang);

    @GET("getVipShopInfo")
    Observable<VipShopInfo> getVipShopInfo(@Query("shopId") int shopId);

    /**
     * The test shows an empty VipMemberPostData serialized as {}.
     */
    @POST("registerVIPMember")
    Observable<ReturnCode> registerVIPMember(@Body VipMemberPostData item);

    @POST("insertOrUpdateVIPMember")
    Observable<ReturnCode> insertOrUpdateVIPMember(@Body VipMemberPostData item);

    /**
     * Pages with count and skiprecord; the test asks for the first ten with skiprecord 0.
     */
    @GET("getArticleList")
    Observable<ArticleModule> getArticleList(@Query("shopId") int shopId, @Query("count") int count, @Query("skiprecord") int skiprecord);

    @GET("getAlbumList")
    Observable<AlbumModule> getAlbumList(@Query("shopId") int shopId, @Query("count") int count, @Query("skiprecord") int skiprecord);

    /**
     * Same paging keys as the article and album lists.
     */
    @GET("getVideoList")
    Observable<VideoModule> getVideoList(@Query("shopId") int shopId, @Query("count") int count, @Query("skiprecord") int skiprecord);

    @GET("getAppRefereeLocationList")
    Observable<RefereeLocationList> getAppRefereeLocationList(@Query("shopId") int shopId);

    /**
     * Takes the sale page id under the plain key id, as getSalePagePrice does.
     */
    @GET("getIsGiftSalePage")
    Observable<FreeGiftSalePage> getIsGiftSalePage(@Query("id") int id);

    @GET("getSalePagePrice")
    Observable<SalePagePrice> getSalePagePrice(@Query("id") int id);

    /**
     * A POST despite its name; the test shows the client sending {"ids":"3,7"} as the body and
     * decoding a bare JSON array.
     */
    @POST("getSellingQtyListNew")
    Observable<ArrayList<SellingQty>> getSellingQtyListNew(@Body SkuPostRawData qtyRawData);

    /**
     * latitude and longitude are boxed Doubles; the test shows 25.0 and 121.5 written as given.
     */
    @GET("getLbsList")
    Observable<DONETLbsList> getLbsList(@Query("shopId") int shopId, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    @GET("getRewardPointList")
    Observable<RewardPointRoot> getRewardPointList(@Query("shopId") int shopId);

    /**
     * The reply body is decoded as a single Integer.
     */
    @GET("getFrontendCount")
    Observable<Integer> getFrontendCount(@Query("shopId") int shopId);

    /**
     * Returns a bare array of NotifyMessage; count and columnsPerTime are both always sent.
     */
    @GET("getFrontendList")
    Observable<ArrayList<NotifyMessage>> getFrontendList(@Query("shopId") int shopId, @Query("count") int count, @Query("columnsPerTime") int columnsPerTime);

    @GET("getCrmMemberTier")
    Observable<CrmMemberTierData> getCrmMemberTier(@Query("shopId") int shopId);

    @GET("getCrmShopMemberCardInfo")
    Observable<CrmShopMemberCard> getCrmShopMemberCardInfo(@Query("shopId") int shopId);

    @GET("getEmailNotificationSetting")
    Observable<EmailNotification> getEmailNotificationSetting(@Query("shopId") int shopId);

    /**
     * Mixes the two channels: shopId goes in the query, the settings as the body.
     */
    @POST("updateEmailNotificationSetting")
    Observable<UpdateEmailNotification> updateEmailNotificationSetting(@Query("shopId") int shopId, @Body EmailNotificationData emailNotificationData);

    /**
     * displayLanguageTag is a String, so a null drops it and only shopId is sent.
     */
    @GET("getShopInformation")
    Observable<ShopInformation> getShopInformation(@Query("shopId") int shopId, @Query("displayLanguageTag") String displayLanguageTag);

    @GET("getListForCrmMemberTier")
    Observable<PromotionDiscount> getListForCrmMemberTier(@Query("shopId") int shopId, @Query("crmMemberTierSid") int crmMemberTierSid);

    /**
     * Only shopId is sent; the member the status belongs to is not named in the request.
     */
    @GET("getShippingStatusForUser")
    Observable<ShippingStatus> getShippingStatusForUser(@Query("shopId") int shopId);
}
