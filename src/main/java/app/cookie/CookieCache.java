/*
 * Serializable Gson model: a cookieList of items, each holding a host and a string list keyed kvs,
 * read by CookieProvider.hasCookie.
 */
package app.cookie;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CookieCache implements Serializable {
    @SerializedName("cookieList")
    public List<CookieItem> mCookieList;

    public static class CookieItem implements Serializable {
        @SerializedName("host")
        public String mHost;
        @SerializedName("kvs")
        public List<String> mKVs;
    }
}
