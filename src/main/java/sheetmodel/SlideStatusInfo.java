package sheetmodel;

/** The sheet's behavior state (BottomSheetBehavior.STATE_*) reported to the KRN page. */
public class SlideStatusInfo {
    public final int mStatus;

    public SlideStatusInfo(int status) {
        mStatus = status;
    }
}
