package app.rn.context;

import android.widget.TextView;

import app.rn.info.ImageCallerInfo;

/**
 * Listener of an inline image span: builds the caller context that the image request of the span
 * is tagged with.
 */
public interface InteractiveArea {
    Object createCallerContext(TextView textView, ImageCallerInfo callerInfo);
}
