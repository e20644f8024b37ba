// Stand-in for the Dva plugin SDK's remote download task: downloads a plugin's apk with the host's downloader into the app's plugin folder and answers its path.
package com.kwai.plugin.dva.install.remote;

import android.content.Context;

import java.io.File;

import app.download.Downloader;
import app.dva.work.FutureTaskWork;
import app.dva.work.Task;
import installservice.RemoteDownloadProgress;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public class DownloadTask extends FutureTaskWork<String> {
    public final Context context;
    public final String pluginName;
    public final int versionCode;
    public final String url;
    public final String taskId;
    public final Downloader downloader;

    public DownloadTask(Context context, String pluginName, int versionCode, String url, String taskId, Downloader downloader) {
        this.context = context;
        this.pluginName = pluginName;
        this.versionCode = versionCode;
        this.url = url;
        this.taskId = taskId;
        this.downloader = downloader;
    }

    public Task<String> submit(CoroutineDispatcher dispatcher, String initData) {
        return execute(dispatcher, initData);
    }

    @Override
    public Object run(Continuation<? super String> continuation) throws Throwable {
        File dir = new File(context.getFilesDir(), "dva_plugins");
        dir.mkdirs();
        String path = new File(dir, pluginName + "_" + versionCode + ".apk").getAbsolutePath();
        downloader.download(dir.getAbsolutePath(), versionCode, url, path, null, new RemoteDownloadProgress(this));
        return path;
    }
}
