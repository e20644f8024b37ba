/*
 * Static helpers that fill a WayneBuildData for photo playback and supply the photo to play. Each
 * method first consults a patch hook and uses its answer when it gives one. The two ABR methods
 * share a pattern: they set the adaptive network type, then point the build at a downloaded model
 * directory. When the model is absent, they start its download and leave the path unset.
 */
package player.source;

import androidx.annotation.NonNull;

import abr.AbrModelResources;

import android.text.TextUtils;

import player.source2.PhotoCdnUrls;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.framework.player.config.PhotoPlayerConfig;
import com.kwai.framework.player.config.PhotoPlayerConfig2;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.velbeno.gifshow.detail.qphotoplayer.PlayerException;
import com.velbeno.gifshow.entity.QPhoto;
import app.photo3.PhotoFeedFetcher;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.util.resource.Category;
import com.velbeno.gifshow.util.resource.ResourceDownloader;

import download.ResourceDownloadHelper;

import io.reactivex.Observable;

import java.io.File;

import network.NetworkTypeHelper;

import playconfig.PhotoPlayConfig;

import app.playerlog.PlayerLogger;

import playerswitch.PlaybackSwitches;

import speed.SpeedLimitConfig;

public class WayneBuildHelper {

  public static CDNUrl[] getCdnUrls(QPhoto photo) {
    Object apply = PatchProxy.applyOneRefs(photo, null, WayneBuildHelper.class, "12");
    if (apply != PatchProxyResult.class) {
      return (CDNUrl[]) apply;
    }
    CDNUrl[] cdnUrls = PhotoCdnUrls.getVideoCdnUrls(photo);
    // A null URL list is logged as a PlayerException with the photo id and replaced by an empty
    // array, so callers can iterate without a null check.
    if (cdnUrls == null) {
      final PlayerException exception = new PlayerException("no cdn urls, " + photo.getPhotoId());
      PlayerLogger.get().error("QPhotoInternalPlayerBuilderKpMid3", exception);
      cdnUrls = new CDNUrl[0];
    }
    return cdnUrls;
  }

  public static void configureHlsAbr(WayneBuildData buildData) {
    if (PatchProxy.applyVoidOneRefs(buildData, null, WayneBuildHelper.class, "21")) {
      return;
    }
    buildData.setAdaptiveNetworkType(NetworkTypeHelper.getAdaptiveNetworkType());
    Object apply = PatchProxy.apply(null, AbrModelResources.class, "1");
    String modelPath;
    if (apply != PatchProxyResult.class) {
      modelPath = (String) apply;
    } else {
      Category category = Category.MAGIC_YCNN_PLAYER_HLS_ABR;
      // A missing model starts a download and yields an empty path, which the check below skips,
      // so this build gets no model path.
      if (!ResourceDownloadHelper.isDownloaded(category)) {
        ResourceDownloader.startDownload(category);
        PlayerLogger.get().info("QPhotoPlayerHlsAbr", "abr_hls downloadYcnnSceneIfNeeded: download player drl ABR");
        modelPath = "";
      } else {
        modelPath = category.getResourceDir();
      }
    }
    if (!TextUtils.isEmpty(modelPath)) {
      buildData.setModelPath(modelPath);
    }
  }

  // 增加对mp4的ABR开启
  public static void configureMp4Abr(PhotoPlayConfig configInfo, WayneBuildData buildData) {
    if (PatchProxy.applyVoidTwoRefs(configInfo, buildData, null, WayneBuildHelper.class, "16")) {
      return;
    }
    VideoMeta videoMeta = configInfo.photo.getEntity().get(VideoMeta.class);
    buildData.setAdaptiveNetworkType(NetworkTypeHelper.getAdaptiveNetworkType());
    // Without VideoMeta only the network type and model path are set.
    if (videoMeta != null) {
      buildData.setManifestSelectPrefetchedRepThreshold(videoMeta.mSf21WarmupPercent);
      // The speed cap is set only for photos with a non-empty mHulianFeedId.
      if (!TextUtils.isEmpty(videoMeta.mHulianFeedId)) {
        PhotoPlayerConfig2 photoPlayerConfig2 = PhotoPlayerConfig.sConfig;
        Object apply = PatchProxy.apply(null, PhotoPlayerConfig.class, "28");
        int maxSpeedKbps;
        // A value from the first patch hook is used as is; only the other sources go through the
        // clamp below.
        if (apply != PatchProxyResult.class) {
          maxSpeedKbps = ((Number) apply).intValue();
        } else {
          Object speedApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "25");
          if (speedApply != PatchProxyResult.class) {
            maxSpeedKbps = ((Number) speedApply).intValue();
          } else {
            SpeedLimitConfig speedConfig = PhotoPlayerConfig.getSpeedConfig();
            if (speedConfig != null) {
              // Bits per second become kbps by integer division: 2,048,000 gives 2000, and
              // 1,000,000 gives 976.
              maxSpeedKbps = speedConfig.mMaxSpeedbps / 1024;
            } else {
              maxSpeedKbps = -1;
            }
          }
          int fromPlayer = PhotoPlayerConfig.sConfig.getMaxSpeedKbps();
          // The player's own limit wins when no positive cap was found, or when it is positive and
          // lower. For example, 2000 with player 1500 gives 1500, while 2000 with player 0 stays
          // 2000. A cap of -1 takes the player value whatever it is.
          if (maxSpeedKbps <= 0 || fromPlayer > 0 && maxSpeedKbps > fromPlayer) {
            maxSpeedKbps = fromPlayer;
          }
        }
        buildData.setMaxSpeedKbps(maxSpeedKbps);
      }
    }
    Object apply = PatchProxy.apply(null, AbrModelResources.class, "2");
    String modelPath;
    if (apply != PatchProxyResult.class) {
      modelPath = (String) apply;
    } else {
      Category category = Category.MAGIC_YCNN_PLAYER_MP4_ABR;
      if (!ResourceDownloadHelper.isDownloaded(category)) {
        ResourceDownloader.startDownload(category);
        PlayerLogger.get().info("QPhotoPlayerHlsAbr", "mp4 abr downloadYcnnSceneIfNeeded: download mp4 abr model");
        modelPath = "";
      } else {
        modelPath = category.getResourceDir();
      }
    }
    if (!TextUtils.isEmpty(modelPath)) {
      buildData.setMp4AbrModelPath(modelPath);
    }
  }

  public static void configureLocalPlayback(@NonNull File localFile, WayneBuildData buildData) {
    if (PatchProxy.applyVoidTwoRefs(localFile, buildData, null, WayneBuildHelper.class, "2")) {
      return;
    }
    // Plays the file from its absolute path as a "LocalVideo" build with cache seek enabled.
    buildData.setEnableCacheSeek(true);
    buildData.setNormalUrl(localFile.getAbsolutePath(), 1);
    buildData.setBizType("LocalVideo");
    // reading the flag loads PlaybackSwitches before its patch hook is queried
    boolean switchesEnabled = PlaybackSwitches.enabled;
    Object apply = PatchProxy.apply(null, PlaybackSwitches.class, "2");
    // The media codec policy changes only when the patch hook or the enableHwDecForLocalPlayback
    // switch (default false) says so; otherwise buildData keeps the policy it had.
    if (apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue()
        : SwitchConfig.getInstance().getBooleanValue("enableHwDecForLocalPlayback", false)) {
      buildData.setMediaCodecPolicy(1);
    }
  }

  public static Observable<QPhoto> getPhotoObservable(PhotoPlayConfig configInfo) {
    Object apply = PatchProxy.applyOneRefs(configInfo, null, WayneBuildHelper.class, "23");
    if (apply != PatchProxyResult.class) {
      return (Observable) apply;
    }
    // A preset photoObservable takes precedence; only without one is the photo fetched through
    // PhotoFeedFetcher.
    Observable<QPhoto> observable = configInfo.photoObservable;
    if (observable != null) {
      return observable;
    }
    return PhotoFeedFetcher.fetch(configInfo.photo, 2);
  }
}
