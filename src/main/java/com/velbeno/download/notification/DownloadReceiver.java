package com.velbeno.download.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velbeno.download.DownloadManager;

/**
 * Takes the pause and resume taps of a download notification and passes them to the
 * DownloadManager for the task id the intent carries.
 */
public class DownloadReceiver extends BroadcastReceiver {
    public static final String ACTION_PAUSE = "com.velbeno.download.notification.PAUSE";
    public static final String ACTION_RESUME = "com.velbeno.download.notification.RESUME";
    public static final String EXTRA_TASK_ID = "task_id";

    public static Intent getPauseIntent(Context context, int taskId) {
        return newIntent(context, ACTION_PAUSE, taskId);
    }

    public static Intent getResumeIntent(Context context, int taskId) {
        return newIntent(context, ACTION_RESUME, taskId);
    }

    private static Intent newIntent(Context context, String action, int taskId) {
        Intent intent = new Intent(context, DownloadReceiver.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_TASK_ID)) {
            return;
        }
        int taskId = intent.getIntExtra(EXTRA_TASK_ID, 0);
        if (ACTION_PAUSE.equals(intent.getAction())) {
            DownloadManager.getInstance().pause(taskId);
        } else if (ACTION_RESUME.equals(intent.getAction())) {
            DownloadManager.getInstance().resume(taskId);
        }
    }
}
