/*
 * Supplies the Wolverine configuration: the default app scheduler, the application context and an
 * enabled flag that is always true.
 */
package com.kwai.library.wolverine;

import android.app.Application;
import android.content.Context;

import core.WolverineConfig;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import scheduler.AppSchedulers;

import io.reactivex.Scheduler;

import appcontext.AppContextHolder;

public final class WolverineConfigImpl implements WolverineConfig {
    @Override
    public Scheduler getScheduler() {
        return AppSchedulers.DEFAULT;
    }

    @Override
    public Context getContext() {
        // Any value from PatchProxy.apply other than the PatchProxyResult.class marker replaces
        // the context; otherwise the Application held by AppContextHolder is returned.
        Object apply = PatchProxy.apply(this, WolverineConfigImpl.class, "1");
        return apply != PatchProxyResult.class ? (Application) apply : AppContextHolder.getApplication();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
