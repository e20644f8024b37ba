package language;

import java.util.Locale;

/**
 * The Accept-Language value of a locale, such as "zh-CN;q=1" or "en;q=1".
 */
public final class AcceptLanguageUtil {
    private AcceptLanguageUtil() {
    }

    public static String getAcceptLanguage(Locale locale) {
        return locale.toLanguageTag() + ";q=1";
    }
}
