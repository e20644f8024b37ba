/*
 * HTTP result made of a headers string, a body and a status code, serialized to JSON by toJson.
 */
package app.jsbridge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.GsonBuilder;

public class HttpResponse {
    @SerializedName("allHeaderFields")
    @Expose
    public String allHeaderFields;
    @SerializedName("body")
    @Expose
    public String body;
    @SerializedName("statusCode")
    @Expose
    public int statusCode;

    public String toJson() {
        Object result = PatchProxy.apply(this, HttpResponse.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        return gsonBuilder.create().toJson(this);
    }
}
