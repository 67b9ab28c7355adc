/*
 * Retrofit interface for the facebook folder, with a token call, a data call and a photos call.
 * All three are GETs with string query parameters. The photos call returns a String, which the
 * scalars converter passes through as the raw body.
 */
package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.fanpage.FBContainer;
import com.torlanix.data.model.fanpage.FBLogin;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface FacebookApiService {

    @GET("getFBToken")
    Observable<FBLogin> getFBToken(@Query("clientId") String clientId, @Query("clientSecret") String clientSecret, @Query("grantType") String grantType);

    @GET("getFBData")
    Observable<FBContainer> getFBData(@Query("userId") String userId, @Query("accessToken") String accessToken);

    @GET("getFBPhotos")
    Observable<String> getFBPhotos(@Query("objectId") String objectId, @Query("accessToken") String accessToken);
}
