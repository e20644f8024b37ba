/*
 * Retrofit endpoint that POSTs subBiz, shareId and extraInfo as form-encoded fields to the share
 * report path. It emits the parsed ApiResponse2<BindClickResult> as an Observable.
 */
package app.share.api;

import net.sydalor.ApiResponse2;

import response.BindClickResult;

import io.reactivex.Observable;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;

public interface ShareReportApi {
    @FormUrlEncoded
    @POST("/rest/zt/share/tp/report/base")
    Observable<ApiResponse2<BindClickResult>> reportShareInfo(@Field(value = "subBiz")  String subBiz,@Field(value = "shareId") String shareId,@Field(value = "extraInfo") String extraInfo);
}
