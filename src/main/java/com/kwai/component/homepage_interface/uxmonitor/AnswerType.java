package com.kwai.component.homepage_interface.uxmonitor;

/**
 * The part of a page that answered a touch.
 */
public enum AnswerType {
    SLIDING_PANEL
}
