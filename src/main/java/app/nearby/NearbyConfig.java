/*
 * Serializable model of nearby-community settings: a default community, a list of communities and
 * a roaming city string, with plain getters and setters that store and return the given
 * references.
 */
package app.nearby;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public class NearbyConfig implements Serializable {

    public static final long serialVersionUID = 4379898597355896784L;

    public NearbyCommunity mDefaultNearbyCommunity;
    /**
     * The getter returns this list itself, so a caller's changes affect this object; it stays null
     * until something sets it.
     */
    public List<NearbyCommunity> mNearbyCommunityList;

    public String mRoamingCity;

    /**
     * Each entry's JSON keys are "name" and "id", mapped through Gson's SerializedName.
     */
    public static class NearbyCommunity implements Serializable {
        public static final long serialVersionUID = 1260469288766108328L;

        @SerializedName("name")
        public String mName;

        @SerializedName("id")
        public String mId;

        /**
         * The parameter order is id then name; the body is skipped when PatchProxy handles the
         * call.
         */
        public NearbyCommunity(String id, String name) {
            if (PatchProxy.applyVoidTwoRefs(id, name, this, NearbyCommunity.class, "1")) {
                return;
            }
            mName = name;
            mId = id;
        }
    }

    public NearbyCommunity getDefaultNearbyCommunity() {
        return mDefaultNearbyCommunity;
    }

    public List<NearbyCommunity> getNearbyCommunityList() {
        return mNearbyCommunityList;
    }

    public String getRoamingCity() {
        return mRoamingCity;
    }

    public void setDefaultNearbyCommunity(NearbyCommunity defaultNearbyCommunity) {
        mDefaultNearbyCommunity = defaultNearbyCommunity;
    }

    public void setNearbyCommunityList(List<NearbyCommunity> nearbyCommunityList) {
        mNearbyCommunityList = nearbyCommunityList;
    }

    public void setRoamingCity(String roamingCity) {
        mRoamingCity = roamingCity;
    }
}
