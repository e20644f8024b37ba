package com.kwai.components.feedmodel;

import java.io.Serializable;

/**
 * One highlighted position on a photo's progress bar, carried inside PhotoMeta.
 */
public class ProgressHighLightInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
