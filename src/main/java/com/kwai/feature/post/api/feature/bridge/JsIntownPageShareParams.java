package com.kwai.feature.post.api.feature.bridge;

import java.io.Serializable;

/** The page's parameters of inTownShare; the post plugin reads them, the post module only hands them on. */
public class JsIntownPageShareParams implements Serializable {
}
