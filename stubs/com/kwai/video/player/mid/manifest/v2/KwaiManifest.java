// Stand-in for the Kwai player SDK's v2 media manifest: representations, each with backup URLs tried in turn.
package com.kwai.video.player.mid.manifest.v2;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.kwai.video.player.mid.manifest.ManifestInterface;
import com.kwai.video.player.mid.manifest.RepInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KwaiManifest implements ManifestInterface {
    @SerializedName("stereoType")
    public int mStereoType;
    @SerializedName("representation")
    public List<Representation> mRepresentations = new ArrayList<>();

    public static class Representation implements RepInterface {
        @SerializedName("id")
        public int mId;
        @SerializedName("qualityType")
        public String mQualityType;
        @SerializedName("backupUrl")
        public List<String> mUrls = new ArrayList<>();
        public transient int mUrlIndex;

        @Override
        public int getId() {
            return mId;
        }

        @Override
        public String getQualityType() {
            return mQualityType;
        }
    }

    @Override
    public List<Representation> getRepList() {
        return mRepresentations;
    }

    /** No representation filter is installed with this stand-in, so every representation stays. */
    @Override
    public void executeRepresentationFilter() {
    }

    public int getRepCount() {
        return mRepresentations.size();
    }

    public boolean canRetry() {
        for (int i = 0; i < mRepresentations.size(); i++) {
            if (canRetry(i)) {
                return true;
            }
        }
        return false;
    }

    public boolean canRetry(int repIndex) {
        if (repIndex < 0 || repIndex >= mRepresentations.size()) {
            return false;
        }
        Representation rep = mRepresentations.get(repIndex);
        return rep.mUrlIndex + 1 < rep.mUrls.size();
    }

    public void moveToNextUrl() {
        for (int i = 0; i < mRepresentations.size(); i++) {
            moveToNextUrl(i);
        }
    }

    public void moveToNextUrl(int repIndex) {
        if (canRetry(repIndex)) {
            mRepresentations.get(repIndex).mUrlIndex++;
        }
    }

    public void shuffleUrlList() {
        for (Representation rep : mRepresentations) {
            Collections.shuffle(rep.mUrls);
            rep.mUrlIndex = 0;
        }
    }

    /** The manifest with each representation's current URL moved to the front of its list. */
    public String getManifestString() {
        KwaiManifest current = clone();
        for (Representation rep : current.mRepresentations) {
            rep.mUrls = new ArrayList<>(rep.mUrls.subList(Math.min(rep.mUrlIndex, rep.mUrls.size()), rep.mUrls.size()));
        }
        return current.toJsonString();
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    @Override
    public KwaiManifest clone() {
        KwaiManifest copy = new KwaiManifest();
        copy.mStereoType = mStereoType;
        for (Representation rep : mRepresentations) {
            Representation r = new Representation();
            r.mId = rep.mId;
            r.mQualityType = rep.mQualityType;
            r.mUrls = new ArrayList<>(rep.mUrls);
            r.mUrlIndex = rep.mUrlIndex;
            copy.mRepresentations.add(r);
        }
        return copy;
    }
}
