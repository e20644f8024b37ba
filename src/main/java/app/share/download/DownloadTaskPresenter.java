/*
 * Drives the plain download flow shown in a ProgressFragment. onPhotoInfo builds the fragment from
 * the response and the switch config, onStart shows it and marks the photo entity as downloading,
 * and onProgress feeds percentages into it. onSuccess, onError and onCancel clear the downloading
 * mark, and dismissProgress, which the cancel listener also calls, closes the fragment and drops
 * it. After a success, a per-day counter in preferences decides between a toast and posting a
 * ShareToWechatTask, while showSameFileTip posts ShareToWechatFallbackTask. downloadInfo and
 * photoModel are the state that the posted share tasks read when they run.
 */
package app.share.download;

import android.content.SharedPreferences;
import android.view.View;

import app.log.EventLogger;

import prefs.EditorCommitter;

import com.kuaishou.android.model.mix.FeedDownloadHelper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;
import com.velbeno.gifshow.photo.download.task.exception.DownloadException;
import com.velbeno.gifshow.postwork.PostWorkErrorTips;
import com.velbeno.gifshow.util.DateUtils;

import app.base2.DimensionUtils;

import download.listener.DownloadListenerAdapter;

import java.text.DecimalFormat;
import java.util.Locale;

import childlock.ChildLockChecker;
import app.childlock.ChildLockConfigProvider;
import app.childlock.model.ChildLockConfig;

import toast.ToastUtils;

import appcontext.AppContextHolder;

import photo.download.log2.CancelButtonClickListener;
import photo.download.log2.DelayedCancelButtonCallback;
import photo.download.log2.DownloadEventLogger;
import photo.download.log2.ProgressDialogFactory;

import app.magic.MagicVideoContextBuilder;

import util.FloatUtils;
import util.text2.StringUtils;

import share.panel.ShareConfiguration;

import app.download.config.DownloadPreferences;
import app.download.config.DownloadUiConfig;

public class DownloadTaskPresenter extends DownloadListenerAdapter {
    /**
     * Null until onPhotoInfo builds it and again after dismissProgress, so every use checks for
     * null first.
     */
    public ProgressFragment progressDialog;
    /**
     * Given to the fragment's cancel-button wiring in onPhotoInfo; its click dismisses this
     * presenter's dialog and cancels the task.
     */
    public View.OnClickListener cancelListener;

    public DownloadUiConfig shareConfig;
    public DownloadPhotoInfoResponse downloadInfo;
    /**
     * Read by both share tasks, which build a share operation from the photo id when it is null.
     */
    public ShareConfiguration photoModel;

    public DownloadTaskPresenter() {
        if (PatchProxy.applyVoid(this, DownloadTaskPresenter.class, "1")) {
            return;
        }
        cancelListener = new CancelClickListener(this);
        // Uses a patched default config when PatchProxy supplies one; otherwise builds the config
        // from a fresh Builder.
        Object result = PatchProxy.apply(null, DownloadUiConfig.class, "2");
        DownloadUiConfig config;
        if (result != PatchProxyResult.class) {
            config = (DownloadUiConfig) result;
        } else {
            DownloadUiConfig.Builder builder = new DownloadUiConfig.Builder();
            Object built = PatchProxy.apply(builder, DownloadUiConfig.Builder.class, "2");
            config = built != PatchProxyResult.class ? (DownloadUiConfig) built : new DownloadUiConfig(builder);
        }
        shareConfig = config;
    }

    @Override
    public void showSameFileTip() {
        if (PatchProxy.applyVoid(this, DownloadTaskPresenter.class, "11")) {
            return;
        }
        // Skips the share when the activity is finishing or destroyed, because the posted task
        // reads that activity.
        if (listener.getActivity().isFinishing() || listener.getActivity().isDestroyed()) {
            return;
        }
        FloatUtils.execute(new ShareToWechatFallbackTask(this));
    }

    @Override
    public void onCancel() {
        if (PatchProxy.applyVoid(this, DownloadTaskPresenter.class, "2")) {
            return;
        }
        // Clears the downloading mark so the feed entity no longer shows as downloading after a
        // cancel.
        FeedDownloadHelper.setDownloading(listener.getPhoto().getEntity(), false);
        ToastUtils.show(2131821824, 2131756221);
    }

    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(this, DownloadTaskPresenter.class, "3")) {
            return;
        }
        // Depends on onPhotoInfo having built the dialog first; when it has not, nothing is shown
        // and the downloading mark is not set.
        if (this.progressDialog == null) {
            return;
        }
        if (listener != null) {
            progressDialog.show(listener.getActivity().getSupportFragmentManager(), "runner");
            FeedDownloadHelper.setDownloading(listener.getPhoto().getEntity(), true);
        }
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.applyVoid(this, DownloadTaskPresenter.class, "5")) {
            return;
        }
        FeedDownloadHelper.setDownloading(listener.getPhoto().getEntity(), false);
        dismissProgress();
        // A second, separate patch point covers only the counter and share part, so it can be
        // skipped while the dismiss above still runs.
        if (PatchProxy.applyVoid(this, DownloadTaskPresenter.class, "10")) {
            return;
        }
        SharedPreferences prefs = DownloadPreferences.preferences;
        int count = 0;
        // With the default threshold of 3: if the last download was today and the stored count is
        // 2, the code writes 3 and goes on to the share; if the count is already 3, it shows the
        // toast and writes nothing.
        long lastDownloadTimeMs = prefs.getLong("feedLastDownloadTimeMs", 0L);
        // the download count only carries over within the same day
        if (DateUtils.isToday(lastDownloadTimeMs)) {
            count = prefs.getInt("feedDownloadCount", 0);
        }
        int showThreshold = SwitchConfigManager.getInstance().getIntValue("shareToWechatPopupCountAfterDownload", 3);
        // Once the threshold is reached, neither the count nor the timestamp is updated, so the
        // day check still resets the count on a later day.
        if (count >= showThreshold) {
            DownloadEventLogger.reportDownloadSuccessToast(listener.getPhoto().mEntity, "download_above_3_times");
            ToastUtils.show(2131821824, 2131772168);
            return;
        }
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        // On a new day the count starts from 0, so the first download of that day stores 1; the
        // timestamp and the count are committed through two separate editors.
        editor.putLong("feedLastDownloadTimeMs", now);
        EditorCommitter.commit(editor);
        SharedPreferences.Editor editor2 = prefs.edit();
        editor2.putInt("feedDownloadCount", count + 1);
        EditorCommitter.commit(editor2);
        if (!shareConfig.shareAfterDownload) {
            return;
        }
        // Sharing is allowed when the child lock is off, or when it is on and its config enables
        // sharing; a null config blocks sharing.
        boolean shareEnabled = false;
        Object result = PatchProxy.apply(null, ChildLockChecker.class, "5");
        if (result != PatchProxyResult.class) {
            shareEnabled = (Boolean) result;
        } else if (ChildLockChecker.isEnabled()) {
            ChildLockConfig config = ChildLockConfigProvider.getConfig();
            if (config != null && config.mEnableShare) {
                shareEnabled = true;
            }
        } else {
            shareEnabled = true;
        }
        if (!shareEnabled) {
            return;
        }
        // The task is posted only when downloadInfo is present, because ShareToWechatTask passes
        // it on to the share emitter.
        if (!PatchProxy.applyVoid(this, DownloadTaskPresenter.class, "9")
                && !listener.getActivity().isFinishing() && !listener.getActivity().isDestroyed()
                && downloadInfo != null) {
            FloatUtils.execute(new ShareToWechatTask(this));
        }
        FeedDownloadHelper.setDownloading(listener.getPhoto().getEntity(), false);
    }

    @Override
    public void onProgress(float progress) {
        if (PatchProxy.applyVoidFloat(DownloadTaskPresenter.class, "4", this, progress)) {
            return;
        }
        // Truncates, so 0.999 shows as 99; the fragment's range was set to 0..100 in onPhotoInfo.
        int intProg = (int) (progress * 100);
        if (this.shareConfig.showProgress) {
            if (this.progressDialog != null) {
                this.progressDialog.setProgress(intProg);
            }
        }
    }

    @Override
    public void onPhotoInfo(DownloadPhotoInfoResponse pi) {
        if (PatchProxy.applyVoidOneRefs(pi, this, DownloadTaskPresenter.class, "8")) {
            return;
        }
        // The response is stored before the fragment is built, so the share tasks can read it even
        // when no fragment results.
        downloadInfo = pi;
        GifshowActivity activity = listener.getActivity();
        DownloadPhotoInfoResponse info = downloadInfo;
        QPhoto photo = listener.getPhoto();
        View.OnClickListener onCancel = cancelListener;
        Object result = PatchProxy.applyFourRefsWithListener(activity, info, photo, onCancel, null,
                ProgressDialogFactory.class, "1");
        ProgressFragment fragment;
        if (result != PatchProxyResult.class) {
            fragment = (ProgressFragment) result;
        } else if (info == null) {
            PatchProxy.onMethodExit(ProgressDialogFactory.class, "1");
            fragment = null;
        } else {
            // Delay in seconds before a hidden cancel button appears; the default 0 means there is
            // no delayed button.
            int cancelButtonDelay = SwitchConfigManager.getInstance().getIntValue("downloadShowCancelButtonMinTimeInterval", 0);
            long videoSize = info.mVideoSize;
            Object sizeResult = PatchProxy.applyObjectLong(ProgressDialogFactory.class, "2", null, photo, videoSize);
            String sizeText;
            if (sizeResult != PatchProxyResult.class) {
                sizeText = (String) sizeResult;
            } else if (photo.isVideoType()) {
                // With the default limit of 15.0 MB the threshold is 15728640 bytes, so a
                // 20971520-byte video gets the text "20.0MB" and a 10485760-byte one gets none.
                Object largeResult = PatchProxy.applyLong(ProgressDialogFactory.class, "4", null, videoSize);
                // the size is only shown for videos above the configured mobile data limit (in MB)
                if (largeResult != PatchProxyResult.class ? ((Boolean) largeResult).booleanValue()
                        : videoSize >= SwitchConfigManager.getInstance()
                        .getValue("maxDownloadableSizeFor4G", double.class, Double.valueOf(15.0)).doubleValue() * 1.048576E06) {
                    sizeText = new DecimalFormat("0.0").format(videoSize / 1048576.0) + "MB";
                } else {
                    sizeText = null;
                }
            } else {
                sizeText = null;
            }
            // A fixed 15 × 1048576 bytes that does not follow the config, so this flag can differ
            // from the size-text check when the configured limit changes.
            boolean largeFile = videoSize >= 15728640L;
            fragment = new ProgressFragment();
            fragment.setProgressRange(0, 100);
            fragment.titleTextSize = 14.0F;
            fragment.messageTextSize = 14.0F;
            fragment.setCancelable(false);
            fragment.setShowCancelButton(info.mShowCancelButton);
            Locale locale = Locale.US;
            fragment.setTitle(String.format(locale, "%s ", DimensionUtils.getString(2131758953)));
            // The message line appears only when size text exists, which happens only for videos
            // over the limit.
            if (!StringUtils.isEmpty(sizeText)) {
                Object messageResult = PatchProxy.applyOneRefs(sizeText, null, ProgressDialogFactory.class, "3");
                fragment.setMessage(messageResult != PatchProxyResult.class ? (String) messageResult
                        : String.format(locale, DimensionUtils.getString(2131757702), sizeText));
            }
            fragment.setIconResource(2131235377);
            fragment.horizontalPadding = DimensionUtils.getDimensionPixelSize(2131165565);
            fragment.verticalPadding = 0;
            // There are three cases: the cancel button shows at once with its parameters logged;
            // it is hidden and appears after the delay (3 seconds becomes 3000 ms); or, with the
            // flag off and a delay of 0, there is no cancel button.
            if (info.mShowCancelButton) {
                DownloadEventLogger.reportDownloadCancelParams(photo.mEntity, sizeText, cancelButtonDelay, largeFile, false);
                fragment.setCancelButtonListener(new CancelButtonClickListener(photo, sizeText, cancelButtonDelay, largeFile, onCancel));
            } else if (cancelButtonDelay > 0) {
                // the cancel button appears only after the configured delay in seconds
                DelayedCancelButtonCallback callback = new DelayedCancelButtonCallback(fragment, photo, sizeText,
                        cancelButtonDelay, largeFile, onCancel);
                fragment.cancelButtonDelayMs = cancelButtonDelay * 1000;
                fragment.cancelButtonDelayCallback = callback;
            }
            PatchProxy.onMethodExit(ProgressDialogFactory.class, "1");
        }
        // Assigned even when null, which replaces any fragment from an earlier response.
        progressDialog = fragment;
    }

    @Override
    public void onError(Throwable thr) {
        if (PatchProxy.applyVoidOneRefs(thr, this, DownloadTaskPresenter.class, "6")) {
            return;
        }
        // Dismissing the dialog and clearing the downloading mark run whether or not the toast
        // config is on.
        dismissProgress();
        FeedDownloadHelper.setDownloading(listener.getPhoto().getEntity(), false);
        if (shareConfig.showErrorToast) {
            String tag = MagicVideoContextBuilder.TAG;
            if (!PatchProxy.applyVoidOneRefs(thr, null, MagicVideoContextBuilder.class, "6")) {
                boolean handled = false;
                Object result = PatchProxy.applyOneRefs(thr, null, MagicVideoContextBuilder.class, "7");
                if (result != PatchProxyResult.class) {
                    handled = (Boolean) result;
                } else if (thr instanceof DownloadException) {
                    // Code -100002 shows the exception message in one toast style. Code -100003
                    // shows a fixed resource message and logs a TOAST_OUT_OF_MEMORY element event.
                    // Any other code shows the exception message in the other style.
                    int code = ((DownloadException) thr).getCode();
                    if (code == -100002) {
                        ToastUtils.showMessage(2131821824, thr.getMessage());
                    } else if (code == -100003) {
                        if (!PatchProxy.applyVoidInt(PostWorkErrorTips.class, "1", null, 2131772162)) {
                            ToastUtils.showMessage(2131821824, DimensionUtils.getString(2131772162));
                            if (!PatchProxy.applyVoid(null, PostWorkErrorTips.class, "2")) {
                                ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                                elementPackage.action2 = "TOAST_OUT_OF_MEMORY";
                                EventLogger.log(4, elementPackage, null);
                            }
                        }
                    } else {
                        ToastUtils.showMessage(2131821822, thr.getMessage());
                    }
                    handled = true;
                }
                // Errors that are not a DownloadException end here with a generic resource toast.
                if (!handled) {
                    AppContextHolder.init();
                    ToastUtils.show(2131821822, 2131758628);
                }
            }
        }
    }

    /**
     * Can be called more than once: it nulls the field after dismissing, so a repeat call from
     * onSuccess, onError or the cancel listener does nothing.
     */
    public final void dismissProgress() {
        if (PatchProxy.applyVoid(this, DownloadTaskPresenter.class, "7")) {
            return;
        }
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }
}
