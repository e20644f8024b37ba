package com.velbeno.gifshow.commercial.pendant;

/**
 * Count-down shown on a live ad.
 */
public class NeoLiveCountDown {

    /**
     * Where the count-down shows.
     */
    public enum SCENE {
    }
}
