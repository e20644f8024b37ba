package net.sydalor;

import leia.LeiaResponse;

public final class ApiResponse2<T> extends LeiaResponse<T> {
  public ApiResponse2(){
    super();
  }

  /**
   * Shared factory for responses wrapping data that did not come from a request.
   */
  final static public ResponseFactory FACTORY = new ResponseFactory();
  final static public class ResponseFactory {
    public ResponseFactory() {
    }
    public ApiResponse2 failure(Object data) {
      return failure(data, "Response from outer data");
    }
    /**
     * Always sets resultCode 1; the one-argument form uses a fixed message.
     */
    public ApiResponse2 failure(Object data, String message) {
      ApiResponse2 response = new ApiResponse2();
      response.resultCode = 1;
      response.data = data;
      response.message = message;
      return response;
    }
  }

}
