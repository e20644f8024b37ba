package app.krn.tabs;

import ag.c_2;

public class ScrollAnchorParams {
    @c_2("viewNativeId")
    public String nativeId;
    @c_2("stickyOffset")
    public double stickyOffset;
    @c_2("targetPosition")
    public double targetPosition;
}
