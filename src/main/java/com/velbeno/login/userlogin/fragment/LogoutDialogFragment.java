package com.velbeno.login.userlogin.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.callback11.ResultCallback;

/**
 * Dialog that asks for the password before logging out; resultCallback hears whether it passed.
 */
public class LogoutDialogFragment extends DialogFragment {
    public ResultCallback resultCallback;
    public EditText passwordInput;
    public View errorTipView;
    public View confirmButton;
}
