package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The guidance to revisit a collected photo, carried inside PhotoMeta.
 */
public class CollectRevisitGuidance implements Serializable {
    public static final long serialVersionUID = 1L;
}
