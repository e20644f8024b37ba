/*
 * Text view that only adds constructors to BaseEmojiTextView; the one-argument form passes null
 * attributes.
 */
package app.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

public class EmojiTextView extends textbase.BaseEmojiTextView {
    public EmojiTextView(Context context) {
        this(context, null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
