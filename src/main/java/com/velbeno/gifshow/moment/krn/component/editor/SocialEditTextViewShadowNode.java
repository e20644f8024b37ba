package com.velbeno.gifshow.moment.krn.component.editor;

import com.facebook.react.uimanager.LayoutShadowNode;

/** The layout node of RCTSocialTextView: sized by its style like any other view. */
public class SocialEditTextViewShadowNode extends LayoutShadowNode {
}
