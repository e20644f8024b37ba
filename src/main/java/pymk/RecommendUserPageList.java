package pymk;

import com.kwai.framework.model.user.UserProfile2;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import io.reactivex.Observable;

import pagelist.BaseListPage;

/**
 * Page list of recommended users; a subclass says where a page comes from.
 */
public abstract class RecommendUserPageList extends BaseListPage<RecommendUserResponseV2, UserProfile2> {
    public final int source;

    public RecommendUserPageList(int source) {
        this.source = source;
    }

    public abstract Observable<RecommendUserResponseV2> createRequest();

    @Override
    public Observable<RecommendUserResponseV2> createRequestObservable() {
        return createRequest();
    }
}
