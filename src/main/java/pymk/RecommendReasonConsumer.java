/*
 * Receives a resolved contact name and decides what recommendation text to emit: the plain
 * recommend reason when no name was found and a reason exists, otherwise the filled template.
 */
package pymk;

import com.kwai.framework.model.user.UserExtraInfo;

import io.reactivex.SingleEmitter;
import app.rx.Consumer2;
import util.text2.StringUtils;

public final class RecommendReasonConsumer implements Consumer2 {
    public final UserExtraInfo info;
    public final SingleEmitter emitter;
    public final int cutLength;

    @Override
    public final void accept(Object obj) {
        String contactName = (String) obj;
        UserExtraInfo userExtraInfo = this.info;
        SingleEmitter singleEmitter = this.emitter;
        int cutLength = this.cutLength;
        boolean hasReason = false;
        // Without a contact name the recommend reason is shown, if there is one.
        if (StringUtils.isEmpty(contactName)) {
            String reason = userExtraInfo.mRecommendReason;
            if (reason != null) {
                hasReason = true;
            }
            if (hasReason) {
                singleEmitter.onSuccess(userExtraInfo.mRecommendReason);
                return;
            }
        }
        // A non-empty name is used only to pick this path and is not inserted here; an empty name
        // with a null mRecommendReason also ends up here.
        RecoTextHelper.loadRecoText(userExtraInfo, singleEmitter, cutLength);
    }

    public RecommendReasonConsumer(UserExtraInfo userExtraInfo, SingleEmitter singleEmitter, int cutLength) {
        this.info = userExtraInfo;
        this.emitter = singleEmitter;
        this.cutLength = cutLength;
    }
}
