/*
 * Compact Gson record for one view: class, text, image name and frame, serialized under the short
 * keys cs, t, n and fm. All fields are nullable and mutable. The constructor takes them in the
 * order class, frame, text, image.
 */
package app.shot.detect;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ViewInfo {
    @SerializedName("cs")
    @Nullable
    public String viewClass;
    @SerializedName("t")
    @Nullable
    public String textContent;
    @SerializedName("n")
    @Nullable
    public String imageName;
    @SerializedName("fm")
    @Nullable
    public String frame;

    public ViewInfo(@Nullable String viewClass, @Nullable String frame, @Nullable String textContent, @Nullable String imageName) {
        super();
        this.viewClass = viewClass;
        this.frame = frame;
        this.textContent = textContent;
        this.imageName = imageName;
    }
}
