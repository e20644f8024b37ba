/*
 * Hands NegativeFeedbackConfigSupplier to the base listener and, on save, writes each section of a
 * FeedNegativeFeedbackConfig to PreferenceHolder.preferences as a JSON string.
 */
package feedback;

import android.content.SharedPreferences;

import prefs.EditorCommitter;
import json.JsonUtil;
import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;
import app.prefs4.PreferenceHolder;

public class NegativeFeedbackConfigStore extends BaseConfigListener<FeedNegativeFeedbackConfig> {
    public NegativeFeedbackConfigStore() {
        super(NegativeFeedbackConfigSupplier.INSTANCE);
    }

    @Override
    public void save(FeedNegativeFeedbackConfig obj) throws Exception {
        FeedNegativeFeedbackConfig bean = obj;
        if (PatchProxy.applyVoidOneRefs(bean, this, NegativeFeedbackConfigStore.class, "2")) {
            return;
        }
        // All four sections go into one editor and are committed together through EditorCommitter.
        // Two preference keys differ from their JSON names: the follow-page section is read from
        // followPageNegativeFeedbackConfig but stored as followPageNegativeFeedback, and
        // negativeFeedback is stored as LiveAggregateNagativeFeedBackConfig.
        SharedPreferences.Editor editor = PreferenceHolder.preferences.edit();
        editor.putString("feedNegativeFeedback", JsonUtil.toJson(bean.mFeedNegativeFeedback));
        editor.putString("followPageNegativeFeedback", JsonUtil.toJson(bean.mFollowPageNegativeFeedback));
        editor.putString("LiveAggregateNagativeFeedBackConfig", JsonUtil.toJson(bean.mLiveAggregateNagativeFeedBackConfig));
        editor.putString("negativeFeedbackConfigMap", JsonUtil.toJson(bean.mNegativeFeedbackConfigMap));
        EditorCommitter.commit(editor);
    }
}
