package postlog;

import android.util.Log;

import androidx.annotation.NonNull;

import com.kwai.feature.post.log.PostCommonBiz;

/**
 * A named log channel of the post business. Lines go to logcat as "biz/name/tag"; debug lines
 * only when the tag was created with debug enabled.
 */
public abstract class BaseTag {
    private final String name;
    private final boolean debugEnabled;

    protected BaseTag(String name, boolean debugEnabled) {
        this.name = name;
        this.debugEnabled = debugEnabled;
    }

    @NonNull
    public abstract PostCommonBiz getBiz();

    private String fullTag(String tag) {
        return getBiz() + "/" + name + "/" + tag;
    }

    public void log(String tag, String msg) {
        info(tag, msg);
    }

    public void info(String tag, String msg) {
        Log.i(fullTag(tag), msg);
    }

    public void debug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(fullTag(tag), msg);
        }
    }

    public void w(String tag, String msg) {
        Log.w(fullTag(tag), msg);
    }

    public void logWarn(String tag, String msg) {
        w(tag, msg);
    }

    public void error(String tag, String msg, Throwable throwable) {
        Log.e(fullTag(tag), msg, throwable);
    }

    public void logError(String tag, String msg, Throwable throwable) {
        error(tag, msg, throwable);
    }
}
