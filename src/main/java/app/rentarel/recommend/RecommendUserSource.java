/*
 * Page list whose request replays the stored response instead of calling the network. RxJava 2's
 * Observable.just rejects null, so response must be set before createRequest runs.
 */
package app.rentarel.recommend;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import io.reactivex.Observable;

import pymk.RecommendUserPageList;

public class RecommendUserSource extends RecommendUserPageList {
    public RecommendUserResponseV2 response;

    @Override
    public Observable<RecommendUserResponseV2> createRequest() {
        Object apply = PatchProxy.apply(this, RecommendUserSource.class, "2");
        return apply != PatchProxyResult.class ? (Observable) apply : Observable.just(this.response);
    }

    protected RecommendUserSource() {
        super(0);
    }
}
