/*
 * Used as a Runnable to load the stored ids. It shares ShareConfig's static state: the cached
 * sharedPrefs, the Gson instance, and textList. Nothing changes when the stored value is missing,
 * empty, unparsable, or an empty list.
 */
package app.share.token;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.SharedPrefsProvider;
import java.util.List;
import java.util.Objects;

import util.text2.StringUtils;

/**
 * Appends the saved share id block list from preferences to ShareConfig.textList.
 */
public final class ShareIdLoader implements Runnable {

    public final ShareConfig loader;
    public final Context context;

    public ShareIdLoader(ShareConfig loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final void run() {
        ShareConfig shareConfig = loader;
        Context ctx = context;
        Objects.requireNonNull(shareConfig);
        // The preferences are opened only on the first run and cached in the static field; later
        // runs reuse that instance.
        if (ShareConfig.sharedPrefs == null) {
            ShareConfig.sharedPrefs = SharedPrefsProvider.getPreferences(ctx, "share_id_block_pre", Context.MODE_PRIVATE);
        }
        SharedPreferences preferences = ShareConfig.sharedPrefs;
        List idList = null;
        String value = preferences.getString("share_id_list_value", null);
        // A missing or empty share_id_list_value leaves textList untouched.
        if (!StringUtils.isEmpty(value)) {
            try {
                idList = (List) ShareConfig.gson.fromJson(value, new ShareIdListType(shareConfig).getType());
            } catch (Exception e) {
                // A parse failure is only printed. idList stays null, so nothing is appended.
                e.printStackTrace();
            }
            if (idList != null && !idList.isEmpty()) {
                ShareConfig.textList.addAll(idList);
            }
        }
    }
}
