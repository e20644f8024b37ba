/*
 * Contract for label-based log tracking tied to an Activity and its PageLogContext. It covers
 * start, stop and resume calls for one label, a bulk update from label-to-JSON entries, and
 * queries that test for or return the JSON entries of one label.
 */
package app.log;

import android.app.Activity;

import java.util.List;

import com.google.gson.JsonElement;
import androidx.annotation.NonNull;

public interface ActivityLogOperations {
    void onStart(Activity activity, PageLogContext pageCtx, String label);

    void onStop(Activity activity, PageLogContext pageCtx, @NonNull String label);

    void onUpdate(Activity activity, PageLogContext pageCtx, List<java.util.Map.Entry<String, JsonElement>> labels);

    boolean hasLogs(Activity activity, PageLogContext pageCtx, @NonNull String label);

    List<java.util.Map.Entry<String, JsonElement>> queryLogs(Activity activity, PageLogContext pageCtx, @NonNull String label);

    void onResume(Activity activity, PageLogContext pageCtx, @NonNull String label);
}
