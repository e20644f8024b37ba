/*
 * Callback that receives a call, its result and a callback parameter.
 */
package net.elrodex;

import talvenix.chrome.net.n;

import okhttp3.Call;

// 请求回调
public interface RequestCallback {

    void onResult(Call call, n.b_2 result,String  callbackParam);
}
