package commonutils;

import android.icu.text.Transliterator;

/**
 * Spells Chinese text in pinyin, so that country names sort and group by their first letter.
 */
public final class SessionPageInfoModule {
    private static Transliterator sTransliterator;

    public static synchronized String getPinyin(String text) {
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return sTransliterator.transliterate(text);
    }
}
