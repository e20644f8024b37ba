/*
 * Runs after a permission request reports its granted Boolean. It creates storage directories when
 * no usable cloud ID is stored and write access exists. It starts device collection when
 * phone-state access exists and refreshes privacy state. On a grant, it posts the pending items as
 * a string on the RxBus.
 */
package app.privacy2;

import android.app.Activity;

import app.cloudid.CloudIdStorage;

import com.kuaishou.growth.privacy.dialog.helper.PrivacyHelper;
import com.kuaishou.growth.privacy.dialog.helper.PrivacyTasks;
import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.PermissionUtils;
import com.velbeno.gifshow.util.rx.RxBus;

import app.device.Collector;

import app.model8.StringHolder;

import files.factory.AppPathProvider;

import java.io.File;
import java.util.ArrayList;

import app.rx.Consumer2;

import plugin3.ServiceLocator;

public final class PermissionResultConsumer implements Consumer2 {
  public final Activity activity;
  public final ArrayList pendingItems;

  public PermissionResultConsumer(Activity activity, ArrayList pendingItems) {
    this.activity = activity;
    this.pendingItems = pendingItems;
  }

  @Override
  public final void accept(Object obj) {
    Activity activity = this.activity;
    ArrayList arrayList = this.pendingItems;
    Boolean granted = (Boolean) obj;
    File cloudIdFile = CloudIdStorage.cloudIdFile;
    Class<CloudIdStorage> cls = CloudIdStorage.class;
    Object apply = PatchProxy.apply(null, cls, "2");
    String cloudId;
    // hasCloudId becomes false when the stored ID is invalid or is a fallback value, and true
    // otherwise.
    boolean valid = true;
    boolean hasCloudId;
    if (apply != PatchProxyResult.class) {
      hasCloudId = (Boolean) apply;
    } else {
      cloudId = CloudIdStorage.readCloudId();
      if (!CloudIdStorage.isValid(cloudId) || CloudIdStorage.isFallback(cloudId)) {
        valid = false;
      }
      hasCloudId = valid;
    }
    // Directories are created only when a usable cloud ID is missing, so a valid stored ID skips
    // this step.
    if (!hasCloudId && PermissionUtils.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
      ((AppPathProvider) ServiceLocator.get(-1504323719)).createDirectories();
    }
    if (PermissionUtils.hasPermission(activity, "android.permission.READ_PHONE_STATE")) {
      ((Collector) ServiceLocator.get(-515139006)).init(activity);
      AsyncExecutor.submit(PrivacyTasks.collectTask);
    }
    // The refresh runs whatever the grant result was.
    PrivacyHelper.refresh(activity);
    // Unboxing throws a NullPointerException if the emitted value is null.
    if (granted.booleanValue()) {
      // Subscribers receive the list's toString form, for example [a, b].
      RxBus.INSTANCE.post(new StringHolder(arrayList.toString()));
    }
  }
}
