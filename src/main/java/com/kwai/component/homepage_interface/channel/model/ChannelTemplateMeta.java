package com.kwai.component.homepage_interface.channel.model;

import java.util.List;

/**
 * A home channel's template data: its main cover and the photos under it.
 */
public class ChannelTemplateMeta {
    public Object mMainCoverInfo;
    public List<Object> mPhotos;
}
