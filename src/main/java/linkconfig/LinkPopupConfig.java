package linkconfig;

import java.util.HashMap;
import java.util.Locale;

/**
 * Server config of the link popups shown for comment keywords.
 */
public class LinkPopupConfig {

    /**
     * One link: where it goes and the text shown for it.
     */
    public static class LinkData {
        public String mLinkUrl;
        public MultiLanguageText mLinkText;
    }

    /**
     * A text by language tag, such as "zh" or "en".
     */
    public static class MultiLanguageText extends HashMap<String, String> {
    }

    /**
     * The text for the device language: the full locale tag first, then the language alone, then
     * English; null when none is given.
     */
    public static String getSuitMultiLanguageText(MultiLanguageText text) {
        if (text == null) {
            return null;
        }
        Locale locale = Locale.getDefault();
        String value = text.get(locale.toLanguageTag());
        if (value == null) {
            value = text.get(locale.getLanguage());
        }
        if (value == null) {
            value = text.get("en");
        }
        return value;
    }
}
