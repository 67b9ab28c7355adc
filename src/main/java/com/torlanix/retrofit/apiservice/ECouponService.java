/*
 * Retrofit interface for e-coupon calls under the ecoupon folder. Every argument is a query
 * parameter, even on the three POSTs. Most calls return typed models, but
 * getMemberECouponListByUsingDateTime returns a String, which App's scalars converter hands back
 * as the raw body text, unparsed.
 */
package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.ecoupon.ECouponIncludeDetail;
import com.torlanix.data.model.ecoupon.ECouponMemberList;
import com.torlanix.data.model.ecoupon.ECouponShopECouponList;
import com.torlanix.data.model.ecoupon.ECouponStatusList;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ECouponService {

    @GET("getMemberECouponListByUsingDateTime")
    Observable<String> getMemberECouponListByUsingDateTime(@Query("columnsPerTime") int columnsPerTime);

    @GET("getMemberECouponList")
    Observable<ECouponMemberList> getMemberECouponList(@Query("columnsPerTime") int columnsPerTime);

    @GET("getECouponDetail")
    Observable<ECouponIncludeDetail> getECouponDetail(@Query("id") int id);

    @GET("getMemberECouponStatusList")
    Observable<ECouponStatusList> getMemberECouponStatusList(@Query("filter") String filter, @Query("discountType") String discountType);

    /**
     * Both set-by-id calls take the same id and checkcode and reply with the plain ReturnCode,
     * whose ReturnCode and Message strings carry the outcome.
     */
    @POST("setMemberECouponByECouponId")
    Observable<ReturnCode> setMemberECouponByECouponId(@Query("id") int id, @Query("checkcode") String checkcode);

    @POST("setMemberFirstDownloadECouponByECouponId")
    Observable<ReturnCode> setMemberFirstDownloadECouponByECouponId(@Query("id") int id, @Query("checkcode") String checkcode);

    /**
     * Takes the shop, a code type and the coupon code, all as query strings, and replies with the
     * same plain ReturnCode.
     */
    @POST("setMemberECouponByCode")
    Observable<ReturnCode> setMemberECouponByCode(@Query("shopId") int shopId, @Query("codeType") String codeType, @Query("couponCode") String couponCode);

    @GET("getECouponListWithoutCode")
    Observable<ECouponShopECouponList> getECouponListWithoutCode(@Query("shopId") int shopId);
}
