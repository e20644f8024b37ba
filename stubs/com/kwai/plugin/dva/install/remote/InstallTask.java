// Stand-in for the Dva plugin SDK's remote install task: downloads the plugin's apk with the host's downloader (progress 0-90), then installs it through the SDK's install manager (plugins are built into this APK, so that marks it loaded) and answers the apk's path; it keeps the latest install progress (0-100) it is told.
package com.kwai.plugin.dva.install.remote;

import android.content.Context;

import com.kwai.plugin.dva.Dva;

import java.io.File;

import app.callback3.ItemCallback;
import app.download.Downloader;
import app.dva.work.FutureTaskWork;
import app.dva.work.Task;
import installservice.PluginInstallProgress;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public class InstallTask extends FutureTaskWork<String> {
    public volatile int mProgress;

    public final Context context;
    public final String pluginName;
    public final int versionCode;
    public final String url;
    public final String taskId;
    public final Downloader downloader;
    public final ItemCallback installReporter;

    public InstallTask(Context context, String pluginName, int versionCode, String url, String taskId,
            Downloader downloader, ItemCallback installReporter) {
        this.context = context;
        this.pluginName = pluginName;
        this.versionCode = versionCode;
        this.url = url;
        this.taskId = taskId;
        this.downloader = downloader;
        this.installReporter = installReporter;
    }

    public Task<String> submit(CoroutineDispatcher dispatcher, String initData) {
        return execute(dispatcher, initData);
    }

    @Override
    public void onProgress(int progress) {
        mProgress = progress;
        super.onProgress(progress);
    }

    @Override
    public Object run(Continuation<? super String> continuation) throws Throwable {
        File dir = new File(context.getFilesDir(), "dva_plugins");
        dir.mkdirs();
        String path = new File(dir, pluginName + "_" + versionCode + ".apk").getAbsolutePath();
        downloader.download(dir.getAbsolutePath(), versionCode, url, path, null, new PluginInstallProgress(this));
        Dva.instance().getPluginInstallManager().install(pluginName);
        notifyProgress(100);
        return path;
    }
}
