package com.velbeno.gifshow.tti.module;

import app.startup.tasks.MagicEmojiDownloadTask;

import com.kwai.framework.init.InitExecutor;
import com.kwai.framework.init.TTIInitModule;
import com.velbeno.gifshow.util.rx.RxBus;

import startup.InitArgs;

/**
 * Takes each resource download event of ResourceDownloadInitModule from RxBus and runs the magic
 * emoji initialization for it on the init worker.
 */
public class MagicEmojiInitModule extends TTIInitModule {
    @Override
    public void execute(InitArgs args) {
        RxBus.INSTANCE.toObservable(ResourceDownloadInitModule.Event.class)
                .subscribe(event -> InitExecutor.worker.execute(new MagicEmojiDownloadTask(event)));
    }
}
