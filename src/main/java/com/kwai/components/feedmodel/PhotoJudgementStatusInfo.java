package com.kwai.components.feedmodel;

import java.io.Serializable;

/**
 * The judgement status of a photo, carried inside PhotoMeta.
 */
public class PhotoJudgementStatusInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
