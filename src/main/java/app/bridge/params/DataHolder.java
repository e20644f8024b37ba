/*
 * Serializable wrapper for one JSON data string; the fixed serialVersionUID keeps serialized forms
 * compatible.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataHolder implements Serializable {

    public static final long serialVersionUID = 4704054833666628781L;
    @SerializedName("data")
    public String mData;
}
