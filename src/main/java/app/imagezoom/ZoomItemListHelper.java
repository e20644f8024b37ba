/*
 * Bounds-checked list lookup that returns null instead of throwing, both for a list that
 * CollectionUtils.isEmpty reports as empty and for an out-of-range index.
 */
package app.imagezoom;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import detail.ImageDetailItem;
import util.CollectionUtils;

public class ZoomItemListHelper {
    public static ImageDetailItem getItemAt(List<ImageDetailItem> list, int index) {
        ImageDetailItem imageDetailItem;
        Object apply = PatchProxy.applyObjectInt(ZoomItemListHelper.class, "2", null, list, index);
        if (apply != PatchProxyResult.class) {
            return (ImageDetailItem) apply;
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        // For a list of size 3, indices 0 to 2 return items, and -1 or 3 return null.
        if (index >= list.size() || index < 0) {
            imageDetailItem = null;
        } else {
            imageDetailItem = list.get(index);
        }
        return imageDetailItem;
    }
}
