/*
 * String-tagged constants for tone output; PinyinOptions defaults to WITH_TONE_NUMBER, and with no
 * equals override values compare by identity.
 */
package pinyin.options;

/**
 * Tone format of converted pinyin.
 */
public class ToneFormat {

    public static final ToneFormat WITH_TONE_NUMBER = new ToneFormat("WITH_TONE_NUMBER");
    public static final ToneFormat WITHOUT_TONE = new ToneFormat("WITHOUT_TONE");
    public static final ToneFormat WITH_TONE_MARK = new ToneFormat("WITH_TONE_MARK");
    public String value;

    public ToneFormat(String underscore) {
        this.value = underscore;
    }
}
