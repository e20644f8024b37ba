/*
 * A visibility listener that, on each change, posts to the UI thread a DataUploadTask built from
 * the stored TemplateUrlBuilder, key, download callback and the new visibility flag.
 */
package com.facebook.react.views.nsr.uimanager;

import com.facebook.react.bridge.UiThreadUtil;

import app.nsr.core.DataUploadTask;
import app.nsr.core.TemplateUrlBuilder;

import app.bridge3.VisibilityListener;

import nsr.bridge.NsrDownloadCallback;

import java.util.Objects;

public final class NsrInfoUiCallback implements VisibilityListener {
  public final TemplateUrlBuilder callbackTarget;
  public final String key;
  public final NsrDownloadCallback info;

    public NsrInfoUiCallback(TemplateUrlBuilder target, String key, NsrDownloadCallback info) {
        callbackTarget = target;
        this.key = key;
        this.info = info;
    }

  @Override
  public final void onVisibilityChanged(boolean visible) {
      TemplateUrlBuilder target = this.callbackTarget;
      String key = this.key;
      NsrDownloadCallback info = this.info;
      // Only the target is null-checked, throwing before anything is posted; key and info pass
      // through unchecked.
      Objects.requireNonNull(target);


        // The task is created per change, capturing the visibility value at that moment, and may
        // run after later changes have occurred.
        UiThreadUtil.runOnUiThread(
                new DataUploadTask(
                        target ,
                        visible,
                        key ,
                        info)
        );

  }
}
