package com.velbeno.image.callercontext;

/**
 * Where in the app an image request comes from, for the image metrics.
 */
public enum ImageSource {
    UNKNOWN,
    FEED_AVATAR,
    FEED_COVER_PREFETCH;

    public CallerContextUtils newCallerContext() {
        CallerContextUtils callerContext = new CallerContextUtils();
        callerContext.imageSource = this;
        return callerContext;
    }
}
