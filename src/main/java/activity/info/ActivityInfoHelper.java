/*
 * Finds an activity entry by keyword. findActivityInfo first offers the call to the PatchProxy
 * hook. When that returns the PatchProxyResult.class marker, it scans the list held by
 * ActivityInfoStore.INSTANCE through matchActivityInfo.
 */
package activity.info;

import activities.ActivityInfo;
import activities.ActivityInfoStore;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import util.text2.StringUtils;

public final class ActivityInfoHelper {
    public static ActivityInfo findActivityInfo(String keyword) {
        Object result = PatchProxy.applyOneRefs(keyword, null, ActivityInfoHelper.class, "3");
        return result != PatchProxyResult.class ? (ActivityInfo) result : matchActivityInfo(ActivityInfoStore.INSTANCE.getActivityInfos(), keyword);
    }

    @Deprecated
    public static ActivityInfo matchActivityInfo(List<ActivityInfo> activityInfos, String keyword) {
        // A null or empty list and a null or empty keyword all give null rather than an exception.
        if (activityInfos == null || activityInfos.size() < 1 || StringUtils.isEmpty(keyword)) {
            return null;
        }
        // Every '#' is removed before comparing, so '#summer#' matches a stored keyword 'summer'.
        // Only tag types 0 and 1 qualify, and the first match in list order wins.
        String strReplace = keyword.replace("#", "");
        for (ActivityInfo activityInfo : activityInfos) {
            if (activityInfo != null) {
                int tagType = activityInfo.mTagType;
                if ((tagType == 0 || tagType == 1) && strReplace.equals(activityInfo.mKeyword)) {
                    return activityInfo;
                }
            }
        }
        return null;
    }
}
