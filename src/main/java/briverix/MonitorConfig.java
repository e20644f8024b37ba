package briverix;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Settings of the page monitor that the trackers read. A null provider or predicate means the
 * tracker's own default applies.
 */
public class MonitorConfig {
    @Nullable
    public Function0<Long> finishDrawTimeoutProvider;
    @Nullable
    public Function0<Long> timeoutDelayProvider;
    @Nullable
    public Function0<Long> writeScreenDelayProvider;
    @Nullable
    public Function0<Long> firstFrameDelay;
    @Nullable
    public Function0<Long> textCheckDelay;
    /** Pages it accepts count only once they are really shown. */
    @Nullable
    public Function1<Object, Boolean> realShowPredicate;
    @Nullable
    public Function1<Object, Boolean> lazyFilter;
    @Nullable
    public Function1<Object, Boolean> viewCreatedPredicate;
    @Nullable
    public Function1<Object, Boolean> pageSelectPredicate;
    @Nullable
    public Function1<Object, Boolean> pageShowChecker;
    @Nullable
    public Function1<Object, Boolean> stopFilter;
    @Nullable
    public Function1<Object, Boolean> fragmentFilter;
    /** Pages it accepts get no dialog monitoring. */
    @Nullable
    public Function1<Object, Boolean> pageFilter;
    public boolean checkThreadStages;
    public boolean debugEnabled;
}
