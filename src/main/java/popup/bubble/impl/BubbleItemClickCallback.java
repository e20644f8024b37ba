package popup.bubble.impl;

import android.view.View;

import com.kwai.library.widget.popup.bubble.Bubble;

import androidx.annotation.NonNull;

/**
 * 气泡内项目点击回调
 */
public interface BubbleItemClickCallback {
    /**
     * The callback will be invoked when bubble item gets click event
     *
     * @param bubble     The instance of the bubble clicked
     *                   <p>
     *                   被点击的气泡实例
     * @param itemView   The item view that is clicked
     *                   <p>
     *                   气泡内的项目被点击的视图
     */
    void onBubbleItemClick(@NonNull Bubble bubble, View itemView, int itemLayout);
}
