/*
 * Holds thumbnail sizes and a background color, read by Gson, with getters and setters over public
 * fields. Each field is a boxed Float or String, so a missing key stays null rather than becoming
 * 0, and callers must check for null before they unbox or do math. For example, a missing "width"
 * gives getWidth() == null, and any arithmetic on it would throw NullPointerException.
 */
package app.photo.model;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class ThumbnailStyle implements Serializable {

    @SerializedName("height")
    @Nullable
    public Float height;

    @SerializedName("width")
    @Nullable
    public Float width;

    @SerializedName("thumbWidth")
    @Nullable
    public Float thumbWidth;

    @SerializedName("thumbHeight")
    @Nullable
    public Float thumbHeight;

    @SerializedName("backgroundColor")
    @Nullable
    public String backgroundColor;

    @Nullable
    public final String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * These getters return the stored values directly, and the setters store any value, null
     * included, without checks.
     */
    @Nullable
    public final Float getHeight() {
        return height;
    }

    @Nullable
    public final Float getThumbHeight() {
        return thumbHeight;
    }

    @Nullable
    public final Float getThumbWidth() {
        return thumbWidth;
    }

    @Nullable
    public final Float getWidth() {
        return width;
    }

    public final void setBackgroundColor(@Nullable String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setHeight(@Nullable Float height) {
        this.height = height;
    }

    public final void setThumbHeight(@Nullable Float thumbHeight) {
        this.thumbHeight = thumbHeight;
    }

    public final void setThumbWidth(@Nullable Float thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public final void setWidth(@Nullable Float width) {
        this.width = width;
    }
}
