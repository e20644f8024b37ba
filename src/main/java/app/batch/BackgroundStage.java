/*
 * Singleton background stage: an implementation of LowPriorityStage whose getStage is -2, the
 * negation of ForegroundStage's 2, unless a PatchProxy handler supplies another number.
 */
package app.batch;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import task.StageBase;

public final class BackgroundStage extends StageBase implements LowPriorityStage {


    @NotNull
    public static final BackgroundStage instance = new BackgroundStage();
    @Override
    public int getStage() {
        Object result = PatchProxy.apply(this, BackgroundStage.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return -2;
    }
}
