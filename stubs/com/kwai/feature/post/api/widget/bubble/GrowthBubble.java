// Stand-in for the post SDK's growth bubble: the actions its popup runs when shown, hidden or dismissed.
package com.kwai.feature.post.api.widget.bubble;

public class GrowthBubble {
    public Runnable showAction;
    public Runnable hideAction;
    public Runnable dismissAction;
}
