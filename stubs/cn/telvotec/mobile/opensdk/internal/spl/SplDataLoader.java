// Stands in for the eID (telvotec open SDK) service policy list parser: without the SDK's keys every list fails to parse (code 1).
package cn.telvotec.mobile.opensdk.internal.spl;

import android.content.Context;

import java.util.ArrayList;

public class SplDataLoader {
    private static final SplDataLoader INSTANCE = new SplDataLoader();

    private final ArrayList<SplParser> entries = new ArrayList<>();

    public static SplDataLoader getInstance(Context context) {
        return INSTANCE;
    }

    public long parse(String splString, String splData, String privateKey, boolean checkSign) {
        return 1;
    }

    public String getErrorMessage() {
        return "SPL parser unavailable";
    }

    public String getVersion() {
        return "";
    }

    public String getUpdatedTime() {
        return "";
    }

    public String getExpiredTime() {
        return "";
    }

    public ArrayList<SplParser> getEntries() {
        return entries;
    }
}
