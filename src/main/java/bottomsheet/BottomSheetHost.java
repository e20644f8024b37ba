package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.KrnBottomSheetBehavior;

import app.bottomsheet.BottomSheetConfig;
import krnapi.KrnDynamicHostView;
import sheetmodel.LockSlideStatusInfo;

/** A bottom sheet hosting a KRN page, which the page's bridge drives; int results are 1 on success, negative else. */
public interface BottomSheetHost extends KrnDynamicHostView {
    View getContainerView();

    View getContentRootView();

    KrnBottomSheetBehavior<View> getBottomSheetBehavior();

    BottomSheetConfig getNavBarConfig();

    int setBottomSheetState(int state);

    int checkQPhoto(int status);

    int setLockSlideStatus(LockSlideStatusInfo info);

    boolean dismissBottomSheet(boolean animateOut);

    int setContainerMaxHeight(int maxHeight);

    int mergeConfig(BottomSheetConfig config);

    int updateNavBar(BottomSheetConfig config);

    /** A page's close request slides the sheet out. */
    @Override
    default boolean onBackPressed(boolean needReportBackPressInfo) {
        return dismissBottomSheet(true);
    }
}
