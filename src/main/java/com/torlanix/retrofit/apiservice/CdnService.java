/*
 * Retrofit interface for the cdn folder, covering promotions, sale pages, layout templates, shop
 * information, categories and announcements. Almost every call is a GET whose arguments become
 * query parameters in declaration order; getInfoModuleOfficial is the one form-encoded POST.
 * App.create puts scalars before Gson, and none of these calls return String, so every typed reply
 * here is parsed by CryptoUtil.gson. Each Observable sends its request only when subscribed.
 */
package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.appmain.Announcement;
import com.torlanix.data.model.category.SalePageListReturnCode;
import com.torlanix.data.model.category.ShopCategoryList;
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;
import com.torlanix.data.model.layout.LayoutTemplateCodeAndData;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.layout.RecommendSalePageListReturnCode;
import com.torlanix.data.model.promotion.PromotionListReturnCode;
import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.promotion.v2.PromotionV2Detail;
import com.torlanix.data.model.salepage.SalePage;
import com.torlanix.data.model.salepage.SalePageHotList;
import com.torlanix.data.model.salepagev2info.SalePageV2;
import com.torlanix.data.model.shopapp.ShopContractSetting;
import com.torlanix.data.model.shopinfo.ShopIntroduction;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface CdnService {

    @GET("getPromotionList")
    Observable<PromotionListReturnCode> getPromotionList(@Query("shopId") int shopId, @Query("nextId") int nextId);

    @GET("getShopPromotionDiscountList")
    Observable<PromotionDiscount> getShopPromotionDiscountList(@Query("shopId") int shopId, @Query("sortBy") String sortBy, @Query("skip") int skip, @Query("limit") int limit, @Query("promoteType") String promoteType);

    @GET("getPromotionDetailV2")
    Observable<PromotionV2Detail> getPromotionDetailV2(@Query("promotionId") int promotionId);

    @GET("getPromoteSalePageList")
    Observable<PromoteSalePage> getPromoteSalePageList(@Query("shopId") int shopId, @Query("promoteType") int promoteType, @Query("promotionId") int promotionId, @Query("promoteSalePageId") int promoteSalePageId, @Query("skip") int skip);

    @GET("getSalePage")
    Observable<SalePage> getSalePage(@Query("salepageId") int salepageId);

    /**
     * The body is a JSON array, so the return type is an ArrayList. Retrofit passes the full
     * generic type from the signature to Gson, so the elements are parsed as the declared class.
     */
    @GET("getShopAllHomeLayoutTemplate")
    Observable<ArrayList<LayoutTemplateCodeAndData>> getShopAllHomeLayoutTemplate(@Query("shopId") int shopId);

    @FormUrlEncoded
    @POST("getInfoModuleOfficial")
    Observable<ArrayList<InfoModuleItemOfficial>> getInfoModuleOfficial(@Field("shopId") int shopId, @FieldMap Map<String, String> infos);

    /**
     * The map entries are added as query parameters after shopId; as with the form map, a null
     * map, key or value makes Retrofit throw.
     */
    @GET("getRecommendSalePageList")
    Observable<RecommendSalePageListReturnCode> getRecommendSalePageList(@Query("shopId") int shopId, @QueryMap Map<String, String> values);

    /**
     * Sends a shop id and a free-form page code as query parameters; the reply is a JSON array
     * parsed into layout templates.
     */
    @GET("getLayoutTemplateData")
    Observable<ArrayList<LayoutTemplateData>> getLayoutTemplateData(@Query("shopId") int shopId, @Query("pageCode") String pageCode);

    /**
     * The boolean repeatRequest is sent as the text true or false. platformArray is a String, so
     * the caller formats it before the call.
     */
    @GET("getSalePageListByShopCategory")
    Observable<SalePageListReturnCode> getSalePageListByShopCategory(@Query("shopId") int shopId, @Query("categoryId") int categoryId, @Query("nextId") int nextId, @Query("platformArray") String platformArray, @Query("maxCount") int maxCount, @Query("repeatRequest") boolean repeatRequest);

    @GET("getShopIntroduction")
    Observable<ShopIntroduction> getShopIntroduction(@Query("shopId") int shopId);

    /**
     * start is a String, not a number, so the caller passes it already formatted.
     */
    @GET("getAppAnnouncementList")
    Observable<Announcement> getAppAnnouncementList(@Query("count") int count, @Query("start") String start, @Query("token") String token, @Query("os") String os);

    @GET("getShopCategoryList")
    Observable<ShopCategoryList> getShopCategoryList(@Query("shopId") int shopId);

    @GET("getSalePageHotListByShopCategoryId")
    Observable<SalePageHotList> getSalePageHotListByShopCategoryId(@Query("shopId") int shopId, @Query("platform") String platform, @Query("shopCategoryId") int shopCategoryId);

    @GET("getShopContractSetting")
    Observable<ShopContractSetting> getShopContractSetting(@Query("shopId") int shopId);

    /**
     * This call and getSalePageAdditionalInfo take the same two ids and parse into the same
     * SalePageV2 type.
     */
    @GET("getSalePageV2Info")
    Observable<SalePageV2> getSalePageV2Info(@Query("shopId") int shopId, @Query("salePageId") int salePageId);

    @GET("getSalePageAdditionalInfo")
    Observable<SalePageV2> getSalePageAdditionalInfo(@Query("shopId") int shopId, @Query("salePageId") int salePageId);
}
