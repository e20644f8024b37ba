/*
 * Creates the default Wolverine config and logger, as a new instance on each call unless
 * PatchProxy.apply supplies a replacement.
 */
package com.kwai.library.wolverine;

import core.WolverineConfig;
import core.WolverineLogger;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

public final class WolverineInitializer {
    @NotNull
    public final WolverineConfig initWolverine() {
        Object apply = PatchProxy.apply(this, WolverineInitializer.class, "1");
        // A result other than the PatchProxyResult.class marker is cast and returned instead of a
        // new WolverineConfigImpl.
        return apply != PatchProxyResult.class ? (WolverineConfig) apply : new WolverineConfigImpl();
    }

    @NotNull
    public final WolverineLogger initWolverineLog() {
        Object apply = PatchProxy.apply(this, WolverineInitializer.class, "2");
        return apply != PatchProxyResult.class ? (WolverineLogger) apply : new WolverineLoggerImpl();
    }
}
