/*
 * Handles the result of the emotion preview screen and, when it confirms an image, uploads that
 * image as a custom emotion. A tips string from the result is shown first. On RESULT_OK with a
 * non-empty key_image_path and a connected network, the activity's loading view is shown. An
 * RxJava chain then turns the path into a compressed file, rejects files over the size limit and
 * uploads the rest. The outcome goes to the success or error consumer on the main thread.
 */
package app.emotion.customize;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;
import android.view.View;
import app.log10.AsyncLogger;
import toast.ServiceMessages;
import io.reactivex.Observable;
import util.IntentExtras;
import util.NetworkUtils2;
import util.text2.StringUtils;
import emotion.core.EmotionSchedulers;

import com.kwai.emotionsdk.customize.CustomizeEmotionActivity;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.emotionsdk.widget.EmotionLongClickRecyclerView;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

public final class CustomizeImageResultListener implements ActivityResultListener {
    public final EmotionAdapter presenter;
    public final CustomizeEmotionActivity activity;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        EmotionAdapter presenter = this.presenter;
        CustomizeEmotionActivity activity = this.activity;
        Objects.requireNonNull(presenter);
        // A null Intent means the preview closed without data, so nothing is shown or uploaded.
        if (data != null) {
            String tips = IntentExtras.getStringExtra(data, "KEY_EMOTION_UPLOAD_PREVIEW_TIPS");
            // The tips message is shown whatever the result code, so a cancelled preview can still
            // display it.
            if (!StringUtils.isEmpty(tips)) {
                ServiceMessages.showInfo(tips);
            }
            if (resultCode == Activity.RESULT_OK) {
                String localPath = data.getStringExtra("key_image_path");
                // A true result from PatchProxy means a patch has handled the upload, and the
                // local body is skipped.
                if (!StringUtils.isEmpty(localPath) && !PatchProxy.applyVoidTwoRefs(activity, localPath, presenter, EmotionAdapter.class, "9")) {
                    // When offline, an alert is shown and the method returns before the loading
                    // view appears, so nothing has to be hidden again.
                    if (!NetworkUtils2.isConnected(ActivityContext.getInstance().getContext())) {
                        ServiceMessages.showAlert(2131758561);
                        return;
                    }
                    AsyncLogger.info(EmotionLongClickRecyclerView.LOG_TAG, "upload custom emotion: localPath=" + localPath);
                    // The activity's own patch check decides whether its loading view is shown
                    // here.
                    Objects.requireNonNull(activity);
                    if (!PatchProxy.applyVoid(activity, CustomizeEmotionActivity.class, "4")) {
                        activity.loadingView.setVisibility(View.VISIBLE);
                        activity.loadingView.startLoading();
                    }
                    // Compress, check the size, then upload; results come back on the main thread.
                    presenter.loader = Observable.just(localPath)
                            .map(ThumbnailCompressFunction.INSTANCE)
                            .filter(MaxFileSizeFilter.INSTANCE)
                            .flatMap(new FileUploadFunction(presenter))
                            .subscribeOn(EmotionSchedulers.asyncScheduler)
                            .observeOn(EmotionSchedulers.mainThreadScheduler)
                            .subscribe(new UploadSuccessConsumer(activity), new UploadErrorConsumer(activity));
                }
            }
        }
    }

    public CustomizeImageResultListener(EmotionAdapter presenter, CustomizeEmotionActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }
}
