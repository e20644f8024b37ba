/*
 * Tells where a page was opened from, along with the activity and fragment names, under the Gson
 * keys open_source, activity and fragment.
 */
package app.session3;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class PageOpenInfo {

    @SerializedName("open_source")
    @Nullable
    public String openSource;

    @SerializedName("activity")
    @Nullable
    public String activityName;

    @SerializedName("fragment")
    @Nullable
    public String fragmentName;

    /**
     * The only setter in the class; its value is written out under the activity key.
     */
    public final void setActivityName(@Nullable String activityName) {
        this.activityName = activityName;
    }
}
