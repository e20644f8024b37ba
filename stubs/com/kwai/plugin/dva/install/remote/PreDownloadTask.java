// Stand-in for the Dva plugin SDK's remote pre-download task: plugins are built into this APK, so there is no apk to fetch ahead of an install and the task completes with no result.
package com.kwai.plugin.dva.install.remote;

import android.content.Context;

import app.dva.work.FutureTaskWork;
import app.dva.work.Task;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public class PreDownloadTask extends FutureTaskWork<Void> {
    public final Context context;
    public final String pluginName;
    public final int versionCode;

    public PreDownloadTask(Context context, String pluginName, int versionCode) {
        this.context = context;
        this.pluginName = pluginName;
        this.versionCode = versionCode;
    }

    public Task<Void> submit(CoroutineDispatcher dispatcher, Void initData) {
        return execute(dispatcher, initData);
    }

    @Override
    public Object run(Continuation<? super Void> continuation) {
        return null;
    }
}
