/*
 * String-tagged constants for the "v" spelling; PinyinOptions defaults to WITH_U_AND_COLON, and
 * values compare by identity.
 */
package pinyin.options;

/**
 * "v" format of converted pinyin.
 */
public class UVFormat {

    public static final UVFormat WITH_U_AND_COLON = new UVFormat("WITH_U_AND_COLON");
    public static final UVFormat WITH_V = new UVFormat("WITH_V");
    public static final UVFormat WITH_U_UNICODE = new UVFormat("WITH_U_UNICODE");
    public String value;

    public UVFormat(String underscore) {
        this.value = underscore;
    }

}
