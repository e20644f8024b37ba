/*
 * Holds the result of one API call. The data, resultCode and message are inherited from
 * LeiaResponse; request details are added here, such as the raw OkHttp response, request id,
 * server time, host and a cache flag. The accessors only return fields: getData and getBody both
 * return data, and errorCode and errorMessage return resultCode and message. ResponseFactory
 * builds standalone failure responses that have no raw response.
 */
package net.sydalor;

import leia.LeiaResponse;

import stats.RequestStats;

public class ApiResponse2<T> extends LeiaResponse<T> {
  /**
   * Leaves every field declared here at its default value.
   */
  public ApiResponse2(){
    super();
  }

  /**
   * Because the field is transient, Gson and Java serialization leave it out. It stays null unless
   * a constructor or setResponse supplies it.
   */
  public transient okhttp3.Response rawResponse;
  /**
   * These timing values are stored as given and are only read back through their accessors.
   */
  public long policyExpireMs;
  public long nextRequestSleepMs;
  public String errorUrl;
  public String requestId;
  public long serverTime;
  public String host;
  public boolean isCache;
  public Object extra;
  public RequestStats stats;
  // the JSON that data was read from
  public transient com.google.gson.JsonElement rawJson;

  /**
   * Delegates the shared fields to the six-argument constructor. Its parameter order differs:
   * there, rawResponse comes before the two timing values.
   */
  public ApiResponse2(T data, int resultCode, String message, String errorUrl, long policyExpireMs,
      long nextRequestSleepMs, okhttp3.Response rawResponse, String requestId, long serverTime, String host,
      boolean isCache, Object extra) {
    this(data, resultCode, message, rawResponse, policyExpireMs, nextRequestSleepMs);
    this.errorUrl = errorUrl;
    this.requestId = requestId;
    this.serverTime = serverTime;
    this.host = host;
    this.isCache = isCache;
    this.extra = extra;
  }

  /**
   * Leaves errorUrl, requestId, host, extra, stats and rawJson null, serverTime at 0 and isCache
   * false.
   */
  public ApiResponse2(T data, int resultCode, String message, okhttp3.Response rawResponse, long policyExpireMs, long nextRequestSleepMs) {
    this.data = data;
    this.resultCode = resultCode;
    this.message = message;
    this.rawResponse = rawResponse;
    this.policyExpireMs = policyExpireMs;
    this.nextRequestSleepMs = nextRequestSleepMs;
  }

  public void setResponse(okhttp3.Response rawResponse) {
    this.rawResponse = rawResponse;
  }

  public okhttp3.Response raw() {
    return rawResponse;
  }

  public int errorCode() {
    return resultCode;
  }

  public String errorMessage() {
    return message;
  }

  public String errorUrl() {
    return errorUrl;
  }

  public long policyExpireMs() {
    return policyExpireMs;
  }

  public long nextRequestSleepMs() {
    return nextRequestSleepMs;
  }

  public String requestId() {
    return requestId;
  }

  public long serverTime() {
    return serverTime;
  }

  public String host() {
    return host;
  }

  public boolean isCache() {
    return isCache;
  }

  public Object extra() {
    return extra;
  }

  public T getData() {
    return data;
  }

  /**
   * Gives the same value as getData.
   */
  public T getBody() {
    return data;
  }

  public com.google.gson.JsonElement getRawJson() {
    return rawJson;
  }

  public String getErrorMsg() {
    return message;
  }

  /**
   * A shared factory instance; ResponseFactory keeps no state, so one instance serves all callers.
   */
  final static public ResponseFactory FACTORY = new ResponseFactory();
  final static public class ResponseFactory {
    public ResponseFactory() {
    }
    public ApiResponse2 failure(Object data) {
      // The one-argument form fills in a fixed message and delegates to the form below.
      return failure(data, "Response from outer data");
    }
    public ApiResponse2 failure(Object data, String message) {
      ApiResponse2 response = new ApiResponse2();
      // Sets only resultCode 1, the given data and the message. The raw response, request id and
      // timing values keep their defaults.
      response.resultCode = 1;
      response.data = data;
      response.message = message;
      return response;
    }
  }

}
