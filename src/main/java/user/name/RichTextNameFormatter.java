/*
 * Builds the display text for a rich-text name parameter: the plain text value for type 1, and for
 * type 2 the first non-empty value among an alias, a third-party name and the text value.
 */
package user.name;

import com.kwai.framework.model.user.RichTextMeta;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import plugin3.ServiceLocator;

import util.text2.StringUtils;

import alias.UserAliasService;

public final class RichTextNameFormatter {
    public static String formatRichTextName(@NonNull RichTextMeta.Param param) {
        // A PatchProxy result other than the PatchProxyResult class sentinel replaces the method's
        // whole answer.
        Object result = PatchProxy.applyOneRefs(param, null, RichTextNameFormatter.class, "4");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        int type = param.mTextType;
        if (type == 1) {
            return StringUtils.nullToEmpty(param.mTextValue);
        }
        // Any type other than 1 or 2 yields an empty string.
        if (type != 2) {
            return "";
        }
        // The alias is looked up by the user id as a string only when mEnableAlias is set;
        // otherwise the chain starts at the third-party name.
        String result2 = param.mEnableAlias ? ((UserAliasService) ServiceLocator.get(-2117944241)).aliasOf(String.valueOf(param.mUserId)) : "";
        if (StringUtils.isEmpty(result2)) {
            result2 = StringUtils.emptyIfNull(param.mThirdPartyName);
        }
        if (StringUtils.isEmpty(result2)) {
            return StringUtils.emptyIfNull(param.mTextValue);
        }
        return result2;
    }
}
