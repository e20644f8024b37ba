/*
 * Runnable that performs the core's startup work. It builds a ClientInitializer from the core's
 * config and schedules it on the shared worker scheduler after a fixed delay. It then installs a
 * log control callback and reapplies any log control config saved in preferences. Each step is
 * skipped when its PatchProxy check returns true.
 */
package com.kwai.evmero.services;

import android.content.Context;

import com.kwai.evmero.report.ClientInitializer;
import com.kwai.evmero.report.Schedulers;
import com.kwai.robust.PatchProxy;

import util.text2.StringUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import evmero.log.storage.ConfigManager;

import schedule.TimerSubscriber;

import tasks.LogControlCallback;

public final class InitTask implements Runnable {
    public final EvmeroCore core;
    public final Context context;

    public InitTask(EvmeroCore core, Context context) {
        this.core = core;
        this.context = context;
    }

    @Override
    public final void run() {
        ClientInitializer initializer = new ClientInitializer(this.context, this.core.getConfig());
        if (!PatchProxy.applyVoid(initializer, ClientInitializer.class, "5")) {
            // 延迟后在工作线程上执行初始化
            Observable.timer(ClientInitializer.INIT_DELAY_MS, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.getInstance().getScheduler())
                    .subscribe(new TimerSubscriber(initializer), Schedulers.getInstance()::onError);
        }
        if (!PatchProxy.applyVoid(this.core, EvmeroCore.class, "2")) {
            // Set before the stored config is applied, so the callback is in place first.
            Schedulers.getInstance().logControlCallback = new LogControlCallback(this.core);
            // The stored value, or an empty string when absent, is always assigned to
            // core.logControlConfig, but applyConfig runs only for a non-empty value.
            if (!StringUtils.isEmpty(this.core.logControlConfig = ConfigManager.getInstance().getPreferences().getString("log_control_config", ""))) {
                this.core.getLogController().applyConfig(this.core.logControlConfig);
            }
        }
    }
}
