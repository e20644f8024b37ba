/*
 * A dialog fragment that cannot be cancelled and shows the loading layout in a transparent window
 * that does not dim the screen behind it.
 */
package com.kwai.middleware.facerecognition.utils;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.KwaiDialogFragment;

import com.kwai.middleware.facerecognition.R;

import org.jetbrains.annotations.NotNull;

public class LoadingFragmentDialog extends KwaiDialogFragment {
    public LoadingFragmentDialog() {
        // Set in the constructor, so a back press or an outside touch cannot dismiss the dialog.
        setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only once the dialog has been created, so the styling is done
        // in onStart and skipped when either is null.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(colorDrawable);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // A dim amount of zero leaves the content behind the loading view fully visible.
            windowParams.dimAmount = 0;
            window.setAttributes(windowParams);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment attaches the view to
        // the dialog itself.
        return inflater.inflate(R.layout.loading_dialog_layout, container, false);
    }
}
