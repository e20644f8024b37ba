package com.kwai.gifshow.post.api.feature.pendant;

import java.io.Serializable;

/**
 * The avatar pendant chosen for a post; the publish params carry it as a value.
 */
public class PendantAvatarInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}
