package scan;

/**
 * Asks a scan page to show a result that no handler understood over its preview: the text, and
 * whether it is long enough to be shown in the smaller size.
 */
public class MaskEvent {
    public final String mContent;
    public final boolean mZoomOut;

    public MaskEvent(String content, boolean zoomOut) {
        this.mContent = content;
        this.mZoomOut = zoomOut;
    }
}
