/*
 * Hosts the capture fragment in a single-fragment activity and keeps the screen from turning off
 * while the activity's window is showing, so the camera preview does not dim during scanning.
 */
package com.velbeno.plugin.qrcode.api.zxing.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import com.velbeno.gifshow.activity.SingleFragmentActivity;

public class CaptureActivity extends SingleFragmentActivity {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @Override
  public Fragment createFragment() {
    // Any result other than the PatchProxyResult.class marker is returned in place of the new
    // fragment built below.
    Object result = PatchProxy.apply(this, CaptureActivity.class, "3");
    if (result != PatchProxyResult.class) {
      return (Fragment) result;
    }
    return new CaptureBaseFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // When applyVoidOneRefs returns true, onCreate returns without calling super or setting the
    // window flag.
    if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, CaptureActivity.class, "1")) {
      return;
    }
    super.onCreate(savedInstanceState);
    // Keep the screen on while scanning.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }
}
