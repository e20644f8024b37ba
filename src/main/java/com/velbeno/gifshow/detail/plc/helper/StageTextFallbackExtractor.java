/*
 * RxJava mapper that behaves the same as StageTextExtractor: it returns a DownloadProgress's stage
 * text, or the empty string when the stage is null.
 */
package com.velbeno.gifshow.detail.plc.helper;

import com.velbeno.gifshow.gamecenter.api.model.GameCenterDownloadParams;

import io.reactivex.functions.Function;
import com.google.common.base.Optional;

public final class StageTextFallbackExtractor implements Function {

    /**
     * 单例；
     */
    public static final StageTextFallbackExtractor INSTANCE = new StageTextFallbackExtractor();

    @Override
    public final Object apply(Object arg) {
        // Input that is not a DownloadProgress throws ClassCastException.
        return Optional.fromNullable(((GameCenterDownloadParams.DownloadProgress) arg).mStage).or("");
    }
}
