/*
 * Declares the contract for CDN-backed resources addressed by a resource key and name: starting
 * warmup, loading, removing or cancelling a named resource, checking whether a key is present, and
 * getting its CdnResource either directly or as an RxJava Observable.
 */
package like.resource;

import com.velbeno.gifshow.util.cdnresource.CdnResource;

import androidx.annotation.NonNull;
import io.reactivex.Observable;

public interface BifrostResourceApi {
    void startWarmup(@NonNull String resourceKey, @NonNull String resourceName, String url, int settingInterval);
    void removeResource(@NonNull String resourceKey, @NonNull String resourceName);
    void cancelResource(@NonNull String resourceKey, @NonNull String resourceName);
    void loadResource(@NonNull String resourceKey, @NonNull String resourceName, String url, int settingInterval);

    boolean hasResource(@NonNull String resourceKey);

    Observable<CdnResource> loadResourceAsync(@NonNull String resourceKey);

    CdnResource getResource(@NonNull String resourceKey);
}
