/*
 * Retrofit interface for coupon calls under the api2 folder. Every argument is sent as a query
 * parameter, including on the two POST calls, which therefore send no body. Each method returns an
 * RxJava Observable that makes its request when subscribed.
 */
package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.php.PhpCouponList;
import com.torlanix.data.model.php.PhpCouponTakeStatus;
import com.torlanix.data.model.php.PhpCouponUseStatus;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface Api2Service {

    @GET("couponList")
    Observable<PhpCouponList> couponList(@Query("couponCount") int couponCount);

    @GET("couponDetail")
    Observable<PhpCouponList> couponDetail(@Query("couponId") int couponId);

    @POST("takeCoupon")
    Observable<PhpCouponTakeStatus> takeCoupon(@Query("couponId") int couponId);

    /**
     * Latitude and longitude are boxed Doubles. Retrofit leaves out a query parameter whose value
     * is null, so a call without a location sends only couponId.
     */
    @POST("useCoupon")
    Observable<PhpCouponUseStatus> useCoupon(@Query("couponId") int couponId, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    @GET("getCouponSerialNumber")
    Observable<PhpCouponUseStatus> getCouponSerialNumber(@Query("couponId") int couponId);

    /**
     * The parameter name coupon_status is sent exactly as written, underscore included.
     */
    @GET("getMyCoupon")
    Observable<PhpCouponList> getMyCoupon(@Query("coupon_status") int coupon_status);
}
