/*
 * Bridges an Rx stream of strings to a feature provider: each emitted value, cast to String, makes
 * the wrapped AppCachedFeatureProvider notify a feature change, unless an installed patch
 * intercepts the call.
 */
package app.har;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.eve.internal.featurecenter.AppCachedFeatureProvider;

import io.reactivex.functions.Consumer;

public final class FeatureChangeListener<T> implements Consumer {
    public final AppCachedFeatureProvider $provider;

    public FeatureChangeListener(AppCachedFeatureProvider appCachedFeatureProvider) {
        this.$provider = appCachedFeatureProvider;
    }

    @Override
    public void accept(Object o) {
        if (!PatchProxy.applyVoidOneRefs((String) o, this, FeatureChangeListener.class, "1")) {
            this.$provider.notifyFeatureChange();
        }
    }
}
