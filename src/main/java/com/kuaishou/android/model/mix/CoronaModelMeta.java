package com.kuaishou.android.model.mix;

import java.io.Serializable;

import app.photo.model.PageNavigator;

/**
 * The corona (long video) part of a feed: its VIP info.
 */
public class CoronaModelMeta implements Serializable {
    public PageNavigator mCoronaFeedVipInfo;
}
