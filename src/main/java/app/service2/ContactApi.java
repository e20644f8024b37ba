/*
 * Retrofit interface for contact endpoints, where each method is a POST that returns an RxJava
 * Observable of an ApiResponse2 wrapper. Contact data and names travel as form fields together
 * with an iv field, and a separate call fetches a SerializedKey.
 */
package app.service2;

import retrofit2.http.FormUrlEncoded;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.model.response.UsersResponse;
import com.velbeno.retrofit.RequestSchedulerPolicy;
import com.velbeno.retrofit.SchedulerPolicy;

import app.model9.SerializedKey;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.http.Tag;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

public interface ContactApi {
  /**
   * The path has no leading slash, so Retrofit resolves it against the client's base URL; the
   * /rest/ paths below resolve from the host root instead.
   */
  @POST("n/contacts/upload/v2")
  @FormUrlEncoded
  Observable<ApiResponse2<BindClickResult>> uploadContacts(@Field("contactData") String contactData, @Field("iv") String iv, @Field("extParams") String extParams);

  /**
   * This is the only method here carrying a RequestSchedulerPolicy, set to ORIGINAL_SCHEDULER.
   */
  @RequestSchedulerPolicy(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
  @POST("/rest/n/contacts/authorization/upload")
  @FormUrlEncoded
  Observable<ApiResponse2<BindClickResult>> uploadAuthorizationStatus(@Field("authorizationStatus") int authorizationStatus);

  /**
   * This POST has no form fields; the RequestTiming is attached as a Retrofit tag on the request,
   * where interceptors can read it, and it is not sent to the server.
   */
  @POST("n/key/refresh/contact")
  Observable<ApiResponse2<SerializedKey>> refreshContactKey(@Tag RequestTiming requestTiming);

  /**
   * Takes the same fields as uploadContacts plus source.
   */
  @FormUrlEncoded
  @POST("n/user/contacts/v2")
  Observable<ApiResponse2<UsersResponse>> fetchContactUsers(@Field("contactData") String contactData, @Field("iv") String iv, @Field("extParams") String extParams, @Field("source") String source);

  @POST("/rest/n/user/contacts/contactNames/checkRisk")
  @FormUrlEncoded
  Observable<ApiResponse2<Object>> checkContactNamesRisk(@Field("contactNames") String contactNames, @Field("iv") String iv);
}
