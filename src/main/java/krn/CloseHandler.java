package krn;

import krnapi.KrnDynamicHostView;

/**
 * Closes the host of an RN page when the page asks to close; answers whether it did.
 */
public interface CloseHandler extends KrnDynamicHostView {
    boolean onClose(boolean needReportBackPressInfo);

    @Override
    default boolean onBackPressed(boolean needReportBackPressInfo) {
        return onClose(needReportBackPressInfo);
    }
}
