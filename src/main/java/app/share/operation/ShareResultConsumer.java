/*
 * ObservableOnSubscribe that opens a download-share dialog for the launcher's photo each time it
 * is subscribed. It first tries ShareLauncher.showDownloadShareDialog and, only when that returns
 * false, calls DownloadCompleteDialogFactory.showDownloadShare with the photo's entity, the
 * launcher's download flag and its popup type. The emitter goes to whichever dialog is shown, so
 * this class emits nothing itself.
 */
package app.share.operation;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.DownloadCompleteDialogFactory;

import share.panel.ShareConfiguration;

public final class ShareResultConsumer implements ObservableOnSubscribe {

  public final ShareLauncher launcher;
  public final GifshowActivity activity;
  public final ShareConfiguration config;

  public ShareResultConsumer(ShareLauncher launcher, GifshowActivity activity, ShareConfiguration config) {
    this.launcher = launcher;
    this.activity = activity;
    this.config = config;
  }

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    ShareLauncher shareLauncher = this.launcher;
    GifshowActivity gifshowActivity = this.activity;
    ShareConfiguration shareConfiguration = this.config;
    // Runs on every subscribe, so subscribing twice opens the dialog path twice.
    if (!shareLauncher.showDownloadShareDialog(emitter, gifshowActivity, shareConfiguration)) {
      DownloadCompleteDialogFactory.showDownloadShare(emitter, shareLauncher.photo.getEntity(), shareLauncher.downloadFlag, shareLauncher.sharePopupType, gifshowActivity, shareConfiguration);
    }
  }
}
