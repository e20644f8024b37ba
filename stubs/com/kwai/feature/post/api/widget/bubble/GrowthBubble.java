// Stand-in for the post SDK's growth bubble: the actions its popup runs when shown, hidden or dismissed, and what the
// popup shows: the content view, drawn with the bubble model's look, in the given context.
package com.kwai.feature.post.api.widget.bubble;

import android.content.Context;
import android.view.View;

public class GrowthBubble {
    public Runnable showAction;
    public Runnable hideAction;
    public Runnable dismissAction;
    public Context context;
    public GrowthBubbleModel model;
    public View contentView;
}
