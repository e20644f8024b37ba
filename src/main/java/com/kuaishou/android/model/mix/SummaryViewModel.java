package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The summary at the bottom right of a feed, carried inside PhotoMeta.
 */
public class SummaryViewModel implements Serializable {
    public static final long serialVersionUID = 1L;
}
