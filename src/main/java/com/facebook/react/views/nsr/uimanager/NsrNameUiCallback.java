/*
 * A visibility listener that, on each change, posts to the UI thread a StaticDataUploadTask
 * carrying the stored TemplateUrlBuilder, the name/value pair and the new visibility flag.
 */
package com.facebook.react.views.nsr.uimanager;

import com.facebook.react.bridge.UiThreadUtil;

import app.nsr.core.StaticDataUploadTask;
import app.nsr.core.TemplateUrlBuilder;

import app.bridge3.VisibilityListener;

import java.util.Objects;

public final class NsrNameUiCallback implements VisibilityListener {
  public final TemplateUrlBuilder target;
  public final String name;
  public final String value;

    public NsrNameUiCallback(TemplateUrlBuilder target, String name, String value) {
        this.target = target;
        this.name = name;
        this.value = value;
    }

  @Override
  public final void onVisibilityChanged(boolean visible) {
      TemplateUrlBuilder target = this.target;
      String name = this.name;
      String value = this.value;
      // A null target throws here, before posting; name and value are not checked.
      Objects.requireNonNull(target);


        // Each change posts its own task, so rapid toggles queue several tasks on the UI thread,
        // in order.
        UiThreadUtil.runOnUiThread(
                new StaticDataUploadTask(
                        target ,
                        visible,
                        name ,
                        value)
        );

  }
}
