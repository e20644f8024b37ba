package com.velbeno.gifshow.widget.adpter.bottomSheet;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

/**
 * Bottom sheet item whose view plays its entry animation, from the factory if one is set.
 */
public class InteractiveArea {
    public Context context;
    public View view;
    public boolean animationEnabled;
    public int animStyle;
    public AnimatorFactory animator;

    public interface AnimatorFactory {
        Animator create(int animStyle);
    }
}
