package com.kwai.framework.player.ui.impl;

/** How a content frame scales its video. */
public enum ScaleType {
    NONE,
    CUSTOM_RECT
}
