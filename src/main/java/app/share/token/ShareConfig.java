/*
 * Holds the share SDK's adjustable settings with their defaults. Construction starts ShareIdLoader
 * on a background executor with this config and the context.
 */
package app.share.token;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.kwai.async.AsyncExecutor;

import androidx.annotation.NonNull;
import shareapi.ShareListener;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareConfig {
    public static final Gson gson = new Gson();

    /**
     * MediaImageScanner uses this as the row limit of each image query.
     */
    public int maxCount = 3;
    public int intervalMillis = 1000;
    public boolean enabled = true;

    /**
     * Starts empty; isPathBlocked treats each entry as a path prefix.
     */
    public final ArrayList<String> blockPaths = new ArrayList<>(3);

    public static volatile SharedPreferences sharedPrefs;

    public boolean clipboardEnabled = true;

    public String shareTitle;
    public String shareContent;

    public long timeoutMillis = 30000;
    public JsonObject params;
    /**
     * Static, so every instance shares it. As with any Collections.synchronizedList, iterating it
     * requires synchronizing on the list itself.
     */
    public static final List<String> textList = Collections.synchronizedList(new ArrayList<String>());
    public ShareListener shareListener;

    public ShareConfig(@NonNull Context context) {
        AsyncExecutor.execute(new ShareIdLoader(this, context));
    }

    public int getMaxCount() {
        return maxCount;
    }

    public JsonObject getParams() {
        return params;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    /**
     * Returns ShareTokenConfig's static text, which starts as an empty string.
     */
    public String getDefaultConfigText() {
        return ShareTokenConfig.defaultConfigText;
    }
}
