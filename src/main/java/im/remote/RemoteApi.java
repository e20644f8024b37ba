package im.remote;

import aliasapi.RelationAliasListResponse;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.Observable;

import leia.LeiaResponse;

import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface RemoteApi {
    @POST("n/relation/alias/list")
    Observable<LeiaResponse<RelationAliasListResponse>> getAliasList(@Tag RequestTiming requestTiming);
}
