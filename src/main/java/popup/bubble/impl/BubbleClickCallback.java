package popup.bubble.impl;

import android.view.View;

import com.kwai.library.widget.popup.bubble.Bubble;

import androidx.annotation.NonNull;

/**
 * Bubble click callback
 * <p>
 * 气泡点击回调
 */
public interface BubbleClickCallback {
    /**
     * The callback will be invoked when bubble gets click event
     *
     * @param bubble The instance of the bubble clicked
     *               <p>
     *               被点击的气泡实例
     * @param view   The view that is clicked
     *               <p>
     *               气泡内被点击的视图
     */
    void onBubbleClick(@NonNull Bubble bubble, @NonNull View view);
}
