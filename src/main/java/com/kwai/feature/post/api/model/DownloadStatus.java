package com.kwai.feature.post.api.model;

import java.io.Serializable;

/**
 * The download state of a publish resource; the publish params carry it as a value.
 */
public class DownloadStatus implements Serializable {
    public static final long serialVersionUID = 1L;
}
