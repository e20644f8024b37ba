package app.session3;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

/**
 * Details of one media access request. All three fields are optional and stored as given.
 */
public final class MediaAccessInfo {

    @ag.c_2("accept")
    @Nullable
    @qn3.e_2
    public String accept;

    @ag.c_2("cameraOnly")
    @Nullable
    @qn3.e_2
    public Boolean cameraOnly;

    @ag.c_2("time")
    @Nullable
    @qn3.e_2
    public Long time;

    public MediaAccessInfo(@Nullable String accept, @Nullable Boolean cameraOnly, @Nullable Long time) {
        if (PatchProxy.applyVoidThreeRefs(accept, cameraOnly, time, this, MediaAccessInfo.class, "1")) {
            return;
        }
        this.accept = accept;
        this.cameraOnly = cameraOnly;
        this.time = time;
    }
}
