/*
 * Activity type with no behavior of its own beyond what BaseActivity provides.
 */
package com.velbeno.gifshow.focusdialog;

import app.base3.BaseActivity;

public final class FocusDialogActivity extends BaseActivity {
}
