/*
 * A RecyclerView that reports its own visibility changes to one optional listener; setting a new
 * listener replaces the old one.
 */
package com.velbeno.plugin.emotion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

public class EmojiQuickSendRecycleView extends RecyclerView  {

    public OnVisibilityChangeListener visibilityListener;


    public EmojiQuickSendRecycleView(@NonNull Context context) {
        super(context);
    }

    public void setOnVisibilityChangListener(OnVisibilityChangeListener listener){
        visibilityListener = listener;
    }

    public EmojiQuickSendRecycleView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    public interface OnVisibilityChangeListener {
        void onVisibilityChange(int visibility);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (PatchProxy.applyVoidObjectInt(EmojiQuickSendRecycleView.class, "1", this, changedView, visibility)) {
            return;
        }
        super.onVisibilityChanged(changedView, visibility);
        // onVisibilityChanged also fires when an ancestor's visibility changes, but only changes
        // to this view itself are forwarded. Nothing happens when no listener is set.
        if (changedView == this) {
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(visibility);
            }
        }
    }

}
