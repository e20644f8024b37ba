/*
 * View that only adds constructors to BaseEmojiView; the one-argument form passes null attributes.
 */
package app.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

public class EmojiView extends viewbase.BaseEmojiView {
    public EmojiView(Context context) {
        this(context, null);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
