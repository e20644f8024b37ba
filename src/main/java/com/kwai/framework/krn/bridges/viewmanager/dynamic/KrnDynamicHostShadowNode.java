package com.kwai.framework.krn.bridges.viewmanager.dynamic;

import com.facebook.react.uimanager.LayoutShadowNode;

/**
 * The layout node of a dynamic host view: the host itself stays hidden and its content is placed natively.
 */
public class KrnDynamicHostShadowNode extends LayoutShadowNode {
}
