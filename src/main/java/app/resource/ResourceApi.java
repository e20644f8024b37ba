/*
 * Declares resource requests as RxJava Observables: fetching by URL or by type, downloading a file
 * as a raw response body, and submitting a list of ids with type, source, extra and count.
 */
package app.resource;

import net.sydalor.ApiResponse2;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface ResourceApi {
    Observable<ApiResponse2<Object>> fetchResource(String url);

    Observable<ResponseBody> downloadFile(String url);

    Observable<ApiResponse2<Object>> fetchByType(int type);

    Observable<ApiResponse2<Object>> submitList(List<String> ids, String type, String source, String extra, int count);

}
