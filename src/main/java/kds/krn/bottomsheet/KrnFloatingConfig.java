package kds.krn.bottomsheet;

import launch.RnLaunchModel;

public class KrnFloatingConfig {
    public float maskAlpha = 0.3f;
    public RnLaunchModel launchModel;

    public RnLaunchModel getLaunchModel() {
        return launchModel;
    }
}
