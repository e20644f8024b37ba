package com.kwai.components.feedmodel;

import java.io.Serializable;

/**
 * The coin task of a feed, carried inside PhotoMeta.
 */
public class KwaiCoinTaskInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
