/*
 * Supplies a fixed table of game-center icon names paired with integer values, written into a map
 * that the caller passes in through the MapCallback interface.
 */
package app.gamecenter.icons;

import com.kwai.robust.PatchProxy;

import app.feature.callback.MapCallback;

import java.util.Map;

/**
 * 游戏组件的图标
 */
public class GameCenterIconMapping implements MapCallback {
    @Override
    public void onResult(Map<String, Integer> map) {
        // If a patch handles this call it returns true, and none of the entries below are added to
        // the map.
        if (PatchProxy.applyVoidOneRefs(map, this, GameCenterIconMapping.class, "1")) {
            return;
        }
        // Each put replaces any value already stored under the same key, so earlier entries for
        // these names are overwritten and other keys stay untouched.
        map.put("gamecenter_bottomtabbar_home_24", 2131232827);
        map.put("gamecenter_bottomtabbar_live_24", 2131232828);
        map.put("gamecenter_bottomtabbar_welfare_24", 2131232832);
        map.put("gamecenter_details_alreadyfollow_grey", 2131232833);
        map.put("gamecenter_details_follow_white", 2131232834);
        map.put("gamecenter_details_gift_48", 2131232835);
        map.put("gamecenter_gameofficial_signed_32", 2131232836);
        map.put("gamecenter_gameofficial_signin_32", 2131232837);
        map.put("gamecenter_home_liked_12", 2131232838);
        map.put("gamecenter_topnav_download_5457", 2131232839);
        map.put("gamecenter_topnav_download_white", 2131232840);
        map.put("gamecenter_topnav_search_white", 2131232841);
        map.put("gamecenter_welfare_activity_16", 2131232848);
        map.put("gamecenter_welfare_discount_16", 2131232849);
        map.put("gamecenter_welfare_gift_16", 2131232850);

    }
}
