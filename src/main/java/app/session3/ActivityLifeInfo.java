package app.session3;

import org.jetbrains.annotations.Nullable;

public final class ActivityLifeInfo {

    /**
     * Boxed Longs, so a phase that was never recorded stays null instead of reading as 0.
     */
    @ag.c_2("main_frame_start")
    @Nullable
    @qn3.e_2
    public Long mainFrameStart;

    @ag.c_2("main_frame_end")
    @Nullable
    @qn3.e_2
    public Long mainFrameEnd;

    @ag.c_2("fragment_resume_start")
    @Nullable
    @qn3.e_2
    public Long fragmentResumeStart;

    @ag.c_2("fragment_resume_end")
    @Nullable
    @qn3.e_2
    public Long fragmentResumeEnd;
}
