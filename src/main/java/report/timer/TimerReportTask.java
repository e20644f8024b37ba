/*
 * A Runnable that turns a list of timer records into JSON with Gson, stores that string under
 * "timerData" in a JSONObject, and reports it as the event "tk_timer_event" through the shared
 * logger's reporter.
 */
package report.timer;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

import app.zalnedex.LoggerHolder;
import logging.TkLogger;

public final class TimerReportTask implements Runnable {
    public final List timers;

    @Override
    public final void run() {
        List timers = this.timers;
        try {
            JSONObject json = new JSONObject();
            json.put("timerData", new Gson().toJson(timers));
            LoggerHolder.getInstance().reporter.report("tk_timer_event", json.toString());
        } catch (Throwable e) {
            TkLogger.error("reportTKTimerEvent exception", e);
        }
    }

    public TimerReportTask(List timers) {
        this.timers = timers;
    }
}
