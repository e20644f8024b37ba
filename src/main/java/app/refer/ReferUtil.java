/*
 * Builds refer strings from a memoized ReferConfig. isEnabled gates building, the current page
 * comes from EventLogger's URL packages, and the result joins the caller's refer with that page,
 * trimmed to 100 characters.
 */
package app.refer;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.components.social.util.network.ConfigSources;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import app.log.EventLogger;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class ReferUtil {
    /**
     * refer数据来源
     */
    static public Supplier<ReferConfig> sConfigSource = Suppliers.memoize(ConfigSources.referConfigSource);

    static public List<String> getBlackList() {
        Object result = PatchProxy.apply(null, ReferUtil.class, "2");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        if (sConfigSource.get() == null) {
            return null;
        }
        return sConfigSource.get().sBlackList;
    }

    static public boolean isEnabled(){
        Object result = PatchProxy.apply(null, ReferUtil.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // A missing config counts as disabled.
        return sConfigSource.get() != null && sConfigSource.get().mEnable;
    }

    static public ReferInfo buildReferInfo(@NonNull String refer){
        Object result = PatchProxy.applyOneRefs(refer, null, ReferUtil.class, "3");
        if (result != PatchProxyResult.class) {
            return (ReferInfo) result;
        }
        // Returns null, not an empty ReferInfo, when disabled.
        if(!isEnabled()){
            return null;
        }
        ReferInfo referInfo;
        ClientEvent.UrlPackage pkg = EventLogger.getCurrentUrlPackage();
        // 获取page2字段，如果含有page2字段用page2作为URL，否则用page
        String pageUrl = "";
        // page2 is preferred; an empty page2 falls back to the page field as text, and a null
        // package leaves pageUrl empty.
        if (pkg != null) {
            pageUrl = pkg.page2;
            if (TextUtils.isEmpty(pageUrl)) {
                pageUrl = String.valueOf(pkg.page);
            }
        }
        // When disableRefer is off and the page is the "UNKNOWN2" value, the refer package's page2
        // is used instead; a null refer package keeps "UNKNOWN2".
        if(!(sConfigSource.get() != null && sConfigSource.get().mDisableRefer)
                && (pageUrl != null && pageUrl.equals("UNKNOWN2"))){
            pkg = EventLogger.getReferUrlPackage();
            if (pkg != null) {
                pageUrl = pkg.page2;
            }
        }
        // A null or empty page becomes "UnKnown", which satisfies the @NonNull url of the private
        // overload.
        if (TextUtils.isEmpty(pageUrl)) {
            pageUrl = "UnKnown";
        }
        referInfo = buildReferInfo(refer, pageUrl);
        return referInfo;
    }

    static private ReferInfo buildReferInfo(@NonNull String refer, @NonNull String url){
        Object result = PatchProxy.applyTwoRefs(refer, url, null, ReferUtil.class, "4");
        if (result != PatchProxyResult.class) {
            return (ReferInfo) result;
        }
        ReferInfo referInfo = new ReferInfo();

        // Example: a joined length of 150 keeps the last 99 characters after a leading "*", giving
        // exactly 100 characters; strings of 100 characters or fewer pass through unchanged.
        refer = refer + "&" + url;
        if (refer.length() > 100) {
            referInfo.referInfo = "*" + refer.substring(refer.length() - 100 + 1);
            return referInfo;
        }
        referInfo.referInfo = refer;
        return referInfo;
    }
}
