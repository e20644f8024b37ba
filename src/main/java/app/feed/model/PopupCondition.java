/*
 * Marker giving a popup's cancelable, dismissable and intercept-back flags.
 */
package app.feed.model;

public interface PopupCondition extends PopupMarker {
    boolean isCancelable();

    boolean isDismissable();

    boolean isInterceptBack();
}
