package kquanapi;

import io.reactivex.Observable;

import kquanmodel.StartUpConfig;

import leia.LeiaResponse;

import retrofit2.http.POST;

/**
 * The home screen's calls to the server.
 */
public interface MeldeRioHomeService {
    @POST("/rest/melderio/startup/config")
    Observable<LeiaResponse<StartUpConfig>> fetchStartUpConfig();
}
