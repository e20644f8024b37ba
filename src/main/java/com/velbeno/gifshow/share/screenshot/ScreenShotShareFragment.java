package com.velbeno.gifshow.share.screenshot;

import android.graphics.Bitmap;

import androidx.fragment.app.DialogFragment;

import com.velbeno.gifshow.fragment.ProgressFragment;

import io.reactivex.subjects.PublishSubject;

/**
 * Sheet that shares a screenshot; share() hands the chosen channel to whoever subscribed to shareTargets.
 */
public class ScreenShotShareFragment extends DialogFragment {
    public ProgressFragment progressDialog;
    public final PublishSubject<String> shareTargets = PublishSubject.create();
    public Bitmap shareBitmap;
    public DialogFragment shareDialog = this;

    public void share(String target) {
        this.shareTargets.onNext(target);
    }
}
