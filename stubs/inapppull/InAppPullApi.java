// Stands in for the in-app push SDK's pull service.
package inapppull;

import io.reactivex.Observable;

import java.util.Map;

public interface InAppPullApi {
    Observable<PullResponse> pullPush(String path, String source, Map<String, String> params);
}
