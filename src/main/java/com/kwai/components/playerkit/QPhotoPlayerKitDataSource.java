package com.kwai.components.playerkit;

import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.velbeno.gifshow.model.CDNUrl;

import datasource.PlayerDefaults;
import datasource.PlayerSource;

import org.jetbrains.annotations.NotNull;

import player.source.WayneBuildHelper;
import playconfig.PhotoPlayConfig;

/**
 * Player source of a photo: plays the photo's default video URL with the photo's MP4 ABR settings.
 */
public class QPhotoPlayerKitDataSource implements PlayerSource {
  @NotNull
  public final PhotoPlayConfig photoSource;

  public QPhotoPlayerKitDataSource(@NotNull PhotoPlayConfig photoSource) {
    this.photoSource = photoSource;
  }

  @Override
  public void configure(@NotNull WayneBuildData playerBuildData) {
    CDNUrl url = photoSource.photo.getDefaultVideoCdnUrl();
    if (url != null) {
      playerBuildData.setNormalUrl(url.mUrl, 1);
    }
    WayneBuildHelper.configureMp4Abr(photoSource, playerBuildData);
  }

  @Override
  public boolean isCacheEnabled() {
    return PlayerDefaults.isCacheEnabled(this);
  }

  @Override
  public boolean isSeamless() {
    return PlayerDefaults.isSeamless(this);
  }

  @Override
  public void attachPlayer(@NotNull IWaynePlayer player) {
    PlayerDefaults.attachPlayer(this, player);
  }
}
