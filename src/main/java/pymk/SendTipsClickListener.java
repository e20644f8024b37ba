/*
 * Listens to the chat tip that ChatInviteClickListener shows after an emoji send and turns its
 * show and click callbacks into element log events. Each callback flattens the sent EmojiMessage,
 * the recipient id and the tip's button text into a JSON params string. The holder is stored but
 * not read in these methods.
 */
package pymk;

import android.view.View;

import app.base2.JsonBuilder;
import app.emoji.EmojiMessage;
import app.log.ElementLogBuilder;
import app.log.PageLogContext;
import app.views.TipViewListener;
import app.views.TipViewListenerDefaults;

import com.kwai.robust.PatchProxy;

/**
 * Logs the PYMK tip being viewed and clicked, both under PYMK_SEND_VIEW_TIPS with the same params.
 * Both go through ElementLogBuilder.report with the page's log context.
 */
public class SendTipsClickListener implements TipViewListener {
    /**
     * The sent message; its useEmoji flag decides which id fields are filled.
     */
    public final EmojiMessage message;
    public final PageLogContext pymkItem;
    public final String receiveUserId;
    public final String buttonContent;
    public final PymkViewHolder holder;

    @Override
    public void onTipShown(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, SendTipsClickListener.class, "1")) {
            EmojiMessage emojiMessage = this.message;
            String receiverId = this.receiveUserId;
            String buttonContent = this.buttonContent;
            PageLogContext pageLogContext = this.pymkItem;
            if (!PatchProxy.applyVoidFourRefs(emojiMessage, receiverId, buttonContent, pageLogContext, (Object) null, PymkViewHolder.class, "9")) {
                JsonBuilder builder = JsonBuilder.create();
                builder.putString("is_PYMK", "TRUE");
                builder.putBoolean("send_big_emoji_fail", emojiMessage.useEmoji);
                String value = "";
                // With useEmoji true, package_id and emotion_id are empty and emoji_text carries
                // emojiText; with it false the ids are filled and emoji_text is empty.
                builder.putString("package_id", emojiMessage.useEmoji ? value : emojiMessage.packageId);
                builder.putString("emotion_id", emojiMessage.useEmoji ? value : emojiMessage.emotionId);
                // value is reused here: it stays the empty string unless useEmoji is set, so it
                // must not change before the two id fields above are written.
                if (emojiMessage.useEmoji) {
                    value = emojiMessage.emojiText;
                }
                builder.putString("emoji_text", value);
                builder.putString("receive_user_id", receiverId);
                builder.putString("button_content", buttonContent);
                // For useEmoji false, package id p1, emotion id e1, receiver 42 and button text
                // Hi, params hold is_PYMK TRUE, send_big_emoji_fail false, package_id p1,
                // emotion_id e1, emoji_text empty, receive_user_id 42 and button_content Hi.
                String params = builder.toJsonString();
                ElementLogBuilder logBuilder = ElementLogBuilder.create("PYMK_SEND_VIEW_TIPS");
                logBuilder.setParams(params);
                // The report is tied to the PageLogContext that ChatInviteClickListener received,
                // so view and click entries land in the same page context.
                logBuilder.report(pageLogContext);
            }
        }
    }

    @Override
    public void onTipClicked(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, SendTipsClickListener.class, "2")) {
            EmojiMessage emojiMessage = this.message;
            String receiverId = this.receiveUserId;
            String buttonContent = this.buttonContent;
            PageLogContext pageLogContext = this.pymkItem;
            // Builds the same params as onTipShown; a change to one method's keys has to be made
            // in both to keep the two entries matching.
            if (!PatchProxy.applyVoidFourRefs(emojiMessage, receiverId, buttonContent, pageLogContext, (Object) null, PymkViewHolder.class, "8")) {
                JsonBuilder builder = JsonBuilder.create();
                builder.putString("is_PYMK", "TRUE");
                builder.putBoolean("send_big_emoji_fail", emojiMessage.useEmoji);
                String value = "";
                builder.putString("package_id", emojiMessage.useEmoji ? value : emojiMessage.packageId);
                builder.putString("emotion_id", emojiMessage.useEmoji ? value : emojiMessage.emotionId);
                if (emojiMessage.useEmoji) {
                    value = emojiMessage.emojiText;
                }
                builder.putString("emoji_text", value);
                builder.putString("receive_user_id", receiverId);
                builder.putString("button_content", buttonContent);
                String params = builder.toJsonString();
                ElementLogBuilder logBuilder = ElementLogBuilder.create("PYMK_SEND_VIEW_TIPS");
                logBuilder.setParams(params);
                logBuilder.report(pageLogContext);
            }
        }
    }

    public SendTipsClickListener(PymkViewHolder pymkViewHolder, EmojiMessage emojiMessage, String receiveUserId, String buttonContent, PageLogContext pageLogContext) {
        this.holder = pymkViewHolder;
        this.message = emojiMessage;
        this.receiveUserId = receiveUserId;
        this.buttonContent = buttonContent;
        this.pymkItem = pageLogContext;
    }

    @Override
    public void onTipViewCreated(View view) {
        // Creation of the tip view is left to TipViewListenerDefaults.
        TipViewListenerDefaults.onTipViewCreated(this, view);
    }
}
