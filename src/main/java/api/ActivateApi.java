package api;

import httpapi.HttpGet;
import httpapi.QueryParam;

import io.reactivex.Observable;

import response.ApiResponse;
import response.BindClickResult;

public interface ActivateApi {
    /**
     * Sends a GET to track/activate with callback and event_type as query parameters.
     */
    @HttpGet("track/activate")
    Observable<ApiResponse<BindClickResult>> activate(@QueryParam("callback") String callback, @QueryParam("event_type") int eventType);
}
