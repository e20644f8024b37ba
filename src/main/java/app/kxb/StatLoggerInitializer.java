package app.kxb;

import app.bundle3.KxbServiceHolder;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.common.util.n0_2;

/**
 * Supplies the EventLogger held by the KxbServiceHolder instance; KxbServices.getStatLogger
 * returns it via statLoggerLazy.
 */
public final class StatLoggerInitializer extends n0_2<EventLogger> implements rn3.a_2<EventLogger> {

    public static final StatLoggerInitializer INSTANCE = new StatLoggerInitializer();

    public StatLoggerInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final EventLogger invoke() {
        Object apply = PatchProxy.apply(this, StatLoggerInitializer.class, "1");
        return (apply != PatchProxyResult.class) ? (EventLogger) apply : KxbServiceHolder.Companion.getInstance().eventLogger;
    }
}
