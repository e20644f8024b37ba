package com.velbeno.gifshow.webview.jsmodel.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * A title-bar button as the page describes it: an icon (built in or from urls) or a text, and the
 * JS function its click calls.
 */
public class JsPageButtonParams {
    @SerializedName("show")
    public boolean mShow = true;
    @SerializedName("icon")
    public Icon mIcon;
    @SerializedName("iconUrl")
    public IconImages mIconUrl;
    @SerializedName("text")
    public String mText;
    @SerializedName("textColor")
    public String mTextColor;
    @SerializedName("onClick")
    public String mOnClick;

    public enum Icon {
        @SerializedName("back") BACK(android.R.drawable.ic_menu_revert),
        @SerializedName("close") CLOSE(android.R.drawable.ic_menu_close_clear_cancel),
        @SerializedName("share") SHARE(android.R.drawable.ic_menu_share),
        @SerializedName("more") MORE(android.R.drawable.ic_menu_more),
        @SerializedName("custom") CUSTOM(0);

        public final int mIconId;

        Icon(int iconId) {
            mIconId = iconId;
        }

        public static boolean isValid(Icon icon) {
            return icon != null;
        }

        // Light pages get dark icons, dark pages light ones; CUSTOM has no built-in drawable.
        public Drawable getStableDrawable(Context context, boolean darkMode) {
            if (mIconId == 0) {
                return null;
            }
            Drawable drawable = context.getDrawable(mIconId).mutate();
            drawable.setTint(darkMode ? Color.WHITE : Color.BLACK);
            return drawable;
        }
    }

    public static class IconImages {
        @SerializedName("normal")
        public String mNormal;
        @SerializedName("pressed")
        public String mPressed;

        public static boolean isValid(IconImages images) {
            return images != null && (!TextUtils.isEmpty(images.mNormal) || !TextUtils.isEmpty(images.mPressed));
        }
    }
}
