package com.kwai.components.feedmodel.feed;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

/**
 * The karaoke part of a photo: the song sung in it.
 */
public class KaraokeModel implements Serializable {
    public KaraokeInfo mKaraokeInfo;

    public static class KaraokeInfo implements Serializable {
        public CDNUrl[] mMusicCdnList;
    }
}
