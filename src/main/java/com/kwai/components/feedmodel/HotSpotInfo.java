package com.kwai.components.feedmodel;

import java.io.Serializable;

/**
 * The hot spot of a feed, carried inside PhotoMeta.
 */
public class HotSpotInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
