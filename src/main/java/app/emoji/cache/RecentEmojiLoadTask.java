/*
 * Reads the stored recent-emoji JSON array and builds EmotionItems from it, as a Callable whose
 * list RecentEmojiMapUpdater can put into RecentEmojiCache. Each stored code is replaced by the
 * code EmotionManager holds for its current language, when one exists, so the item follows the
 * language setting. If PatchProxy supplies a code for that step, it is used instead of the lookup.
 */
package app.emoji.cache;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import manager.EmotionManager;

import model.EmotionItem;

import util.CollectionUtils;
import util.text2.StringUtils;

public final class RecentEmojiLoadTask implements Callable<List> {

    public final RecentEmojiCache cache;

    public RecentEmojiLoadTask(RecentEmojiCache instance) {
        this.cache = instance;
    }

    @Override
    public final List call() throws JSONException {
        String cacheJson = store.EmotionStore.getString(RecentEmojiCache.keyCache);
        // Only a null value returns early; malformed stored text makes the JSONArray constructor
        // throw JSONException out of call.
        if (cacheJson == null) {
            return Collections.emptyList();
        }
        JSONArray jsonArray = new JSONArray(cacheJson);
        ArrayList<EmotionItem> resultList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            // Elements that are not objects, and objects without emoji_code, are skipped; a
            // missing emoji_id becomes the empty string that optString returns.
            if (jsonObject == null) {
                continue;
            }
            String code = jsonObject.optString("emoji_code");
            if (StringUtils.isEmpty(code)) {
                continue;
            }
            String id = jsonObject.optString("emoji_id");
            JSONArray urlsArray = jsonObject.optJSONArray("emoji_url");
            CDNUrl[] urls = null;
            if (urlsArray != null) {
                urls = CDNUrl.fromJsonArray(urlsArray);
            }
            // use the code of the current language when the manager knows one
            String emotionCode = code;
            EmotionManager emotionManager = EmotionManager.getInstance();
            Object patched = PatchProxy.applyOneRefs(code, emotionManager, EmotionManager.class, "14");
            if (patched != PatchProxyResult.class) {
                emotionCode = (String) patched;
            } else if (emotionManager.emotionCodes.containsKey(code)) {
                List<EmotionInfo.EmotionCode> codes = emotionManager.emotionCodes.get(code);
                if (!CollectionUtils.isEmpty(codes)) {
                    for (EmotionInfo.EmotionCode languageCode : codes) {
                        if (StringUtils.isEqual(languageCode.mLanguage, emotionManager.getLanguage())) {
                            // Takes the first code of the matching language, so each matching
                            // entry needs at least one code in mCode.
                            emotionCode = languageCode.mCode.get(0);
                            break;
                        }
                    }
                }
            }
            // Without stored URLs the item gets an empty list instead of null.
            List<CDNUrl> urlList = urls != null ? Arrays.asList(urls) : Collections.<CDNUrl>emptyList();
            resultList.add(new EmotionItem(emotionCode, id, urlList));
        }
        return resultList; // may be empty list
    }

}
