package com.velbeno.download;

import com.kwai.video.hodor.ResourceDownloadTask;

public abstract class DownloadEventListener extends DownloadListener {

    public void reportTaskInfo(DownloadTask task, ResourceDownloadTask.TaskInfo taskInfo) {
    }
}
