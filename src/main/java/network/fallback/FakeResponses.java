package network.fallback;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import okhttp3.MediaTypes;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FakeResponses {
  // Builds a local HTTP 200 JSON response used in place of a real call when the request is degraded.
  public static Response buildDegradedResponse(@NonNull Request request, int result, String message) {
    JsonObject root = new JsonObject();
    root.addProperty("result", result);
    // error_msg is left out entirely when message is null, so the body then holds only result.
    if (message != null) {
      root.addProperty("error_msg", message);
    }
    // The status is always 200, so the outcome reaches the caller only through the JSON result
    // field.
    return new Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_1_1)
        .code(200)
        .message("Fake response due to degradation.")
        .body(ResponseBody.create(MediaTypes.JSON_UTF_8, root.toString()))
        .build();
  }
}
