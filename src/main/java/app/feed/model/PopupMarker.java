/*
 * Empty marker interface; PopupCondition and PostPopupController both extend it.
 */
package app.feed.model;

public interface PopupMarker {
}
