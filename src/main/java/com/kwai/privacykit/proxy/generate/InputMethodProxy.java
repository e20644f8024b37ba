/*
 * Wraps InputMethodManager.getInputMethodList in the same pattern as the device wrappers.
 * PatchProxy is consulted first under key "1", and any answer other than the sentinel is returned;
 * otherwise the call goes through PrivacyInvocationFactory under the "inputMethod" category.
 */
package com.kwai.privacykit.proxy.generate;

import app.privacy.PrivacyInvocationFactory;

import android.annotation.SuppressLint;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collections;
import java.util.List;

@SuppressLint({"MissingPermission", "NewApi", "QueryPermissionsNeeded", "CheckResult", "HardwareIds"})
@Keep
public final class InputMethodProxy {
  public static final String FUN_INPUTMETHODMANAGER_GETINPUTMETHODLIST = "InputMethodManager#getInputMethodList";

  /**
   * getInputMethodList规避
   * @see InputMethodManager#getInputMethodList()
   * @param apiName type
   */
  public static List getInputMethodList(InputMethodManager manager,
      String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(manager, apiName, null, InputMethodProxy.class, "1");
    if (patchResult != PatchProxyResult.class) {
      return (List) patchResult;
    }

    // Under "LICENSE", the fallback is an immutable empty list, so callers must not modify it.
    return (List) PrivacyInvocationFactory.create("inputMethod",FUN_INPUTMETHODMANAGER_GETINPUTMETHODLIST,
                manager::getInputMethodList,
                Collections.emptyList(),
                apiName,
                "LICENSE",
                null).invoke();
  }
}
