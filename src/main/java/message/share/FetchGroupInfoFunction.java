package message.share;

import com.kwai.feature.api.social.message.model.ResultResponse;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Calls fetchGroupInfo on the message service once the IM plugin has loaded it.
 */
public final class FetchGroupInfoFunction implements Function<MessageService, ObservableSource<response.ResponseWrapper<ResultResponse>>> {
    public final String groupId;
    public final String scene;
    public final long bizFlag;

    public FetchGroupInfoFunction(String groupId, String scene, long bizFlag) {
        this.groupId = groupId;
        this.scene = scene;
        this.bizFlag = bizFlag;
    }

    @Override
    public final ObservableSource<response.ResponseWrapper<ResultResponse>> apply(MessageService service) {
        return service.fetchGroupInfo(groupId, scene, bizFlag);
    }
}
