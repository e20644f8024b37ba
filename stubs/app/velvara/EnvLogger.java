// Stand-in for the Kwai Azeroth middleware's default logger: writes to android.util.Log.
package app.velvara;

import android.util.Log;

import app.log8.LogUtil;
import app.renbetor.CustomEventData;
import app.renbetor.EventLogger;
import app.renbetor.ProtoEvent;
import app.renbetor.TaskEvent;

public final class EnvLogger implements EventLogger {

    @Override
    public void d(String msg) {
        LogUtil.debug(this, msg);
    }

    @Override
    public void d(String tag, String msg) {
        LogUtil.debugTagged(this, tag, msg);
    }

    @Override
    public void e(String msg) {
        LogUtil.error(this, msg);
    }

    @Override
    public void e(String tag, String msg) {
        LogUtil.errorTagged(this, tag, msg);
    }

    @Override
    public void info(String msg) {
        LogUtil.info(this, msg);
    }

    @Override
    public void i(String tag, String msg) {
        LogUtil.infoTagged(this, tag, msg);
    }

    @Override
    public void verbose(String msg) {
        LogUtil.verbose(this, msg);
    }

    @Override
    public void v(String tag, String msg) {
        LogUtil.verboseTagged(this, tag, msg);
    }

    @Override
    public void warn(String msg) {
        LogUtil.warn(this, msg);
    }

    @Override
    public void w(String tag, String msg) {
        LogUtil.warnTagged(this, tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        Log.v(tag, msg, tr);
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
    }

    @Override
    public void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }

    @Override
    public void e(String msg, Throwable tr) {
        LogUtil.errorWithThrowable(this, msg, tr);
    }

    @Override
    public void errorThrowable(Throwable tr) {
        LogUtil.errorThrowable(this, tr);
    }

    @Override
    public void logEvent(String sdkName, String key, String value) {
        Log.i(sdkName, key + ": " + value);
    }

    @Override
    public void addExceptionEvent(String sdkName, String message, Throwable throwable) {
        Log.e(sdkName, message, throwable);
    }

    @Override
    public void addProtoEvent(ProtoEvent event) {
        Log.i(event.commonParams.sdkName, event.type + ": " + event.payload.length + " bytes");
    }

    @Override
    public void addCustomEvent(CustomEventData event) {
        Log.i(event.getCommonParams().sdkName(), event.getKey() + ": " + event.getValue());
    }

    @Override
    public void addTaskEvent(TaskEvent event) {
        Log.i(event.commonParams.sdkName, event.action + " " + event.status + ": " + event.message);
    }
}
