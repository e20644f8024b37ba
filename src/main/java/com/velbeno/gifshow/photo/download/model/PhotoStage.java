package com.velbeno.gifshow.photo.download.model;

/**
 * The stage an image download reached when its result is reported.
 */
public class PhotoStage {
}
