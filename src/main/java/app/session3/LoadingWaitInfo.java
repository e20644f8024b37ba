package app.session3;

import org.jetbrains.annotations.Nullable;

/**
 * A single optional text field, null until assigned.
 */
public final class LoadingWaitInfo {

    @ag.c_2("loading_wait_info")
    @Nullable
    @qn3.e_2
    public String loadingWaitInfo;
}
