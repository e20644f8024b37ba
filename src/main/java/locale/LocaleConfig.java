package locale;

import java.util.Locale;

import javax.inject.Provider;

import language.AcceptLanguageUtil;

/**
 * The app's current language, handed out through sProvider, and the Accept-Language value that
 * requests send for it.
 */
public final class LocaleConfig {
    public static final LocaleConfig INSTANCE = new LocaleConfig();

    public static Provider<LocaleConfig> sProvider = () -> INSTANCE;

    public Language getCurrentLanguage() {
        return new Language(LocaleUtils.getLocale());
    }

    public static final class Language {
        public final Locale locale;

        public Language(Locale locale) {
            this.locale = locale;
        }

        public String getAcceptLanguage() {
            return AcceptLanguageUtil.getAcceptLanguage(locale);
        }
    }
}
