package com.kwai.components.feedmodel.feed;

import java.io.Serializable;

/**
 * The karaoke chorus of a photo, carried inside PhotoMeta.
 */
public class KaraokeChorusModel implements Serializable {
    public static final long serialVersionUID = 1L;
}
