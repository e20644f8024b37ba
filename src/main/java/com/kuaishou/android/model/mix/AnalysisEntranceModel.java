package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The analysis entrance of a photo, carried inside PhotoMeta.
 */
public class AnalysisEntranceModel implements Serializable {
    public static final long serialVersionUID = 1L;
}
