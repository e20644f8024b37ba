package app.chat;

import android.app.Activity;

import app.views.TipViewListener;

/**
 * The chat plug-in's entry for showing a tip over the activity whose button opens the chat link.
 */
public interface ChatPlugin {
    void showChatTip(Activity activity, String buttonText, String link, TipViewListener listener);
}
