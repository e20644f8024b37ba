package com.kwai.components.feedmodel;

import java.io.Serializable;

/**
 * The summary of a feed, carried inside PhotoMeta.
 */
public class SummaryInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
