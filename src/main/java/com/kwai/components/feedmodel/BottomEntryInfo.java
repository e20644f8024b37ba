package com.kwai.components.feedmodel;

import java.io.Serializable;

/**
 * The bottom entry of a feed, carried inside PhotoMeta.
 */
public class BottomEntryInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
