/*
 * Declares the contract for a photo inference controller. It covers binding a feed with a log
 * listener, adding and removing PhotoFeatureSnapshot listeners, exposing the current
 * FeatureSnapshot and extra JSON, observing availability for a behavior type, reporting completion
 * with an optional error, consuming an InferResult, and reset.
 */
package app.photo.infer;

import com.kwai.component.photo.detail.core.log.PhotoCommonLogListener;
import com.kwai.framework.model.feed.BaseFeed;

import io.reactivex.Observable;
import photo.features.PhotoFeatureSnapshot;
import snapshot.FeatureSnapshot;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface PhotoInferController {

    @Nullable
    JSONObject getExtraJson();

    @Nullable
    FeatureSnapshot getSnapshot();

    void addListener(@NotNull PhotoFeatureSnapshot photoFeatureSnapshot);

    void removeListener(@NotNull PhotoFeatureSnapshot photoFeatureSnapshot);

    void reset();

    void bindFeed(@Nullable BaseFeed baseFeed, @Nullable PhotoCommonLogListener photoCommonLogListener);

    @NotNull
    Observable<Boolean> observeAvailable(int photoInferBehaviorType);

    void notifyFinished(boolean success, @Nullable String errorMsg);

    boolean consumeResult(@NotNull InferResult result);


}
