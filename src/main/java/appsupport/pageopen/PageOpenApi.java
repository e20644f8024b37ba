/*
 * Declares two page-open-rate calls, one that fetches pages and one that form-posts a pages
 * string, both reached through a lazily built shared service.
 */
package appsupport.pageopen;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

import retrofit2.Response;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public interface PageOpenApi {
    /**
     * The first get() calls PageOpenApis.getService, and later calls reuse that instance.
     */
    public static final Supplier<PageOpenApi> factory = Suppliers.memoize(PageOpenApis::getService);

    @POST("/rest/zt/appsupport/pageOpenRate/pages")
    Observable<Response<Object>> fetchPages();

    @FormUrlEncoded
    @POST("/rest/zt/appsupport/pageOpenRate/page")
    Observable<Response<Object>> reportPage(@Field("pages") String pages);
}
