/*
 * Listens for InAppReviewConfig updates and stores the trigger config, serialized back to JSON, in
 * shared preferences under the key RatingEntity. The Gson instance the base listener needs comes
 * from RatingEntityProvider.
 */
package rating;

import android.content.SharedPreferences;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;

import json.JsonUtil;
import prefs.EditorCommitter;
import prefs3.PreferenceHelper;

public class RatingEntityConfig extends BaseConfigListener<InAppReviewConfig> {
    @Override
    public void onConfigUpdated(InAppReviewConfig obj) throws Exception {
        InAppReviewConfig inAppReviewConfig = obj;
        if (PatchProxy.applyVoidOneRefs(inAppReviewConfig, this, RatingEntityConfig.class, "2")) {
            return;
        }
        SharedPreferences.Editor edit = PreferenceHelper.preferences.edit();
        edit.putString("RatingEntity", JsonUtil.toJson(inAppReviewConfig.mRatingEntity));
        // EditorCommitter.apply writes the edit; without it the put is discarded.
        EditorCommitter.apply(edit);
    }

    public RatingEntityConfig() {
        super(RatingEntityProvider.INSTANCE);
    }
}
