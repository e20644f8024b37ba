package redpacket;

import com.kwai.framework.model.router.RouteType;

import app.net.sign.RetrofitManager;
import io.reactivex.Observable;
import leia.LeiaResponse;
import network.core.RequestFactory;
import plugin3.ServiceLocator;
import scheduler.AppSchedulers;
import sharemodel.ShareResponse;

/** Sends the red-packet share of a photo. */
public final class PhotoRepository {
    public static final PhotoRepository instance = new PhotoRepository();

    private PhotoShareApi api;

    public Observable<LeiaResponse<ShareResponse>> sharePhoto(String scene, String photoId, String platform, String shareSessionId, String extParams) {
        if (api == null) {
            api = RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORK), PhotoShareApi.class);
        }
        return api.sharePhoto(scene, photoId, platform, shareSessionId, extParams);
    }
}
