package com.kwai.framework.network.access.util;

import com.velbeno.utility.Log;

import java.util.List;
import java.util.Map;

import location.LocationModel;

/**
 * Strips location params from requests whose path the location config does not allow. A path is
 * allowed only while the type's switch is on and a rule lists the path under a business type that
 * may send location.
 */
public final class LocationParamsPrivacyHandler {
    public static final LocationParamsPrivacyHandler INSTANCE = new LocationParamsPrivacyHandler();

    public enum LocationPrivacyType {
        LatLon,
        LlLkvr
    }

    private LocationParamsPrivacyHandler() {
    }

    public boolean isRestricted(LocationPrivacyType type, String path, boolean allowSwitch,
            Map<String, Boolean> bizTypeModelMap, List<LocationModel> configModelList) {
        if (!allowSwitch) {
            return true;
        }
        if (configModelList != null && bizTypeModelMap != null) {
            for (LocationModel model : configModelList) {
                if (model != null && model.mPathList != null && model.mPathList.contains(path)) {
                    boolean allowed = Boolean.TRUE.equals(bizTypeModelMap.get(model.mBizType));
                    Log.info("LocationParamsPrivacyHandler", "isRestricted(): " + type + ", path == " + path + ", allowed == " + allowed);
                    return !allowed;
                }
            }
        }
        return true;
    }

    public void removeLatLon(Map<String, String> params, String path) {
        params.remove("lat");
        params.remove("lon");
        Log.info("LocationParamsPrivacyHandler", "removeLatLon(): path == " + path + "，remove lat/lon");
    }
}
