/*
 * Consumer that launches a download for a feed when a share configuration is emitted, and chooses
 * how the download is presented. It keeps the source label, configuration and feed from its
 * constructor. It uses the emitted value only for the PatchProxy check.
 */
package app.share11;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.share.download.DownloadDialogPresenter;
import app.share.download.DownloadTaskPresenter;

import app.share.operation.DanmakuPatchHost;

import app.holdout.SolteDorUtils;

import util.text2.StringUtils;

import app.download.launch.DownloadLauncher;

import io.reactivex.functions.Consumer;

import share.panel.ShareConfiguration;

public final class ShareOpenConsumer<T> implements Consumer {
  public final ShareConfiguration conf;

  public final BaseFeed feed;

  public final String source;

  @Override
  public void accept(Object value) {
    if (!PatchProxy.applyVoidOneRefs((ShareConfiguration) value, this, ShareOpenConsumer.class, "1")) {
      // The dialog presenter is used only when SolteDor is disabled, the source is not a WeChat
      // one and the sub-business is not HORIZONTAL_SCREEN_PHOTO; any one of these sends the launch
      // through DownloadTaskPresenter.
      if (!SolteDorUtils.isSolteDorEnabled() && !DanmakuPatchHost.isWechatSource(source)
              && !StringUtils.isEqual(conf.getSubBiz(), "HORIZONTAL_SCREEN_PHOTO")) {
        DownloadLauncher.launch((GifshowActivity) conf.getCurrentActivity(), feed, source,
                new DownloadDialogPresenter());
      } else {
        DownloadTaskPresenter presenter = new DownloadTaskPresenter();
        // The assignment gives the presenter the configuration before the activity is read from
        // it, and the cast throws if the current activity is not a GifshowActivity.
        DownloadLauncher.launch((GifshowActivity) (presenter.photoModel = conf).getCurrentActivity(), feed, source,
                presenter);
      }
    }

  }

  public ShareOpenConsumer(String source, ShareConfiguration conf, BaseFeed feed) {
    this.source = source;
    this.conf = conf;
    this.feed = feed;
  }
}
