package pinyin.options;

/**
 * Letter case of converted pinyin, a field in {@link PinyinOptions}.
 */
public class LetterCase {

    /**
     * Constants are compared by reference, because equals is not overridden. value holds the
     * constant's name.
     */
    public static final LetterCase UPPERCASE = new LetterCase("UPPERCASE");
    public static final LetterCase LOWERCASE = new LetterCase("LOWERCASE");
    public String value;

    public LetterCase(String underscore) {
        this.value = underscore;
    }
}
