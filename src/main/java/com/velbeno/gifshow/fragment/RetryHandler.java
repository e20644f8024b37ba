package com.velbeno.gifshow.fragment;

/**
 * Runs the load again after the page state helpers' error page is clicked.
 */
public interface RetryHandler {
    void retry();
}
