/*
 * Retrofit endpoint with one GET. Its path and query are fixed and resolved against the client's
 * base URL, and the response body is parsed into SdkMainModel.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {
    @GET("prelax_sdk/Web-services/Displayrecord.php?PackageName=com.acuveaappdev.sixserchatvideostatus&&DAId=166")
    Call<SdkMainModel> doGetListResources();
}
