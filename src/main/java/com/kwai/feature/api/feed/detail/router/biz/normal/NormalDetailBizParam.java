package com.kwai.feature.api.feed.detail.router.biz.normal;

import java.io.Serializable;

/**
 * Params of the normal photo detail page.
 */
public class NormalDetailBizParam implements Serializable {
    public boolean mShowEditor;
}
