/*
 * Retrofit interface for the startup call: a single form-encoded POST whose reply is a
 * CopiedResult wrapping a raw JsonObject on an RxJava Observable. StartupManager.startup supplies
 * every argument.
 */
package app.startup;

import apiannotation.ApiOptions;

import app.music.wrapper.CopiedResult;

import com.google.gson.JsonObject;
import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Tag;

public interface StartupApi {
  /**
   * The leading slash makes the path absolute from the base URL's host. extId and originChannel go
   * into the query string and the rest into the form body. RequestTiming is attached as a request
   * tag, not sent as a field.
   */
  @FormUrlEncoded
  @Headers( {"connectionTimeout:30000","writeTimeout:30000","readTimeout:30000"} )
  @POST("/rest/melderio/forum/startup")
  @ApiOptions
  Observable<CopiedResult<JsonObject>> getStartupInfo(
      @Query("extId") String extId,
      @Query("originChannel") String originChannel,
      @Field("sessionId") String sessionId,
      @Field("muid") String muid,
      @Field("imeis") String imeis,
      @Field("oaid") String oaid,
      @Field("buildType") int buildType,
      @Field("diffInfo") String diffInfo,
      @Field("ts") long ts,
      @FieldMap Map<String, Object> customParams,
      @Tag RequestTiming serviceCallsMonitoring
  );
}
