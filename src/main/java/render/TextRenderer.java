package render;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;

// Applies the default text size (and typeface, if any) to a whole text.
public class TextRenderer {
    private static final TextRenderer INSTANCE = new TextRenderer();

    public static TextRenderer getInstance() {
        return INSTANCE;
    }

    public void applyStyle(Spannable text, int textSize, Typeface typeface) {
        text.setSpan(new AbsoluteSizeSpan(textSize), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (typeface != null) {
            text.setSpan(new TypefaceSpan(typeface), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }
}
