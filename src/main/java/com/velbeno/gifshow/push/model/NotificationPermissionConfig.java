package com.velbeno.gifshow.push.model;

import java.util.List;

/**
 * The stored config of the notification-permission guide: how many exposures are allowed and how
 * many days must pass before the next one.
 */
public class NotificationPermissionConfig {
    public List<ExposureControl> mExposureControlList;

    /**
     * One step of the exposure cycle: at mCount exposures, wait mThreshold days.
     */
    public static class ExposureControl {
        public int mCount;
        public int mThreshold;
    }
}
