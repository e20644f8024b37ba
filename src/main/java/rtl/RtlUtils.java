package rtl;

import android.view.View;

public final class RtlUtils {
    private RtlUtils() {
    }

    public static boolean isRtl(View view) {
        return view != null && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
