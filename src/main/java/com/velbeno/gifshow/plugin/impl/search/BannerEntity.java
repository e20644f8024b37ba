package com.velbeno.gifshow.plugin.impl.search;

/**
 * The data of a search banner (app.ad.view2.SearchCardHost.createBanner); no caller reads a field.
 */
public class BannerEntity {
}
