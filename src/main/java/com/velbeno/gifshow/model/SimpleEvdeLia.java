package com.velbeno.gifshow.model;

import java.io.Serializable;

/**
 * The short form of a magic face that a photo carries: its id.
 */
public class SimpleEvdeLia implements Serializable {
    public String mId;

    public MagicEmoji.EvdeLia toEvdeLia() {
        MagicEmoji.EvdeLia evdeLia = new MagicEmoji.EvdeLia();
        evdeLia.mId = mId;
        return evdeLia;
    }
}
