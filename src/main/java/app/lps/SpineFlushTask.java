package app.lps;

import com.kwai.logger.KwaiLog;
import com.kwai.logger.lps.SpineScene;

import java.util.ArrayList;
import java.util.Objects;
import java.util.TimerTask;

/**
 * 脊线上报任务
 */
public class SpineFlushTask extends TimerTask {

    public final LpsCounter counter;

    public SpineFlushTask(LpsCounter counter) {
        this.counter = counter;
    }

    @Override
    public void run() {
        SpineReporter reporter = KwaiLog.getInstance().spineReporter;
        // Reports only when scenes exist and a reporter is set.
        if (counter.spineScenes.size() > 0 && reporter != null) {
            Objects.toString(counter.spineScenes.keySet());
            ArrayList<SpineScene> scenes = new ArrayList<>(counter.spineScenes.values());
            reporter.reportScenes(counter.name, scenes);
        }
        // Cleared on every run, even when nothing was reported, so scenes never carry into the
        // next interval.
        counter.spineScenes.clear();
    }
}
