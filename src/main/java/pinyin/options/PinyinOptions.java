package pinyin.options;

/**
 * This data class has basic options for converter.
 */
public final class PinyinOptions {
    /**
     * Defaults are u with colon, lowercase, and tone numbers. caseType has no getter.
     */
    public UVFormat uvFormat = UVFormat.WITH_U_AND_COLON;
    public LetterCase caseType = LetterCase.LOWERCASE;
    public ToneFormat toneFormat = ToneFormat.WITH_TONE_NUMBER;

    public ToneFormat getToneFormat() {
        return toneFormat;
    }

    public UVFormat getUvFormat() {
        return uvFormat;
    }
}
