/*
 * Retrofit declaration of one POST to /pay/unifiedorder that sends a raw string body and emits the
 * reply as a string.
 */
package com.norveza.tmall.activity.order.finishorder;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IUpdateApi {

    @POST("/pay/unifiedorder")
    Observable<String> checkUpdate(@Body String postData);

}
