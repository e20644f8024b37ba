/*
 * Zero-argument lambda that KxbServices.statLoggerLazy runs to obtain the EventLogger, read from
 * the eventLogger field of the KxbServiceHolder singleton. It first runs when getStatLogger reads
 * the Lazy, and a patch result other than the PatchProxyResult.class marker is returned instead.
 */
package app.kxb;

import kotlin.jvm.functions.Function0;

import app.bundle3.KxbServiceHolder;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

public final class StatLoggerInitializer extends Lambda<EventLogger> implements Function0<EventLogger> {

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
