package com.velbeno.gifshow.share.screenshot;

import android.graphics.Bitmap;

import androidx.fragment.app.DialogFragment;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.fragment.ProgressFragment;

import share.model.ShareModel;
import share.panel.ActionListener;
import share.panel.ShareImageProcessor;

import io.reactivex.subjects.PublishSubject;

/**
 * Sheet that shares a screenshot; share() hands the chosen channel to whoever subscribed to shareTargets.
 */
public class ScreenShotShareFragment extends DialogFragment {
    public ProgressFragment progressDialog;
    public final PublishSubject<String> shareTargets = PublishSubject.create();
    public Bitmap shareBitmap;
    public DialogFragment shareDialog = this;
    public QPhoto photo;
    public String shareSubject = "";
    public String shareSource = "";
    public ActionListener shareListener;

    public void share(String target) {
        this.shareTargets.onNext(target);
    }

    /** Gives every channel the screenshot in place of the picture it would share. */
    public class SharePictureCallback implements ShareImageProcessor {
        @Override
        public Bitmap processImage(Bitmap bitmap, String shareChannel, String shareMethod, String shareMode,
                ShareModel.ShareData shareObject) {
            return shareBitmap != null ? shareBitmap : bitmap;
        }

        @Override
        public boolean isShareAllowed(String shareChannel, String shareMethod, String shareMode,
                ShareModel.ShareData shareObject) {
            return true;
        }
    }
}
