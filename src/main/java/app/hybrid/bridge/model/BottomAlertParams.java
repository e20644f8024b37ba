package app.hybrid.bridge.model;

/** The options of a bottom alert a page asks to show. */
public class BottomAlertParams {
    public String mTitleText;
    public String mContentText;
    public String mPositiveText;
    /** Whether the alert is added to the window rather than to the page. */
    public boolean mIsAddToWindow;
}
