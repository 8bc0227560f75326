/*
 * Retrofit endpoint that loads the Example response with a GET on one fixed relative path.
 */
package com.meltarex.runners;

import com.meltarex.runners.modeal.Example;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MyCricket_ApiInterface {
    @GET("com.base_app.baseguide")
    Call<Example> getModelData();

}
