/*
 * User state read by bubbles; BubbleHost supplies it and BubbleRegistry stores it.
 */
package app.bubble;

import org.jetbrains.annotations.NotNull;

/**
 * 泡泡使用的用户上下文。
 */
public interface BubbleUserContext {
    boolean isLogin();
    boolean isOnline();
    boolean isVisible();
    @NotNull
    String getUserId();
    @NotNull
    String getNickname();
}
