/*
 * Looks up local delegates by LocalDelegateType: whether one is enabled and which one to return.
 */
package app.photo.action;

import com.kwai.feature.api.social.nearby.LocalDelegateType;

import localdelegate.LocalDelegate;
import delegation.DelegateEntry;
import plugin3.Service2;

public interface NearbyDelegateProvider extends Service2 {
    boolean isDelegateEnabled(LocalDelegateType type);
    LocalDelegate getDelegate(LocalDelegateType type);
    /**
     * Marked deprecated, so new callers should avoid it.
     */
    @Deprecated
    boolean isDelegateAllowed(DelegateEntry<LocalDelegate> entry, LocalDelegateType type);
}
