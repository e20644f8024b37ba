package com.kwai.user.base.intimate;

import java.util.ArrayList;
import java.util.List;

import intimatemodel.IntimateMetaInfo;

/**
 * Holds the intimate-relation infos of the current user in memory, with the meta info they came in.
 */
public class IntimateInfoStore {
    public final List<Object> infos = new ArrayList<>();
    public IntimateMetaInfo metaInfo;
}
