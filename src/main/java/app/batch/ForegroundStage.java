/*
 * Singleton foreground stage: an implementation of IdleStage whose getStage is 2 unless a
 * PatchProxy handler returns another number; BackgroundStage uses -2.
 */
package app.batch;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import task.StageBase;

public final class ForegroundStage extends StageBase implements IdleStage{

    @NotNull
    public static final ForegroundStage instance = new ForegroundStage();
    @Override
    public int getStage() {
        Object result = PatchProxy.apply(this, ForegroundStage.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return 2;
    }
}
