package app.pinyin;

import android.icu.text.Transliterator;

/**
 * Spells Chinese text in pinyin, one space between syllables; other text passes through.
 */
public final class PinyinConverter {
    private static Transliterator sTransliterator;

    public static synchronized String hanziToPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return sTransliterator.transliterate(text);
    }
}
