package com.velbeno.gifshow.focusdialog;

import base.BaseActivity;

/**
 * Has no body of its own. All behaviour comes from BaseActivity.
 */
public final class FocusDialogActivity extends BaseActivity {
}
