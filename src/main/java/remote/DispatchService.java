package remote;

import io.reactivex.Single;

import plugin2.DispatchUrlResponse;

/**
 * Asks the server for the CDN url of each plugin download url; the request body is their JSON
 * list.
 */
public interface DispatchService {
    Single<DispatchUrlResponse> dispatch(String pluginUrlsJson);
}
