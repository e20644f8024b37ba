/*
 * Reacts to a share-panel command by copying the configured share message into the share token
 * manager's clipboard check and showing a confirmation toast. The third argument selects the mode:
 * 1 and 2 differ in how empty text is detected and which toast is shown, and any other mode does
 * nothing. The Boolean result reports whether a message was found and handled; it is false
 * whenever any link from the configuration's share style down to the message is missing.
 */
package app.share;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kwai.ksquan.R;

import model.ShareEventData;

import share.model.ShareModel;

import app.share.token.ShareTokenManager;

import toast.ToastUtils;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import util.text2.StringUtils;

import share.panel.ShareConfiguration;

public final class ShareCommandHandler implements Function3 {
    public static final ShareCommandHandler instance = new ShareCommandHandler();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ShareConfiguration conf = (ShareConfiguration) o;
        String str = (String) o1;
        int mode = (Integer) o2;
        // If PatchProxy returns a value other than the PatchProxyResult.class sentinel, that value
        // is cast to Boolean and returned, and the handling below is skipped.
        Object result = PatchProxy.applyObjectObjectIntWithListener(ShareDispatcher.class, "4", null, conf, str, mode);
        if (result != PatchProxyResult.class)
            return (Boolean) result;

        Intrinsics.checkNotNullParameter(conf, "conf");
        // The string argument must be non-null but is not otherwise read.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        boolean handled = false;
        // Modes other than 1 and 2 skip both branches and return false.
        if (mode != 1) {
            if (mode == 2) {
                ShareEventData shareStyle = conf.getShareStyle();
                if (shareStyle != null) {
                    ShareEventData.ShareObject mShareAnyData = shareStyle.mShareAnyData;
                    if (mShareAnyData != null) {
                        ShareModel.ShareData mShareObject = mShareAnyData.mShareObject;
                        if (mShareObject != null) {
                            // Mode 2 treats a message that StringUtils.isEmpty reports as empty
                            // the same as a missing one.
                            ShareModel.ShareData shareTextObject = !StringUtils.isEmpty(mShareObject.mShareMessage) ? mShareObject : null;
                            if (shareTextObject != null) {
                                ShareTokenManager.getInstance().checkClipboardText(shareTextObject.mShareMessage);
                                // Without custom copy-link tips the default copied-to-clipboard
                                // string is shown; otherwise the tips text itself is shown, both
                                // with the success icon style and the flag set.
                                if (StringUtils.isEmpty(shareTextObject.mCopylinkSuccessTips)) {
                                    ToastUtils.showStringResFlagged(R.style.toast_icon_success, R.string.share_copy_into_clipping, Boolean.TRUE);
                                } else {
                                    ToastUtils.showTextFlagged(R.style.toast_icon_success, shareTextObject.mCopylinkSuccessTips, true);
                                }
                                handled = true;
                            }
                        }
                    }
                }
            }
        } else {
            ShareEventData shareStyle = conf.getShareStyle();
            if (shareStyle != null) {
                ShareEventData.ShareObject mShareAnyData = shareStyle.mShareAnyData;
                if (mShareAnyData != null) {
                    ShareModel.ShareData mShareObject = mShareAnyData.mShareObject;
                    if (mShareObject != null) {
                        String shareMessage = mShareObject.mShareMessage;
                        if (shareMessage != null) {
                            // Mode 1 rejects only null and zero-length messages; a message of
                            // spaces still counts.
                            if (!(shareMessage.length() > 0)) {
                                shareMessage = null;
                            }
                            if (shareMessage != null) {
                                ShareTokenManager.getInstance().checkClipboardText(shareMessage);
                                // Unlike mode 2, this toast uses the literal style id and no
                                // custom tips.
                                ToastUtils.showStringRes(2131821823, R.string.share_copy_into_clipping);
                                handled = true;
                            }
                        }
                    }
                }
            }
        }
        // Reached on the normal path only; the early PatchProxy return exits before this call.
        PatchProxy.onMethodExit(ShareDispatcher.class, "4");
        return handled;
    }
}
