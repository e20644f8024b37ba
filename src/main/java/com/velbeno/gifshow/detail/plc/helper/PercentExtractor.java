/*
 * RxJava mapper, shared through a single INSTANCE, that turns a DownloadProgress into its mPercent
 * value.
 */
package com.velbeno.gifshow.detail.plc.helper;

import com.velbeno.gifshow.gamecenter.api.model.GameCenterDownloadParams;

import io.reactivex.functions.Function;

/**
 * 提取百分比
 */
public final class PercentExtractor implements Function {

    /**
     * 饿汉模式单例；
     */
    public static final PercentExtractor INSTANCE = new PercentExtractor();

    @Override
    public final Object apply(Object arg) {
        // Any other input type throws ClassCastException.
        return ((GameCenterDownloadParams.DownloadProgress) arg).mPercent;
    }
}
