package com.velbeno.image.callercontext;

/**
 * The business feature an image request is counted under.
 */
public enum UpBizFt {
    FT_Feed
}
