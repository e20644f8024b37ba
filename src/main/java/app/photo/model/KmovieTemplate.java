/*
 * Describes a template with URL, id, image and name, read by Gson. It exposes getters and setters
 * over public fields, and the string fields start empty.
 */
package app.photo.model;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class KmovieTemplate implements Serializable {
    /**
     * Gson reads the URL from "sameTemplateUrl" or, when that is missing, from the alternate key
     * "templateUrl".
     */
    @SerializedName(alternate = {"templateUrl"}, value = "sameTemplateUrl")
    @Nullable
    public String kmovieTemplateUrl;

    @SerializedName("templateId")
    public int kmovieTemplateId;

    @SerializedName("image")
    @Nullable
    public String image;

    @SerializedName("name")
    @Nullable
    public String name;

    /**
     * Gson calls this no-arg constructor, so string keys absent from the JSON stay "" instead of
     * null, unless the PatchProxy call returns true first and skips the defaults.
     */
    public KmovieTemplate() {
        if (PatchProxy.applyVoid(this, KmovieTemplate.class, "1")) {
            return;
        }
        this.kmovieTemplateUrl = "";
        this.name = "";
        this.image = "";
    }

    /**
     * The getters return the fields as they are, and the setters store values unchecked, null
     * included.
     */
    @Nullable
    public final String getImage() {
        return this.image;
    }

    public final int getKmovieTemplateId() {
        return this.kmovieTemplateId;
    }

    @Nullable
    public final String getKmovieTemplateUrl() {
        return this.kmovieTemplateUrl;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setImage(@Nullable String image) {
        this.image = image;
    }

    public final void setKmovieTemplateId(int kmovieTemplateId) {
        this.kmovieTemplateId = kmovieTemplateId;
    }

    public final void setKmovieTemplateUrl(@Nullable String kmovieTemplateUrl) {
        this.kmovieTemplateUrl = kmovieTemplateUrl;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}
