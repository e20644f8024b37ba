package com.velbeno.gifshow.autoplay.live;

/** Plays the live stream of a feed card while it is in view. */
public class AutoPlayLiveHelper {
}
