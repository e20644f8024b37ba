/*
 * RxJava mapper, shared through a single INSTANCE, that extracts a DownloadProgress's stage text.
 */
package com.velbeno.gifshow.detail.plc.helper;

import com.velbeno.gifshow.gamecenter.api.model.GameCenterDownloadParams;

import io.reactivex.functions.Function;
import com.google.common.base.Optional;

/**
 * 提取下载阶段；
 */
public final class StageTextExtractor implements Function {

    /**
     * 饿汉模式单例；
     */
    public static final StageTextExtractor INSTANCE = new StageTextExtractor();

    @Override
    public final Object apply(Object arg) {
        // A null stage becomes the empty string, so downstream code never receives null from this
        // mapper.
        return Optional.fromNullable(((GameCenterDownloadParams.DownloadProgress) arg).mStage).or("");
    }
}
