/*
 * Static helpers for list exposure: grading the device as tablet (1), foldable (2) or other (3),
 * estimating how many list items are visible, and keeping per key a list of exposed entries. Each
 * entry is the JSON string ParamsBuilder makes from a controller id and feed id; addExpose appends
 * one and removeExpose deletes one equal string, both synchronized on the class and both writing
 * the list back into the shared map.
 */
package feed.expose;

import androidx.annotation.NonNull;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.listcomponent.layoutmanager.ExposeLinearLayoutManagerEx;
import com.velbeno.gifshow.listcomponent.layoutmanager.VirtualLayoutManager;

import app.base2.ParamsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import util.CollectionUtils;
import device.DeviceTypeUtil;
import util.text2.StringUtils;

/**
 * 列表曝光辅助类
 */
public class ExposeHelper {

    /**
     * Key to JSON entries; the lists may repeat an entry, so adding the same pair twice keeps two
     * copies and one remove drops only one.
     */
    public static final Map<String, List<String>> feedsByController = new ConcurrentHashMap<>();

    public static int getScreenType(Context context) {
        Object result = PatchProxy.applyOneRefs(context, null, ExposeHelper.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Tablet is tested before foldable, so a device reporting both gets 1.
        if (DeviceTypeUtil.isTablet()) {
            return 1;
        } else if (DeviceTypeUtil.isFoldableDevice()) {
            return 2;
        } else {
            return 3;
        }
    }


    /**
     * 返回曝光数量
     */
    public static int getVisibleCount(@NonNull RecyclerView recyclerView) {
        Object result = PatchProxy.applyOneRefs(recyclerView, null, ExposeHelper.class, "7");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        if (recyclerView.getLayoutManager() instanceof VirtualLayoutManager) {
            ExposeLinearLayoutManagerEx linearLayoutManager = (VirtualLayoutManager) recyclerView.getLayoutManager();
            // Inclusive span of visible positions, e.g. first 3 and last 8 give 6.
            int count = (linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition()) + 1;
            int totalCount = recyclerView.getChildCount();
            // Spans under 4, or not below the attached child count, fall back to that child count:
            // with 10 children, a span of 6 returns 6 and a span of 2 returns 10.
            if (count < 4 || count >= totalCount) {
                return totalCount;
            } else {
                return count;
            }
        } else {
            return recyclerView.getChildCount();
        }
    }

    public static synchronized void addExpose(String key, String controllerId, String entityId) {
        // Empty keys are ignored.
        if (PatchProxy.applyVoidThreeRefs(key, controllerId, entityId, null, ExposeHelper.class, "2") || StringUtils.isEmpty(key)) {
            return;
        }
        List<String> feeds = feedsByController.get(key);
        if (CollectionUtils.isEmpty(feeds)) {
            feeds = new ArrayList<>();
        }
        ParamsBuilder paramsBuilder = ParamsBuilder.create();
        paramsBuilder.putString("controller", controllerId);
        paramsBuilder.putString("feedId", entityId);

        feeds.add(paramsBuilder.toJsonString());
        feedsByController.put(key, feeds);
    }

    public static synchronized void removeExpose(String key, String controllerId, String entityId) {
        if (PatchProxy.applyVoidThreeRefs(key, controllerId, entityId, null, ExposeHelper.class, "3") || StringUtils.isEmpty(key)) {
            return;
        }
        List<String> feeds = feedsByController.get(key);
        if (CollectionUtils.isEmpty(feeds)) {
            feeds = new ArrayList<>();
        }
        ParamsBuilder paramsBuilder = ParamsBuilder.create();
        paramsBuilder.putString("controller", controllerId);
        paramsBuilder.putString("feedId", entityId);
        // Entries match by JSON string, so removal works only if ParamsBuilder serialises the pair
        // identically to the add.
        feeds.remove(paramsBuilder.toJsonString());
        feedsByController.put(key, feeds);
    }

    public static int getChildCount(@NonNull RecyclerView recyclerView) {
        return recyclerView.getChildCount();
    }
}
