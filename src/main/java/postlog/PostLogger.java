package postlog;

import android.util.Log;

import com.kwai.feature.post.log.PostCommonBiz;

/**
 * The posting flow's logger. Error lines go to the log under their tag; logListener is the listener
 * that the posting funnel installs to see what is logged.
 */
public class PostLogger {
    private static final PostLogger INSTANCE = new PostLogger();
    public static final Companion Companion = new Companion();

    public Object logListener;

    public static PostLogger get() {
        return INSTANCE;
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public void error(PostCommonBiz biz, String tag, String message, Throwable throwable) {
        Log.e(tag, biz + ": " + message, throwable);
    }

    public static final class Companion {
        public PostLogger getInstance() {
            return INSTANCE;
        }
    }
}
