/*
 * Broadcast receiver that wraps each received intent, which may be null, in a new
 * PluginDownloadPriorityTask and submits it to AsyncExecutor, so onReceive only queues the work
 * and does not run it itself.
 */
package com.kwai.framework.plugin.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import u31.PluginDownloadPriorityTask;

public final class PluginDownloadPriorityReceiver extends BroadcastReceiver {
  @NotNull
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }

  @Override
  public void onReceive(@Nullable Context context, @Nullable Intent intent) {
    // When PatchProxy reports that it handled the call, no task is submitted.
    if (PatchProxy.applyVoidTwoRefs(context, intent, this, PluginDownloadPriorityReceiver.class, "1")) {
      return;
    }
    AsyncExecutor.submit(new PluginDownloadPriorityTask(intent));
  }
}
