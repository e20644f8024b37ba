/*
 * Callback that receives an OkHttp Call along with its RequestMeta record.
 */
package app.net;

import okhttp3.Call;

public interface ResponseListener {
    void onResponse(Call call, RequestMeta meta);
}
