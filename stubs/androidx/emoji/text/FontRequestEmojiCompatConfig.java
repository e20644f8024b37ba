// Stand-in for androidx.emoji's FontRequestEmojiCompatConfig: keeps the font request and retry policy, loads no font.
package androidx.emoji.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    private final Context mContext;
    private final FontRequest mRequest;
    private RetryPolicy mRetryPolicy;

    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        mContext = context;
        mRequest = request;
    }

    public FontRequestEmojiCompatConfig setRetryPolicy(RetryPolicy policy) {
        mRetryPolicy = policy;
        return this;
    }

    public abstract static class RetryPolicy {
        public abstract long getRetryDelay();
    }
}
