/*
 * Static helpers that pick a user's displayed name and build the recommendation text for a user's
 * extra info. loadRecoText fills a rich-text template by substituting each parameter's key with a
 * formatted, optionally shortened name. It then caches the result on the RichTextMeta and delivers
 * it to a SingleEmitter.
 */
package pymk;

import android.widget.TextView;

import com.kwai.framework.model.user.RichTextMeta;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserExtraInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import util.text2.StringUtils;
import util.CollectionUtils;

import user.name.RichTextNameFormatter;
import user.name.UserDisplayNames;

import java.util.Iterator;

public class RecoTextHelper {
    /**
     * Returns the patched result when PatchProxy supplies one, otherwise true when
     * getThirdPartyName is non-empty.
     */
    public static boolean hasThirdPartyName(User user) {
        Object result = PatchProxy.applyOneRefs(user, null, RecoTextHelper.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return !StringUtils.isEmpty(user.getThirdPartyName());
    }

    public static void bindUserName(TextView textView, User user) {
        if (!PatchProxy.applyVoidTwoRefs(textView, user, (Object) null, RecoTextHelper.class, "5")) {
            // Followed users show their aliased name; everyone else shows the raw mName.
            if (user.getFollowStatus() == User.FollowStatus.FOLLOWING) {
                textView.setText(UserDisplayNames.getAliasedName(user));
            } else {
                textView.setText(user.mName);
            }
        }
    }

    /**
     * Emits one string through singleEmitter: the patched text, the cached cut text, the
     * normalized raw text when there are no params, the substituted template, or an empty string
     * when recoTextInfo or its texts are missing.
     */
    public static void loadRecoText(UserExtraInfo userExtraInfo, SingleEmitter<String> singleEmitter, int cutLength) {
        String text;
        if (!PatchProxy.applyVoidObjectObjectInt(RecoTextHelper.class, "9", (Object) null, userExtraInfo, singleEmitter, cutLength)) {
            Class<RichTextNameFormatter> cls = RichTextNameFormatter.class;
            RichTextMeta recoTextInfo = userExtraInfo.mRecoTextInfo;
            Object applyObjectInt = PatchProxy.applyObjectInt(cls, "10", (Object) null, recoTextInfo, cutLength);
            if (applyObjectInt != PatchProxyResult.class) {
                text = (String) applyObjectInt;
            } else {
                text = "";
                if (recoTextInfo != null) {
                    // A non-empty mCutRawText is reused as is, so once the template branch below
                    // has stored its result, later calls with any cutLength return that first
                    // result.
                    if (!StringUtils.isEmpty(recoTextInfo.mCutRawText)) {
                        text = recoTextInfo.mCutRawText;
                    } else if (!StringUtils.isEmpty(recoTextInfo.mRawText)) {
                        if (CollectionUtils.isEmpty(recoTextInfo.mParamList)) {
                            text = StringUtils.normalize(recoTextInfo.mRawText);
                        } else {
                            String replaced = recoTextInfo.mRawText;
                            Iterator<RichTextMeta.Param> iterator = recoTextInfo.mParamList.iterator();
                            while (true) {
                                String current = replaced;
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                RichTextMeta.Param param = iterator.next();
                                String showName = RichTextNameFormatter.formatRichTextName(param);
                                int textType = param.mTextType;
                                // Names of text type 2 are shortened to cutLength characters.
                                if (textType == 2 && cutLength > 0 && !StringUtils.isEmpty(RichTextNameFormatter.formatRichTextName(param)) && cutLength < RichTextNameFormatter.formatRichTextName(param).length() && !StringUtils.isEmpty(param.mKeyName)) {
                                    showName = showName.substring(0, cutLength) + "…";
                                }
                                // mRealShowName is overwritten on each pass and ends up holding
                                // the last param's name.
                                recoTextInfo.mRealShowName = showName;
                                // Keys are replaced in list order across the whole string, so text
                                // inserted by an earlier name can itself be matched by a later
                                // key.
                                replaced = current.replace(param.mKeyName, showName);
                            }
                            recoTextInfo.mCutRawText = replaced;
                            text = replaced;
                        }
                    }
                }
            }
            // Single.just delivers synchronously on subscribe, so the emitter is completed before
            // this method returns.
            Single.just(text).subscribe(new TextResultConsumer(singleEmitter));
        }
    }
}
