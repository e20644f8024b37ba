/*
 * Scores the device by whether it is a low-end phone. getInput encodes the low-phone flag from the
 * ServiceLocator-provided PhoneLevelManager as device level 0, or 1 for any other phone. score
 * then reads the matching PhoneScore from a ScoreConfig. Both methods first hand the call to
 * PatchProxy and return its value whenever that value is not PatchProxyResult.class.
 */
package dordetra;

import app.common.util.NullChecks;
import com.kwai.framework.perf.phonelevel.PhoneLevelManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import org.jetbrains.annotations.NotNull;
import score.PhoneScore;
import score.ScoreInput;
import scoreconfig.ScoreConfig;
import app.refresh2.Scorer;
import plugin3.ServiceLocator;

public final class DeviceLevelScorer implements Scorer {
    @Override
    @NotNull
    public ScoreInput getInput() {
        Object apply = PatchProxy.apply(this, DeviceLevelScorer.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ScoreInput) apply;
        }
        return new ScoreInput(((PhoneLevelManager) ServiceLocator.get(-404437045)).isLowPhone() ? 0 : 1);
    }

    @Override
    public int score(ScoreInput input, Object obj) {
        // The cast runs before the patch check, so an obj that is not a ScoreConfig fails here on
        // every path.
        ScoreConfig config = (ScoreConfig) obj;
        int n;
        Object apply = PatchProxy.applyTwoRefs(input, config, this, DeviceLevelScorer.class, "2");
        if (apply != PatchProxyResult.class) {
            n = ((Number) apply).intValue();
        } else {
            NullChecks.requireNonNullParam(input, "input");
            NullChecks.requireNonNullParam(config, "config");
            // Only level 0 takes the low-phone entry; any other level reads the other-phone entry.
            if (input.getDeviceLevel() == 0) {
                NullChecks.requireNonNullParam(config, "$this$lowDordeTra");
                PhoneScore lowPhone = config.getLowPhone();
                // A missing low-phone entry scores 1, while a missing other-phone entry scores
                // Integer.MAX_VALUE, so level 1 with no entry yields 2147483647.
                n = lowPhone != null ? lowPhone.getScore() : 1;
            } else {
                NullChecks.requireNonNullParam(config, "$this$otherDordeTra");
                PhoneScore otherPhone = config.getOtherPhone();
                n = otherPhone != null ? otherPhone.getScore() : Integer.MAX_VALUE;
            }
        }
        return n;
    }
}
