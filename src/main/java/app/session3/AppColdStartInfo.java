package app.session3;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class AppColdStartInfo {

    /**
     * Boxed Boolean: null means unknown, which is distinct from false.
     */
    @ag.c_2("app_cold_start")
    @Nullable
    @qn3.e_2
    public Boolean appColdStart;

    @ag.c_2("app_launch_info")
    @Nullable
    @qn3.e_2
    public Map<String, Boolean> appLaunchInfo;
}
