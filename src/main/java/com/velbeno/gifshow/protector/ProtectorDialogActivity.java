package com.velbeno.gifshow.protector;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import protector.AgreeListener;
import protector.DisagreeListener;

/**
 * Asks the user, after repeated crashes, whether the crash protector may act; the answer is the
 * activity's result.
 */
public class ProtectorDialogActivity extends Activity {
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new AgreeListener(this))
                .setNegativeButton(android.R.string.cancel, new DisagreeListener(this))
                .show();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    public void onProtectorChoice(boolean agree) {
        setResult(agree ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
