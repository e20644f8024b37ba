package com.velbeno.plugin.emotion.fragment;

import android.app.Activity;
import android.content.Intent;

import com.kwai.robust.PatchProxy;

import java.io.File;
import java.util.List;
import java.util.Objects;

import activityresult.ActivityResultListener;
import app.comment4.CommentPictureScaler;
import app.comment4.CommentPictureCache;
import app.comment4.EmotionFloatEditor;
import editorhelper.PictureResultCallback;
import io.reactivex.Observable;
import media.MediaItem;
import scheduler.AppSchedulers;
import util.CollectionUtils;
import util.IntentExtras;
import util.text2.StringUtils;
import util.ViewUtils;

/**
 * Handles the album result. Only the first picked item is used. It is prepared on
 * AppSchedulers.BACKGROUND and handed to the presenter's PictureResultCallback on AppSchedulers.MAIN.
 */
public final class PictureSelectResultHandler implements ActivityResultListener {
    /**
     * The presenter whose fragment and editor this handler reads; onActivityResult throws
     * NullPointerException if it is null.
     */
    public final PicturePresenter owner;

    public PictureSelectResultHandler(PicturePresenter picturePresenter) {
        this.owner = picturePresenter;
    }

    @Override // activityresult.ActivityResultListener
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        PicturePresenter picturePresenter = this.owner;
        Objects.requireNonNull(picturePresenter);
        // Only request code 1 with RESULT_OK and an attached fragment is handled. Anything
        // else is ignored, including the refocus below.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && intent != null && picturePresenter.fragment.getContext() != null && !picturePresenter.fragment.isDetached()) {
            List list = (List) IntentExtras.getExtra(intent, "album_data_list");
            // An empty list, a null first item, or an empty path is only logged and nothing is
            // scaled, but the refocus below still runs.
            if (CollectionUtils.isEmpty(list) || list.get(0) == null || StringUtils.isEmpty(((MediaItem) list.get(0)).path)) {
                EmotionFloatEditor.getInstance().log("EmotionFloatEditorF", "commentPictures mediaList is null");
            } else {
                MediaItem mediaItem = (MediaItem) list.get(0);
                CommentPictureCache.PictureCallback callback = new PictureResultCallback(picturePresenter);
                File cacheDir = CommentPictureCache.cacheDir;
                // When this PatchProxy hook returns true, scaling and the callback are both
                // skipped.
                if (!PatchProxy.applyVoidTwoRefs(mediaItem, callback, null, CommentPictureCache.class, "1")) {
                    // A scaling error is logged and never reaches the callback, so onPictureReady
                    // is called only on success.
                    Observable.fromCallable(new CommentPictureScaler(mediaItem)).subscribeOn(AppSchedulers.BACKGROUND).observeOn(AppSchedulers.MAIN)
                            .subscribe(callback::onPictureReady, throwable -> EmotionFloatEditor.getInstance().log("EmotionFloatEditorF", "commentPictures scale failed: " + throwable));
                }
            }
            // Refocusing needs both the dialog and its window; if either is missing, focus and
            // keyboard are left as they are.
            if (picturePresenter.fragment.getDialog() != null && picturePresenter.fragment.getDialog().getWindow() != null) {
                picturePresenter.fragment.editText.requestFocus();
                ViewUtils.showKeyboard(picturePresenter.fragment.getContext(), picturePresenter.fragment.editText, true);
                picturePresenter.fragment.editText.setSelected(true);
            }
        }
    }
}
