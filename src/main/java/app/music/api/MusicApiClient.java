/*
 * Implements the music endpoints by forwarding each call to a Retrofit-generated MusicApi that is
 * built once in the constructor. Every method first asks PatchProxy whether a hot patch handles
 * the call. Any result other than the PatchProxyResult class marker is returned as the method's
 * result; otherwise the call goes to the delegate. The delegate is built from a request client for
 * the API route that uses the network scheduler.
 */
package app.music.api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.music.network.model.response.MusicsResponse;
import com.velbeno.gifshow.music.network.model.response.SearchMusicSuggestResponse;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import scheduler.AppSchedulers;

import io.reactivex.Observable;

import network.core.RequestFactory;

import plugin3.ServiceLocator;

import app.net.sign.RetrofitManager;

public class MusicApiClient implements MusicApi {

    /**
     * Assigned only in the constructor; all six methods forward to it when no patch intercepts
     * them.
     */
    public MusicApi delegate;

    public MusicApiClient() {
        // A true result means a patch ran instead of the constructor body, so the delegate is not
        // built here.
        if (PatchProxy.applyVoid(this, MusicApiClient.class, "1")) {
            return;
        }
        // The service locator returns the request factory for a numeric key. The client it creates
        // targets the API route and is given the network scheduler.
        RequestFactory requestFactory = (RequestFactory) ServiceLocator.get(-1961311520);
        delegate = RetrofitManager.createService(requestFactory.createRequestClient(RouteType.API, AppSchedulers.NETWORK), MusicApi.class);
    }

    @Override
    public Observable<ApiResponse2<SearchMusicSuggestResponse>> searchSuggest(String keyword) {
        Object result = PatchProxy.applyOneRefs(keyword, this, MusicApiClient.class, "5");
        // PatchProxyResult.class means no patch applied. Any other value, null included, is cast
        // and returned as the patched result.
        if (result != PatchProxyResult.class) {
            return (Observable<ApiResponse2<SearchMusicSuggestResponse>>) result;
        }
        return delegate.searchSuggest(keyword);
    }

    @Override
    public Observable<ApiResponse2<SearchMusicSuggestResponse>> searchKtvSuggest(String keyword) {
        Object result = PatchProxy.applyOneRefs(keyword, this, MusicApiClient.class, "7");
        if (result != PatchProxyResult.class) {
            return (Observable<ApiResponse2<SearchMusicSuggestResponse>>) result;
        }
        return delegate.searchKtvSuggest(keyword);
    }

    @Override
    public Observable<ApiResponse2<SearchMusicSuggestResponse>> searchLiveSuggest(String keyword) {
        Object result = PatchProxy.applyOneRefs(keyword, this, MusicApiClient.class, "6");
        if (result != PatchProxyResult.class) {
            return (Observable<ApiResponse2<SearchMusicSuggestResponse>>) result;
        }
        return delegate.searchLiveSuggest(keyword);
    }

    @Override
    public Observable<ApiResponse2<BindClickResult>> cancelFavorite(String musicId, int musicType) {
        // applyObjectInt is the hook variant for one object and one int argument. Each method
        // passes its own string id so a patch can target that method alone.
        Object result = PatchProxy.applyObjectInt(MusicApiClient.class, "3", this, musicId, musicType);
        if (result != PatchProxyResult.class) {
            return (Observable<ApiResponse2<BindClickResult>>) result;
        }
        return delegate.cancelFavorite(musicId, musicType);
    }

    @Override
    public Observable<ApiResponse2<MusicsResponse>> getFavoriteList(String pcursor, int count) {
        Object result = PatchProxy.applyObjectInt(MusicApiClient.class, "4", this, pcursor, count);
        if (result != PatchProxyResult.class) {
            return (Observable<ApiResponse2<MusicsResponse>>) result;
        }
        // The cursor and count reach the generated service unchanged; no default is filled in for
        // a null cursor.
        return delegate.getFavoriteList(pcursor, count);
    }

    @Override
    public Observable<ApiResponse2<BindClickResult>> addFavorite(String musicId, int musicType) {
        Object result = PatchProxy.applyObjectInt(MusicApiClient.class, "2", this, musicId, musicType);
        if (result != PatchProxyResult.class) {
            return (Observable<ApiResponse2<BindClickResult>>) result;
        }
        return delegate.addFavorite(musicId, musicType);
    }
}
