// Stands in for the vendor's fetch-blob hook that makes each fetch-blob request (RNFetchBlobReq) for a task.
package blobrequest;

import com.RNFetchBlob.RNFetchBlobReq;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import okhttp3.OkHttpClient;

public interface RequestFactory {
    RNFetchBlobReq createRequest(ReactApplicationContext context, ReadableMap options, String taskId, String method, String url,
            ReadableMap headers, String body, ReadableArray formData, OkHttpClient client, Callback networkPromiseCallback);
}
