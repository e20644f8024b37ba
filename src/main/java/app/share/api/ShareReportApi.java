package app.share.api;

import net.sydalor.ApiResponse2;

import response.BindClickResult;

import app.async.ResultStream;

import retrofit2.http.FormUrlEncoded;
import app.http.FormField;
import retrofit2.http.POST;

public interface ShareReportApi {
    /**
     * subBiz, shareId and extraInfo go as form fields of a POST body; the reply arrives as a
     * ResultStream.
     */
    @FormUrlEncoded
    @POST("/rest/zt/share/tp/report/base")
    ResultStream<ApiResponse2<BindClickResult>> reportShareInfo(@FormField(value = "subBiz")  String subBiz,@FormField(value = "shareId") String shareId,@FormField(value = "extraInfo") String extraInfo);
}
