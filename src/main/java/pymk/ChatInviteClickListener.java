/*
 * Reacts to the outcome of an emoji send: on success it shows a chat tip in the current activity,
 * and on failure it shows a toast. The tip links to the recipient's chat session and logs through
 * SendTipsClickListener. The holder supplies the recipient's id and the buttonType that picks the
 * tip's text, and the PageLogContext is passed through unchanged for logging.
 */
package pymk;

import android.app.Activity;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;
import app.base2.DimensionUtils;
import app.chat.ChatPlugin;
import app.emoji.EmojiMessage;
import app.emoji.EmojiSendCallback;
import app.log.PageLogContext;
import plugin3.ServiceLocator;
import toast.ToastUtils;

import java.util.Objects;

public class ChatInviteClickListener implements EmojiSendCallback {
    public final PymkViewHolder holder;
    public final PageLogContext pymkItem;

    @Override
    public void onSuccess(@NonNull EmojiMessage item) {
        if (!PatchProxy.applyVoidOneRefs(item, this, ChatInviteClickListener.class, "1")) {
            String userId = this.holder.user.getId();
            PageLogContext context = this.pymkItem;
            PymkViewHolder pymkViewHolder = this.holder;
            Objects.requireNonNull(pymkViewHolder);
            if (!PatchProxy.applyVoidThreeRefs(userId, item, context, pymkViewHolder, PymkViewHolder.class, "4")) {
                Activity activity = ActivityContext.getInstance().getCurrentActivity();
                // With no current activity nothing is shown and nothing is logged.
                if (activity != null) {
                    // buttonType 1 picks one string resource; any other value, including 2, picks
                    // the other.
                    String buttonText = pymkViewHolder.buttonType == 1 ? DimensionUtils.getString(2131771338) : DimensionUtils.getString(2131771334);
                    StringBuilder sb = new StringBuilder();
                    sb.append("exampleapp://chat/session?sessionType=0&sessionId=");
                    sb.append(userId);
                    sb.append("&pageStyle=1");
                    String link = sb.toString();
                    ((ChatPlugin) ServiceLocator.get(-854594802)).showChatTip(activity, buttonText, link, new SendTipsClickListener(pymkViewHolder, item, userId, buttonText, context));
                }
            }
        }
    }

    public ChatInviteClickListener(PymkViewHolder pymkViewHolder, PageLogContext pageLogContext) {
        this.holder = pymkViewHolder;
        this.pymkItem = pageLogContext;
    }

    @Override
    public void onFailure(EmojiMessage message, int errorCode, String errorMessage) {
        if (!PatchProxy.applyVoidObjectIntObject(ChatInviteClickListener.class, "2", this, message, errorCode, errorMessage)) {
            ToastUtils.show(2131821824, 2131771336);
        }
    }
}
