/*
 * Forwards an activity result to the Tencent SDK so the waiting QqShareListener can report a share
 * outcome. It is added to the host activity before a share starts and handles only the first
 * result it receives.
 */
package app.qqshare;

import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.tencent.tauth.Tencent;
import com.velbeno.gifshow.activity.GifshowActivity;

import org.jetbrains.annotations.Nullable;

import activityresult.ActivityResultListener;

public final class QqActivityResultListener implements ActivityResultListener {
    public final GifshowActivity activity;
    public final QqShareListener listener;

    public QqActivityResultListener(GifshowActivity activity, QqShareListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.applyVoidIntIntObject(QqActivityResultListener.class, "1", this, requestCode, resultCode, data)) {
            return;
        }
        // Unregistering before forwarding makes this listener one-shot, so a later result on the
        // same activity never reaches it.
        activity.removeActivityResultListener(this);
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        if (requestCode == 10100 && (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
            Tencent.handleResultData(data, listener);
        }
    }
}
