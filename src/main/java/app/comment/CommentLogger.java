package app.comment;

import android.util.Log;

/**
 * Debug log of the comment feature.
 */
public final class CommentLogger {
    private static final CommentLogger INSTANCE = new CommentLogger();

    public static CommentLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d("Comment", tag + ": " + message);
    }
}
