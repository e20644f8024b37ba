/*
 * Counts events per wall-clock second and reports each finished second through LpsReporter.
 * Seconds at or above lPSSpineLimitValue are also saved as SpineScene entries when spine sampling
 * is on. A SpineFlushTask on flushTimer drains those entries every lPSSpineInterval seconds, so
 * spineScenes is shared with the timer thread. Whether counting happens at all is fixed in the
 * constructor.
 */
package app.lps;

import com.kwai.logger.KwaiLog;
import com.kwai.logger.lps.SpineScene;

import expconfig.ExpConfigChangeListener;
import lpsreport.LpsReporter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * LPS 记录统计
 */
public class LpsCounter {

    /**
     * Null when the logger has no LPS config; enabled is then false, so recordEvent never reads
     * it.
     */
    public LpsConfig config;
    /**
     * Keyed by the finished second; concurrent because SpineFlushTask removes entries on the timer
     * thread.
     */
    public final ConcurrentHashMap<Long, SpineScene> spineScenes;
    public final String name;
    public final boolean enabled;
    public long count = 0;
    /**
     * 当前秒（时间戳）秒级别
     */
    public long lastSecond = System.currentTimeMillis() / 1000;
    /**
     * 脊线上报 Timer (见 {@link SpineFlushTask})
     */
    public TimerTask flushTask;
    public Timer flushTimer;

    public void recordEvent(long timestamp) {
        if (!enabled) {
            return;
        }
        // Example: limit 100, lastSecond 5, count 120; an event at 6001 ms is second 6, so (120,
        // 5, true) is reported, a scene for second 5 is stored if spine is on, and counting
        // restarts at 1 for second 6. Events from an earlier second match no branch and are
        // dropped.
        long second = timestamp / 1000;
        if (second == lastSecond) {
            count++;
        } else if (second > lastSecond) {
            if (count >= config.lPSSpineLimitValue) {
                // 打 LPS 日志
                String formatted = formatTime(lastSecond);
                LpsReporter.getInstance().report(name, count, lastSecond, true, "default");
                // 打脊线
                if (config.enableLPSSpine) {
                    spineScenes.put(lastSecond, new SpineScene(lastSecond, count));
                }
            } else {
                String formatted = formatTime(lastSecond);
                // Below the limit, only seconds divisible by ten are reported, e.g. 10 but not 11.
                if (lastSecond % 10 == 0) {
                    // 每十秒采样一次
                    LpsReporter.getInstance().report(name, count, lastSecond, false, "default");
                }
            }
            count = 1;
            lastSecond = second;
        }
    }

    /**
     * 格式化时间
     *
     * @param second timestamp
     * @return 格式 HH:mm:ss
     */
    public final String formatTime(long second) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        // Milliseconds despite the name; a new formatter on each call formats in the default time
        // zone.
        long nsTime = second * 1000;
        return df.format(new Date(nsTime));
    }

    public LpsCounter(String name) {
        this.name = name;
        this.spineScenes = new ConcurrentHashMap<>();
        this.config = KwaiLog.getInstance().lpsConfig;
        if (this.config == null) {
            // 未读取到配置, 关闭 LPS 检查
            this.enabled = false;
            return;
        }
        this.enabled = "app".equals(name)
                && ExpConfigChangeListener.isEnabled(KwaiLog.getAppContext())
                && this.config.enableLPSStatistic
                && Math.random() * this.config.lPSRatio <= 1.0;
        if (this.enabled) {
            if (config.enableLPSSpine) {
                flushTask = new SpineFlushTask(this);
                flushTimer = new Timer();
                flushTimer.schedule(flushTask,
                        config.lPSSpineInterval * 1000,
                        config.lPSSpineInterval * 1000);
            }
        }
    }
}
