/*
 * Hosts the scan screen as a single-fragment activity. createFragment reads the caller's "tag"
 * intent extra and passes it to a QRCodeManagerFragment through its arguments. getPageId and
 * getUrl then delegate to that fragment. Most methods first ask PatchProxy, and any result other
 * than the PatchProxyResult.class sentinel replaces the method's own work.
 */
package com.velbeno.plugin.qrcode.api;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.plugin.qrcode.api.manager.QRCodeManagerFragment;

import com.velbeno.gifshow.activity.SingleFragmentActivity;

import util.IntentExtras;

public class QRCodeScanActivity extends SingleFragmentActivity {

  /**
   * Filled in createFragment from the intent's "tag" extra, so it stays null until the fragment
   * has been requested.
   */
  public String mScanTag;
  public static final int NONE = 0;

  public BaseFragment mContentFragment;

  @Override
  public int getPageId() {
    Object result = PatchProxy.apply(this, QRCodeScanActivity.class, "4");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    // Relies on createFragment having run first, because mContentFragment is null until then.
    return mContentFragment.getPageId();
  }

  @Override
  public String getUrl() {
    Object result = PatchProxy.apply(this, QRCodeScanActivity.class, "5");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return mContentFragment.getUrl();
  }

  @Override
  public Fragment createFragment() {
    Object result = PatchProxy.apply(this, QRCodeScanActivity.class, "3");
    if (result != PatchProxyResult.class) {
      return (Fragment) result;
    }
    // The extra is read and stored under the same "tag" key, so the fragment receives the caller's
    // value unchanged.
    mScanTag = IntentExtras.getStringExtra(this.getIntent(), "tag");
    Bundle bundle = new Bundle();
    bundle.putString("tag", mScanTag);
    // Lazily creates the content fragment unless a patch takes over
    if (!PatchProxy.applyVoid(this, QRCodeScanActivity.class, "6") && mContentFragment == null) {
      mContentFragment = new QRCodeManagerFragment();
    }
    // The arguments are replaced on every call, even when an existing fragment is reused.
    mContentFragment.setArguments(bundle);
    return mContentFragment;
  }

  @Override
  public void onCreate(Bundle bundle) {
    if (PatchProxy.applyVoidOneRefs(bundle, this, QRCodeScanActivity.class, "2")) {
      return;
    }
    super.onCreate(bundle);

    // Keeps the display from sleeping while this scanning window is shown.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override
  public boolean isCustomImmersiveMode() {
    return true;
  }

  @Override
  public String getPageName() {
    return "SYVORA_APP_MERCHANT_SCAN_CODE";
  }

}
