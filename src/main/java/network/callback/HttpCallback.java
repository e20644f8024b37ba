/*
 * An OkHttp Callback whose failure and response handlers do nothing, so subclasses override only
 * the one they need.
 */
package network.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HttpCallback implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
        // No-op by default.
    }

    @Override
    public void onResponse(Call call, Response response) {
        // No-op by default.
    }
}
