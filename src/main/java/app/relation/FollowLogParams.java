/*
 * Mutable set of follow-logging fields that toJson writes into one JSON object, with extraInfo
 * parsed and nested; the setters return this for chaining.
 */
package app.relation;

import util.text2.StringUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.log.model.FeedLogCtx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注埋点参数：
 */
public class FollowLogParams {

    public String followPage;
    public int contentType;
    public String contentId;
    public String userId;
    public String followId;
    public FeedLogCtx logCtx;
    public String expTag;
    public String extraInfo;

    public String toJson() {
        Object result = PatchProxy.apply(this, FollowLogParams.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // followPage is not run through nullToEmpty, so a null value leaves follow_page out,
            // while the string keys below always appear, as "" when null.
            jsonObject.put("follow_page", followPage);
            jsonObject.put("user_id", StringUtils.nullToEmpty(userId));
            jsonObject.put("content_id", StringUtils.nullToEmpty(contentId));
            jsonObject.put("follow_id", StringUtils.nullToEmpty(followId));
            jsonObject.put("content_type", contentType);
            jsonObject.put("exp_tag", StringUtils.nullToEmpty(expTag));
            if (!StringUtils.isEmpty(extraInfo)) {
                try {
                    // extraInfo must hold a JSON object string; empty or null is skipped, and text
                    // that fails to parse is printed and dropped while the other keys are still
                    // returned.
                    jsonObject.put("extra_info", new JSONObject(extraInfo));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when the outer try fails, so the caller gets "" rather than partial JSON.
        return "";
    }

    public FollowLogParams setContentId(final String contentId) {
        this.contentId = contentId;
        return this;
    }

    public FollowLogParams setContentType(int contentType) {
        this.contentType = contentType;
        return this;
    }
}
