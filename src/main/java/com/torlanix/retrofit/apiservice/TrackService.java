/*
 * Posts cached tracking events, a string map, as the body; the reply returns as a String.
 */
package com.torlanix.retrofit.apiservice;


import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface TrackService {

    @POST("collect")
    Observable<String> collect(@Body Map<String, String> cachedEvents);
}
