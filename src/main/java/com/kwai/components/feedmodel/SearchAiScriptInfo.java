package com.kwai.components.feedmodel;

import java.io.Serializable;

/**
 * The search AI script of a photo, carried inside PhotoMeta.
 */
public class SearchAiScriptInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
