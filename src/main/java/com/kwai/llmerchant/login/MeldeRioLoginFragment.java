/*
 * Concrete login screen built on LLLoginBaseFragment. It inflates its own layout and lets the base
 * class wire the protocol checkbox and tip. It then attaches click listeners to an authorize
 * button and a phone-login button. Each listener is given this fragment, so the click handling
 * itself lives in those listener classes.
 */
package com.kwai.llmerchant.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.login3.PhoneLoginSwitchListener;
import app.login3.QuickAuthClickListener;
import layout.LayoutInflaterUtil;
import kotlin.jvm.internal.Intrinsics;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MeldeRioLoginFragment extends LLLoginBaseFragment {
  @Nullable
  public View authorizeButton;
  @Nullable
  public View phoneLoginButton;

  @Override
  @Nullable
  public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      @Nullable Bundle bundle) {
    Object applyThreeRefs = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, MeldeRioLoginFragment.class, "1");
    // Any result other than PatchProxyResult.class is returned as the view instead of inflating
    // the layout.
    if (applyThreeRefs != PatchProxyResult.class) {
      return (View) applyThreeRefs;
    }
    // The layout is inflated with attachToRoot false, because the fragment manager adds the
    // returned view to the container itself.
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    // Login page layout
    return LayoutInflaterUtil.inflate(layoutInflater, 2131558825, viewGroup, false);
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
    if (PatchProxy.applyVoidTwoRefs(view, bundle, this, MeldeRioLoginFragment.class, "2")) {
      return;
    }
    Intrinsics.checkNotNullParameter(view, "view");
    // Runs first, so protocolViewModel and the checkbox are set before either button can be
    // tapped.
    super.onViewCreated(view, bundle);
    // Either button may be absent from the layout. Its field then stays null and it gets no
    // listener.
    this.authorizeButton = view.findViewById(R.id.btn_login_authorize);
    this.phoneLoginButton = view.findViewById(R.id.btn_login_phone);
    // The listeners are attached only when PatchProxy does not take over this step.
    if (!PatchProxy.applyVoid(this, MeldeRioLoginFragment.class, "3")) {
      View authorizeView = this.authorizeButton;
      if (authorizeView != null) {
        authorizeView.setOnClickListener(new QuickAuthClickListener(this));
      }
      View phoneLoginView = this.phoneLoginButton;
      if (phoneLoginView != null) {
        phoneLoginView.setOnClickListener(new PhoneLoginSwitchListener(this));
      }
    }
  }
}
