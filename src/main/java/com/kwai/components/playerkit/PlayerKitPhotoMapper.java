package com.kwai.components.playerkit;

import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.functions.Function;

import playconfig.PhotoPlayConfig;

/**
 * Turns each photo into the player source that plays it.
 */
public final class PlayerKitPhotoMapper implements Function<QPhoto, QPhotoPlayerKitDataSource> {
  public static final PlayerKitPhotoMapper INSTANCE = new PlayerKitPhotoMapper();

  @Override
  public QPhotoPlayerKitDataSource apply(QPhoto photo) {
    return new QPhotoPlayerKitDataSource(new PhotoPlayConfig(photo));
  }
}
