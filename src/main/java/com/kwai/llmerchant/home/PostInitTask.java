/*
 * A delayed startup step posted by LLHomeActivity.onCreate five seconds after creation: it tells
 * the InitHost service that initialization has finished, then sets LLHomeActivity.initialized.
 */
package com.kwai.llmerchant.home;

import com.kwai.robust.PatchProxy;

import app.init.InitHost;

import plugin3.ServiceLocator;

public final class PostInitTask implements Runnable {
  public static final PostInitTask INSTANCE = new PostInitTask();

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, PostInitTask.class, "1")) {
      return;
    }

    ((InitHost) ServiceLocator.get(-2118755940)).onFinish();
    LLHomeActivity.initialized = true;
  }
}
