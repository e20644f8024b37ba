/*
 * Base login fragment that keeps a protocol-agreement checkbox image in step with a Boolean
 * LiveData held by an activity-scoped LoginViewModel. onViewCreated gets the view model from the
 * host activity, finds the checkbox and the protocol tip, and paints the checkbox from the view
 * model's current value. Taps on the login_protocol view flip the checkbox. Every state write in
 * this file goes through updateProtocolState, which sets both the LiveData and the image, so the
 * image's selected flag can be read back as the current state. The fields are set only in
 * onViewCreated, so a subclass that overrides it calls super first, as MeldeRioLoginFragment does.
 */
package com.kwai.llmerchant.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import loginhelper.ProtocolHelper;
import app.login5.LoginViewModel;
import kotlin.jvm.internal.Intrinsics;

import com.kwai.ksquan.R;
import com.kwai.library.widget.textview.SizeAdjustableTextView;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LLLoginBaseFragment extends BaseFragment {
  /**
   * Null until onViewCreated runs, and it stays null when the layout has no protocol_checkbox
   * view.
   */
  @Nullable
  public ImageView protocolCheckBox;
  /**
   * Comes from the host activity's ViewModelProvider, so every fragment of the same activity
   * shares one instance and its checked value. It is null if the fragment had no activity when its
   * view was created.
   */
  @Nullable
  public LoginViewModel protocolViewModel;

  public LLLoginBaseFragment() {
    super(null, null, null, null, 15, null);
  }

  public final void updateProtocolState(@NotNull ImageView imageView, boolean checked) {
    MutableLiveData<Boolean> loadingState;
    // When PatchProxy returns true, the rest of the method does not run.
    if (PatchProxy.applyVoidObjectBoolean(LLLoginBaseFragment.class, "2", this, imageView, checked)) {
      return;
    }
    Intrinsics.checkNotNullParameter(imageView, "protocolView");
    LoginViewModel loginViewModel = this.protocolViewModel;
    // With no view model or no LiveData, the stored state is skipped, but the image below is still
    // updated.
    if (loginViewModel != null) {
      loadingState = loginViewModel.getLoadingState();
    } else {
      loadingState = null;
    }
    if (loadingState != null) {
      // LiveData.setValue must run on the main thread. The callers here are a lifecycle callback
      // and a click listener.
      loadingState.setValue(checked);
    }
    if (!PatchProxy.applyVoidObjectBoolean(ProtocolHelper.class, "3", null, imageView, checked)) {
      // Checked and unchecked checkbox drawables
      imageView.setImageDrawable(imageView.getContext().getDrawable(checked ? 2131231368 : 2131231367));
      // The selected flag mirrors the drawable, and it is the value the click listener inverts.
      // For example, selected false, then a tap, calls updateProtocolState(view, true).
      imageView.setSelected(checked);
    }
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
    boolean checked;
    if (PatchProxy.applyVoidTwoRefs(view, bundle, this, LLLoginBaseFragment.class, "1")) {
      return;
    }
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    FragmentActivity activity = getActivity();
    if (activity != null) {
      // The view model is scoped to the activity rather than to this fragment, so the checked
      // value outlives this fragment's view.
      this.protocolViewModel = ViewModelProviders.of(activity).get(LoginViewModel.class);
    }
    this.protocolCheckBox = (ImageView) view.findViewById(R.id.protocol_checkbox);
    ProtocolHelper.setupProtocolTip(getContext(), (SizeAdjustableTextView) view.findViewById(R.id.protocol_tip));
    ImageView imageView = this.protocolCheckBox;
    if (imageView != null) {
      LoginViewModel loginViewModel = this.protocolViewModel;
      LiveData<Boolean> loadingState;
      // A missing view model, a missing LiveData or a null value all count as unchecked. areEqual
      // against Boolean.TRUE treats null as false.
      if (loginViewModel == null || (loadingState = loginViewModel.getLoadingState()) == null) {
        checked = false;
      } else {
        checked = Intrinsics.areEqual(loadingState.getValue(), Boolean.TRUE);
      }
      updateProtocolState(imageView, checked);
    }
    // The listener sits on the whole login_protocol view, not only on the checkbox, so a tap
    // anywhere in it can toggle the box.
    view.findViewById(R.id.login_protocol).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
          return;
        }
        // Outside a GifshowActivity, including when getActivity() is null after detaching, a tap
        // does nothing.
        if (LLLoginBaseFragment.this.getActivity() instanceof GifshowActivity) {
          FragmentActivity activity = LLLoginBaseFragment.this.getActivity();
          // A true result from handleProtocolClick ends the click before the checkbox is toggled.
          if (ProtocolHelper.handleProtocolClick(activity)) {
            return;
          }
          ImageView protocolCheckBox = LLLoginBaseFragment.this.getProtocolCheckBox();
          if (protocolCheckBox != null) {
            // true ^ isSelected() is plain negation, so each tap flips the stored state and the
            // image together.
            LLLoginBaseFragment.this.updateProtocolState(protocolCheckBox, true ^ protocolCheckBox.isSelected());
          }
        }
      }
    });
  }

  @Nullable
  public final ImageView getProtocolCheckBox() {
    return this.protocolCheckBox;
  }
}
