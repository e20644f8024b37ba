/*
 * Callback-style form of the feature requests. Each method takes success, error and completion
 * handlers and returns a Disposable that the caller keeps so it can dispose of the subscription.
 * The success handlers receive LeiaResponse wrappers, except in getFeatureConfig, whose handler
 * gets the FeatureCalculateConfigResponse itself.
 */
package eve.feature;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.sdk.eve.internal.featurecenter.global.FeatureCalculateConfigResponse;
import com.kwai.sdk.eve.internal.featurecenter.user.UserProfileFeatureResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import model.CheckUpdateResponse;
import model.PackageDetailResponse;

import org.jetbrains.annotations.NotNull;

import leia.LeiaResponse;

public interface FeatureApiCallback {
    @NotNull
    Disposable checkUpdate(@NotNull String bizIds, @NotNull Consumer<LeiaResponse<CheckUpdateResponse>> onSuccess, @NotNull Consumer<Throwable> onError, @NotNull Action onComplete);

    /**
     * The uid and apiRequestTiming parameters mirror those of the Retrofit getFeatureConfig
     * declarations.
     */
    @NotNull
    Disposable getFeatureConfig(@NotNull String uid, @NotNull RequestTiming apiRequestTiming, @NotNull Consumer<FeatureCalculateConfigResponse> onSuccess, @NotNull Consumer<Throwable> onError, @NotNull Action onComplete);

    @NotNull
    Disposable getPackageDetail(@NotNull String packageInfoList, @NotNull Consumer<LeiaResponse<PackageDetailResponse>> onSuccess, @NotNull Consumer<Throwable> onError, @NotNull Action onComplete);

    @NotNull
    Disposable getUserProfile(@NotNull Consumer<LeiaResponse<UserProfileFeatureResponse>> onSuccess, @NotNull Consumer<Throwable> onError, @NotNull Action onComplete);
}
