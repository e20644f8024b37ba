package com.velbeno.gifshow.widget.cdn;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A Lottie view whose animation is named by a token; in night mode it plays the token's dark asset when one exists.
 */
public class KwaiLottieAnimationView extends LottieAnimationView {
    public String mToken;

    public KwaiLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KwaiLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onDarkAssetChecked(String token, Boolean darkExists) {
        // A late answer for a token the view no longer shows is dropped.
        if (!TextUtils.equals(token, mToken)) {
            return;
        }
        boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        setAnimation((night && Boolean.TRUE.equals(darkExists) ? token + "_dark" : token) + "/data.json");
    }
}
