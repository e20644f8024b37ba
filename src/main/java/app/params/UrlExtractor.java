package app.params;

import java.util.Locale;

/**
 * Page flags for the web container's user agent: low-power, dark mode and low-bandwidth modes,
 * and the app language.
 */
public class UrlExtractor {
    public boolean isLp;
    public boolean isDm;
    public boolean isLb;

    public boolean isLp() {
        return isLp;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
