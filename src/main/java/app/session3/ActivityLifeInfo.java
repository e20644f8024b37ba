/*
 * Holds four nullable Long values for main-frame and fragment-resume start and end points, which
 * Gson writes under snake_case keys; each stays null until assigned.
 */
package app.session3;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ActivityLifeInfo {

    @SerializedName("main_frame_start")
    @Nullable
    @JvmField
    public Long mainFrameStart;

    @SerializedName("main_frame_end")
    @Nullable
    @JvmField
    public Long mainFrameEnd;

    @SerializedName("fragment_resume_start")
    @Nullable
    @JvmField
    public Long fragmentResumeStart;

    @SerializedName("fragment_resume_end")
    @Nullable
    @JvmField
    public Long fragmentResumeEnd;
}
