/*
 * Starts video capture through a loaded ShootLauncher and reports a result code through a static
 * RecordResultCallback. onCreate parses the arg_video_capture extra as JSON into a
 * VideoCaptureArg, finishes with 412 if that yields null, and sets pendingLoad. The first onResume
 * loads ShootLauncher with a dialog load policy, observes on the main scheduler, and hands the
 * outcome to RecordHelperSuccessConsumer or RecordHelperErrorConsumer. A later onResume finishes
 * with 412, and onDestroy disposes the load subscription.
 */
package com.velbeno.plugin.payment.activity;

import android.os.Bundle;

import app.base2.Disposables;
import app.base2.PostLoader;

import payment.webcallback.RecordHelperErrorConsumer;
import payment.webcallback.RecordHelperSuccessConsumer;

import videocapture.VideoCaptureArg;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.LoadPolicy;

import io.reactivex.disposables.Disposable;

import app.data.gson.GsonConfig;

import recordresult.RecordResultCallback;

import scheduler.AppSchedulers;

import app.shoot.entry.ShootLauncher;

public class RecordHelperActivity extends GifshowActivity {
    private static final String ARG_VIDEO_CAPTURE = "arg_video_capture";
    private static final String URL = "ks://video/record/helper";
    /**
     * This static field is shared by all instances. This class never assigns it except to clear it
     * after use, so a callback receives at most one code from finishWithResult.
     */
    public static RecordResultCallback resultCallback;
    public VideoCaptureArg captureRecord;
    public Disposable loadDisposable;
    public boolean pendingLoad;
    public String videoCaptureArg;

    public void finishWithResult(int i12) {
        if (PatchProxy.applyVoidInt(RecordHelperActivity.class, "6", this, i12)) {
            return;
        }
        RecordResultCallback resultCallback2 = resultCallback;
        if (resultCallback2 != null) {
            resultCallback2.onResult(i12);
            resultCallback = null;
        }
        finish();
    }

    @Override
    public String getUrl() {
        return URL;
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.applyVoid(this, RecordHelperActivity.class, "5")) {
            return;
        }
        super.onBackPressed();
        // After the default back handling, back reports 0.
        finishWithResult(0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, RecordHelperActivity.class, "2")) {
            return;
        }
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra(ARG_VIDEO_CAPTURE);
        this.videoCaptureArg = stringExtra;
        // Gson returns null for a null or empty string, so a missing extra leads to the 412 finish
        // below.
        VideoCaptureArg captureRecord2 = GsonConfig.GSON.fromJson(stringExtra, VideoCaptureArg.class);
        this.captureRecord = captureRecord2;
        if (captureRecord2 == null) {
            finishWithResult(412);
        }
        // This flag is still set after a 412 finish.
        this.pendingLoad = true;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, RecordHelperActivity.class, "8")) {
            return;
        }
        super.onDestroy();
        Disposables.dispose(this.loadDisposable);
    }

    @Override
    public void onResume() {
        if (PatchProxy.applyVoid(this, RecordHelperActivity.class, "3")) {
            return;
        }
        super.onResume();
        if (this.pendingLoad) {
            // The flag is cleared before loading, so a later resume of this activity finishes it
            // with 412 instead of loading again.
            this.pendingLoad = false;
            VideoCaptureArg captureRecord2 = this.captureRecord;
            if (!PatchProxy.applyVoidOneRefs(captureRecord2, this, RecordHelperActivity.class, "4")) {
                // Any earlier subscription is disposed before it is replaced; the new one is
                // disposed in onDestroy.
                Disposables.dispose(this.loadDisposable);
                this.loadDisposable = PostLoader.loadPost(ShootLauncher.class, LoadPolicy.DIALOG).observeOn(AppSchedulers.MAIN).subscribe(new RecordHelperSuccessConsumer(this, captureRecord2), new RecordHelperErrorConsumer(this));
            }
        } else {
            finishWithResult(412);
        }
    }
}
