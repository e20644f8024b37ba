/*
 * Shows a loading dialog with no title, whose content is inflated from a fixed layout resource.
 * The back button can dismiss it, but touches outside it cannot. Both creation methods ask
 * PatchProxy first.
 */
package com.velbeno.plugin.qrcode.api.ar;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.BaseDialogFragment;

import layout.LayoutInflaterUtil;

public class ARLoadingFragment extends BaseDialogFragment {
  public Dialog loadingDialog;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Object result = PatchProxy.applyOneRefs(savedInstanceState, this, ARLoadingFragment.class, "1");
    if (result != PatchProxyResult.class) {
      return (Dialog) result;
    }
    // The style only affects a dialog created after it is set, so it has to come before
    // super.onCreateDialog.
    setStyle(DialogFragment.STYLE_NO_TITLE, 2131821184);
    loadingDialog = super.onCreateDialog(savedInstanceState);
    // Being cancelable lets back close the dialog, while ignoring outside touches keeps a stray
    // tap from closing it.
    loadingDialog.setCancelable(true);
    loadingDialog.setCanceledOnTouchOutside(false);
    return loadingDialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, ARLoadingFragment.class, "2");
    if (result != PatchProxyResult.class) {
      return (View) result;
    }
    return LayoutInflaterUtil.inflate(inflater, 2131559212, container, false);
  }
}
