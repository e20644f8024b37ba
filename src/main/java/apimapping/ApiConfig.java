/*
 * Gson-mapped configuration of ApiMapping entries and a Region, read through getters that never
 * return null.
 */
package apimapping;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import region.Region;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Optional;

public class ApiConfig {

    @SerializedName("api_mapping")
    public List<ApiMapping> mAPIMappings;

    @SerializedName("region")
    public Region mRegion;

    @NonNull
    public List<ApiMapping> getApiMappings() {
        // A missing key yields a new empty list on each call, so changes made to that list are not
        // stored.
        return mAPIMappings == null ? new ArrayList<>() : mAPIMappings;
    }

    @NonNull
    public Optional<Region> getRegion() {
        return Optional.fromNullable(mRegion);
    }

}
