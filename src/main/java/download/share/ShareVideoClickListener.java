/*
 * Handles clicks on the share area in one of two modes, chosen by the retry listener's
 * retryPending flag. Normally it checks that the app from ShareOperator.config is installed and
 * finds the downloaded file for the photo. It starts tracking mp4 shares, launches that app by its
 * hard-coded package name, then emits the click and posts a ShareLaunchEvent. With a retry
 * pending, it shows progress at 0, clears the flag, greys out the share area and calls retry.
 */
package download.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.share.service.VideoShareObserverService;
import com.velbeno.gifshow.util.rx.RxBus;

import fileutil.FileUtils;
import app.share.operation.ShareCounter;
import photo.download.log2.FeedJpgFilter;
import photo.download.log2.PhotoDownloadHelper;
import app.share8.ShareChannelFactory;
import shareevents.ShareLaunchEvent;
import app.qqshare.ShareOperator;
import toast.ToastUtils;

import java.io.File;

public final class ShareVideoClickListener implements View.OnClickListener {
  public final SharePresenter presenter;

  public ShareVideoClickListener(SharePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void onClick(View view) {
    SharePresenter presenter = this.presenter;
    if (!presenter.retryListener.retryPending) {
      if (PatchProxy.applyVoidOneRefs(view, presenter, SharePresenter.class, "6")) {
        return;
      }
      // If the app is missing, a toast is shown and the click is still emitted, but nothing is
      // launched.
      if (!ShareOperator.config.isWxAppInstalled()) {
        ToastUtils.show(2131821824, 2131775678);
        presenter.clickSubject.onNext(new ShareCounter(view.getId()));
        return;
      }
      Context context = presenter.getContext();
      // No context means no launch and, unlike the missing-app case, no click event.
      if (context == null) {
        return;
      }

      File file = null;
      // Lookup order: the helper's expected video path, then two PatchProxy hooks, then the first
      // camera-directory file that FeedJpgFilter accepts for the entity; file stays null if
      // nothing matches.
      File videoFile = PhotoDownloadHelper.createVideoFile(presenter.photo);
      if (FileUtils.exists(videoFile)) {
        file = videoFile;
      } else {
        // 视频文件不存在时，在下载目录中查找该作品的文件
        QPhoto photo = presenter.photo;
        Object photoResult = PatchProxy.applyOneRefs(photo, null, PhotoDownloadHelper.class, "12");
        if (photoResult != PatchProxyResult.class) {
          file = (File) photoResult;
        } else {
          BaseFeed entity = photo.getEntity();
          Object entityResult = PatchProxy.applyOneRefs(entity, null, PhotoDownloadHelper.class, "11");
          if (entityResult != PatchProxyResult.class) {
            file = (File) entityResult;
          } else {
            File downloadDir = PhotoDownloadHelper.getCameraDir();
            if (downloadDir != null && downloadDir.exists() && downloadDir.isDirectory()) {
              File[] matches = downloadDir.listFiles(new FeedJpgFilter(entity));
              // listFiles returns null on an I/O error; the order of matches is not specified, and
              // only the first is used.
              if (matches != null && matches.length > 0) {
                file = matches[0];
              }
            }
          }
        }
      }
      // The presenter's activity must be a GifshowActivity for this cast to succeed.
      GifshowActivity activity = (GifshowActivity) presenter.getActivity();
      if (!PatchProxy.applyVoidThreeRefs(context, file, activity, presenter, SharePresenter.class,
          "9")) {
        Object result = PatchProxy.applyOneRefs(context, presenter, SharePresenter.class, "14");
        Intent launchIntentForPackage;
        if (result != PatchProxyResult.class) {
          launchIntentForPackage = (Intent) result;
        } else {
          launchIntentForPackage =
              context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
          if (launchIntentForPackage != null) {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
            // Activity.
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          }
        }
        // If the package has no launch intent, nothing is tracked or started, yet the click and
        // the launch event below still fire.
        if (launchIntentForPackage != null) {
          // A file that is not mp4 is not tracked; DownloadSharePanel.onItemClick then records the
          // share itself.
          if (PhotoDownloadHelper.isMp4File(file)) {
            VideoShareObserverService.Tracker.track(activity, file, presenter.photo, ShareChannelFactory.createChannel(activity, presenter.photo));
          }
          context.startActivity(launchIntentForPackage);
        }
      }
      presenter.clickSubject.onNext(new ShareCounter(view.getId()));
      RxBus.INSTANCE.post(new ShareLaunchEvent(presenter.getActivity(), true));
    } else {
      if (PatchProxy.applyVoid(presenter, SharePresenter.class, "5")) {
        return;
      }
      // Returns the UI to an in-progress state at 0 percent; the label loses its icon until
      // refreshShareState sets it again.
      presenter.progressView.setVisibility(View.VISIBLE);
      presenter.shareText.setCompoundDrawables(null, null, null, null);
      Activity activity = presenter.getActivity();
      if (activity != null) {
        presenter.shareText.setText(String.format(activity.getString(2131775337), "0"));
      }
      // Cleared before retry(), so the next click on the re-enabled area takes the share path
      // unless the flag is set again.
      presenter.retryListener.retryPending = false;

      SharePresenter sharePresenter = presenter;
      View shareArea = sharePresenter.shareArea;
      TextView shareText = sharePresenter.shareText;
      // The same disabled styling as DownloadSharePanel.setShareEnabled(false); the area stays
      // disabled until refreshShareState enables it.
      if (!PatchProxy.applyVoidObjectObjectBoolean(SharePresenter.class, "17", sharePresenter,
          shareArea, shareText, false)) {
        shareArea.setEnabled(false);
        shareText.setTextColor(shareArea.getContext().getResources().getColor(2131101441));
      }

      presenter.retryListener.retry();
    }
  }
}
