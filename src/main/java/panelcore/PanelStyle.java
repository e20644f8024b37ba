package panelcore;

/**
 * The views of one tabs panel style: the container layout inflated into the panel, and the ids in
 * it of the tab strip, the view pager, the close button and the title stub.
 */
public class PanelStyle {

    public final int containerLayoutRes;

    public final int tabStripId;

    public final int viewPagerId;

    public int closeButtonId;

    public int extraViewStubId;

    public PanelStyle(int containerLayoutRes, int tabStripId, int viewPagerId) {
        this.containerLayoutRes = containerLayoutRes;
        this.tabStripId = tabStripId;
        this.viewPagerId = viewPagerId;
    }

    public void setCloseViewId(int closeViewId) {
        closeButtonId = closeViewId;
    }

    public void setTitleStubId(int titleStubId) {
        extraViewStubId = titleStubId;
    }
}
