/*
 * Helpers that take a PageInfo. The three resolvers ignore their argument and return fixed values,
 * while isHybridPageFinished checks a string tag on the page when the page is also a View.
 */
package app.pagestatus;

import android.text.TextUtils;
import android.view.View;

import com.kwai.ksquan.R;

import java.util.List;

/**
 * 页面与自定义 View 共享的辅助方法。
 */
public final class PageStatusUtils {

    /**
     * 始终返回 null。
     */
    public static String resolvePageId(PageInfo pageInfo) {
        return null;
    }

    /**
     * 始终返回 0。
     */
    public static int resolvePageType(PageInfo pageInfo) {
        return 0;
    }

    /**
     * 始终返回 null。
     */
    public static List resolveThreadStages(PageInfo pageInfo) {
        return null;
    }

    /**
     * 判断 View 的 tag 是否为 HybridPageFinish 标记。
     */
    public static boolean isHybridPageFinished(PageInfo pageInfo) {
        // A PageInfo that is not a View, including null, gives false.
        if (pageInfo instanceof View) {
            Object tag = ((View) pageInfo).getTag(R.id.view_status_tag);
            if (tag != null && (tag instanceof String)) {
                return android.text.TextUtils.equals((String) tag, "HybridPageFinish");
            }
        }
        return false;
    }
}
