/*
 * Error record of code, domain and message; toString renders it as JSON.
 */
package app.jsbridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.GsonBuilder;

public class ErrorInfo {
    public int code;
    public String domain;
    public String message;

    @Override
    public String toString() {
        Object result = PatchProxy.apply(this, ErrorInfo.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        return gsonBuilder.create().toJson(this);
    }
}
