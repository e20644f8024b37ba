package logimpl;

import android.util.Log;

import app.log8.Logger2;

/**
 * Logger2 over android.util.Log that drops messages below its level (Log.VERBOSE .. Log.ERROR).
 */
public class LevelLogger implements Logger2 {
    public final int level;

    public LevelLogger(int level) {
        this.level = level;
    }

    private void log(int priority, String tag, String msg, Throwable tr) {
        if (priority < level) {
            return;
        }
        Log.println(priority, tag == null ? "" : tag, tr == null ? String.valueOf(msg) : msg + '\n' + Log.getStackTraceString(tr));
    }

    @Override
    public void d(String msg) {
        log(Log.DEBUG, "", msg, null);
    }

    @Override
    public void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg, null);
    }

    @Override
    public void e(String msg) {
        log(Log.ERROR, "", msg, null);
    }

    @Override
    public void e(String tag, String msg) {
        log(Log.ERROR, tag, msg, null);
    }

    @Override
    public void info(String msg) {
        log(Log.INFO, "", msg, null);
    }

    @Override
    public void i(String tag, String msg) {
        log(Log.INFO, tag, msg, null);
    }

    @Override
    public void verbose(String msg) {
        log(Log.VERBOSE, "", msg, null);
    }

    @Override
    public void v(String tag, String msg) {
        log(Log.VERBOSE, tag, msg, null);
    }

    @Override
    public void warn(String msg) {
        log(Log.WARN, "", msg, null);
    }

    @Override
    public void w(String tag, String msg) {
        log(Log.WARN, tag, msg, null);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        log(Log.ERROR, tag, msg, tr);
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        log(Log.VERBOSE, tag, msg, tr);
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        log(Log.WARN, tag, msg, tr);
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        log(Log.INFO, tag, msg, tr);
    }

    @Override
    public void d(String tag, String msg, Throwable tr) {
        log(Log.DEBUG, tag, msg, tr);
    }

    @Override
    public void e(String msg, Throwable tr) {
        log(Log.ERROR, "", msg, tr);
    }

    @Override
    public void errorThrowable(Throwable tr) {
        log(Log.ERROR, "", "", tr);
    }
}
