/*
 * Starts the recommendation text load when the Single is subscribed. If a reco text param carries
 * a contact name, the name is first resolved asynchronously, and RecommendReasonConsumer then
 * chooses between the recommend reason and the template. Otherwise RecoTextHelper.loadRecoText
 * fills the template straight away and mRecommendReason is never consulted.
 */
package pymk;

import io.reactivex.SingleOnSubscribe;

import com.kwai.framework.model.user.QUserContactName;
import com.kwai.framework.model.user.RichTextMeta;
import com.kwai.framework.model.user.UserExtraInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.helper.ContactNameFilter;
import com.velbeno.gifshow.helper.ContactNameHelper;

import app.contacts.ContactUploadManager;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import plugin3.ServiceLocator;

public final class RecoTextLoader implements SingleOnSubscribe {
    public final UserExtraInfo info;
    public final int cutLength;

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        UserExtraInfo extraInfo = this.info;
        int cutLength = this.cutLength;
        RichTextMeta recoTextInfo = extraInfo.mRecoTextInfo;
        Single nameTask = null;
        // A non-PatchProxyResult return replaces the whole lookup with the Single it supplies.
        Object patchResult = PatchProxy.applyOneRefs(recoTextInfo, null, RecoTextHelper.class, "10");
        if (patchResult != PatchProxyResult.class) {
            nameTask = (Single) patchResult;
        } else if (recoTextInfo != null && recoTextInfo.mParamList != null) {
            // The first parameter that carries a contact name decides the lookup.
            QUserContactName contactName = null;
            for (RichTextMeta.Param param : recoTextInfo.mParamList) {
                if (param.mContactName != null) {
                    contactName = param.mContactName;
                    break;
                }
            }
            // Params without a contact name, a null mParamList or a null recoTextInfo leave
            // nameTask null and take the direct path.
            if (contactName != null) {
                Object helperResult = PatchProxy.applyOneRefs(contactName, null, ContactNameHelper.class, "1");
                // Only names passing ContactNameFilter count, and first("") yields an empty string
                // when none arrive, which RecommendReasonConsumer treats as no contact name.
                nameTask = helperResult != PatchProxyResult.class ? (Single) helperResult
                        : ((ContactUploadManager) ServiceLocator.get(1410975450)).resolveContactNameAsync(contactName)
                        .filter(ContactNameFilter.INSTANCE).first("");
            }
        }
        if (nameTask != null) {
            // cutLength is carried along so the template path shortens names the same way on both
            // routes.
            nameTask.subscribe(new RecommendReasonConsumer(extraInfo, singleEmitter, cutLength));
        } else {
            RecoTextHelper.loadRecoText(extraInfo, singleEmitter, cutLength);
        }
    }

    public RecoTextLoader(UserExtraInfo userExtraInfo, int cutLength) {
        this.info = userExtraInfo;
        this.cutLength = cutLength;
    }
}
