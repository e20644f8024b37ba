package com.kwai.feature.api.feed.detail.router;

import java.io.Serializable;

/**
 * The parameters a photo detail page is opened with.
 */
public class PhotoDetailParam implements Serializable {
}
