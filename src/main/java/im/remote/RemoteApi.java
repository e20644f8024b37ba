package im.remote;

import aliasapi.RelationAliasListResponse;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.Observable;

import leia.LeiaResponse;

import response.BindClickResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface RemoteApi {
    @POST("n/relation/alias/list")
    Observable<LeiaResponse<RelationAliasListResponse>> getAliasList(@Tag RequestTiming requestTiming);

    @FormUrlEncoded
    @POST("n/relation/alias/modify")
    Observable<LeiaResponse<BindClickResult>> setAlias(@Field("targetId") String targetId, @Field("alias") String alias,
            @Field("source") int source);
}
