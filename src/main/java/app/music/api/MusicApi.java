/*
 * Declares six Retrofit endpoints for music search suggestions and favorites. Each one is sent as
 * a form-encoded POST and returns an RxJava Observable that wraps an ApiResponse2. The three
 * suggest calls differ only by path and send one keyword field. Favorite add and cancel send a
 * music id plus an integer music type.
 */
package app.music.api;

import com.velbeno.gifshow.music.network.model.response.MusicsResponse;
import com.velbeno.gifshow.music.network.model.response.SearchMusicSuggestResponse;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MusicApi {

    @FormUrlEncoded
    @POST("n/music/search/suggest")
    Observable<ApiResponse2<SearchMusicSuggestResponse>> searchSuggest(@Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("n/live/voiceParty/ktv/music/search/suggest")
    Observable<ApiResponse2<SearchMusicSuggestResponse>> searchKtvSuggest(@Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("n/live/music/search/suggest")
    Observable<ApiResponse2<SearchMusicSuggestResponse>> searchLiveSuggest(@Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("n/music/cancelFavorite")
    Observable<ApiResponse2<BindClickResult>> cancelFavorite(@Field("musicId") String musicId, @Field("musicType") int musicType);

    /**
     * Paging is left to the caller: pcursor and count are sent as form fields exactly as given.
     */
    @FormUrlEncoded
    @POST("n/music/favorite/list")
    Observable<ApiResponse2<MusicsResponse>> getFavoriteList(@Field("pcursor") String pcursor, @Field("count") int count);

    @FormUrlEncoded
    @POST("n/music/favorite")
    Observable<ApiResponse2<BindClickResult>> addFavorite(@Field("musicId") String musicId, @Field("musicType") int musicType);
}
