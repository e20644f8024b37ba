/*
 * Shared state for a link popup: the activity used to launch links, a weak popup reference, and
 * the PopupActionListener that the button and dismiss handlers call. popupShown is a static flag
 * set by the visibility callbacks, so one value is shared across all hosts. hasLinkText decides
 * whether a LinkData carries both displayable text and a URL.
 */
package app.comment.eggs;

import android.app.Activity;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import linkconfig.LinkPopupConfig;
import util.text2.StringUtils;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

public class LinkPopupHost {
    public static boolean popupShown = false;
    public Activity activity;
    public WeakReference<Popup> popupRef;
    public PopupActionListener popupListener;

    public LinkPopupHost(Activity activity_arg) {
        // When the PatchProxy check returns true, activity is not assigned and stays null.
        if (PatchProxy.applyVoidOneRefs(activity_arg, this, LinkPopupHost.class, "1")) {
            return;
        }
        this.activity = activity_arg;
    }

    public static void setPopupShown(boolean value) {
        LinkPopupHost.popupShown = value;
    }

    /**
     * Compiles a fresh pattern on each call, with no caching. Invalid text throws
     * PatternSyntaxException.
     */
    public final Pattern compilePattern(String text) {
        Object pattern_object = PatchProxy.applyOneRefs(text, this, LinkPopupHost.class, "3");
        if (pattern_object != PatchProxyResult.class) {
            return (Pattern) pattern_object;
        }
        // Flag 2 is Pattern.CASE_INSENSITIVE
        pattern_object = Pattern.compile(text, 2);
        return (Pattern) pattern_object;
    }

    public final boolean hasLinkText(LinkPopupConfig.LinkData linkdata) {
        Object b_value_object = PatchProxy.applyOneRefs(linkdata, this, LinkPopupHost.class, "15");
        if (b_value_object != PatchProxyResult.class) {
            return (Boolean) b_value_object;
        }
        LinkPopupConfig.MultiLanguageText linktext = linkdata.mLinkText;
        if (linktext == null) {
            return false;
        }
        // Returns true only when both the language-matched text and mLinkUrl are non-empty. Either
        // one empty gives false.
        if (!StringUtils.isEmpty(LinkPopupConfig.getSuitMultiLanguageText(linktext))) {
            String linkUrl = linkdata.mLinkUrl;
            if (!StringUtils.isEmpty(linkUrl)) {
                return true;
            }
        }
        return false;
    }

    public interface PopupActionListener {
        public abstract void onConfirm();

        public abstract void onDismiss();

        public abstract void onCancel();
    }
}
