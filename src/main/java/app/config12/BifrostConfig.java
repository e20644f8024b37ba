/*
 * Serializable holder whose mActivityEntries list is filled from the JSON key
 * "bifrostActivityConfig" through the Gson SerializedName mapping.
 */
package app.config12;

import com.google.gson.annotations.SerializedName;

import com.kwai.component.bifrost.BifrostActivityEntry;

import java.io.Serializable;
import java.util.List;

public class BifrostConfig implements Serializable {

    public static final long serialVersionUID = 4954605320146257546L;

    @SerializedName("bifrostActivityConfig")
    public List<BifrostActivityEntry> mActivityEntries;
}
