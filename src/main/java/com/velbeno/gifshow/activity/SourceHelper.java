package com.velbeno.gifshow.activity;

/**
 * Builds follow sources from page names; callers inline the logic and use this class as patch key.
 */
public final class SourceHelper {
}
