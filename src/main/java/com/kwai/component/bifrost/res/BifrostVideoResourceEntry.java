/*
 * Video resource description that Gson fills from the JSON keys height, gravity and width on top
 * of the inherited common fields; it is parcelled through BifrostVideoResourceEntry$$Parcelable.
 */
package com.kwai.component.bifrost.res;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import org.parceler.Parcel;

@Parcel
@Keep
public class BifrostVideoResourceEntry extends BifrostCommonResourceEntry {

    public static final long serialVersionUID = 2313948336094691158L;

    @SerializedName("height")
    public int mHeight;
    @SerializedName("gravity")
    public int mGravity;
    @SerializedName("width")
    public int mWidth;
}
