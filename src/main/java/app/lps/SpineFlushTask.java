/*
 * Timer task that hands the counter's pending spine scenes to the logger's spineReporter, and
 * empties spineScenes when no reporter is set, so scenes do not build up across intervals.
 */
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
        if (counter.spineScenes.size() > 0 && reporter != null) {
            Objects.toString(counter.spineScenes.keySet());
            ArrayList<SpineScene> scenes = new ArrayList<>();
            // Keys are copied and then removed one at a time, so a scene that recordEvent adds
            // during the drain stays in the map for the next run.
            for (Object key : new ArrayList<>(counter.spineScenes.keySet())) {
                SpineScene scene = counter.spineScenes.remove(key);
                if (scene != null) {
                    scenes.add(scene);
                }
            }
            reporter.reportScenes(counter.name, scenes);
        } else if (reporter == null) {
            // Cleared when no reporter is set, so unreported scenes never carry into the
            // next interval.
            counter.spineScenes.clear();
        }
    }
}
