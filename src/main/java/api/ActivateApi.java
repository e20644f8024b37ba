package api;

import httpapi.HttpGet;
import httpapi.QueryParam;

import io.reactivex.Observable;

import leia.LeiaResponse;
import response.BindClickResult;

public interface ActivateApi {
    /**
     * Sends a GET to track/activate with callback and event_type as query parameters.
     */
    @HttpGet("track/activate")
    Observable<LeiaResponse<BindClickResult>> activate(@QueryParam("callback") String callback, @QueryParam("event_type") int eventType);
}
