package app.cookie;

import java.io.Serializable;
import java.util.List;

/**
 * Field names follow the ag.c_2 keys; hasCookie matches mHost as a host suffix.
 */
public class CookieCache implements Serializable {
    @ag.c_2("cookieList")
    public List<CookieItem> mCookieList;

    public static class CookieItem implements Serializable {
        @ag.c_2("host")
        public String mHost;
        @ag.c_2("kvs")
        public List<String> mKVs;
    }
}
