/*
 * Maps numeric ability codes to tags that carry a Chinese description, and getEnum looks a tag up
 * by its code.
 */
package cn.telvotec.mobile.opensdk.openapi.resp;

/**
 * eID能力信息标签
 * 
 *
 */
public enum TeIDAbilitiesTag {

    TEID_NOT_AVAILABLE_NOT_SUPPORT_ALL(0, "不支持eID和eID数字身份"),

    TEID_NOT_AVAILABLE_SUPPORT_EID_DIGITAL_ID(1, "仅支持eID数字身份且未开通"),

    @Deprecated
    TEID_NOT_AVAILABLE_SUPPORT_EID(2, "仅支持eID且未开通"),

    TEID_NOT_AVAILABLE_SUPPORT_ALL(4, "支持eID数字身份和eID且未开通两者"),

    TEID_AVAILABLE_SUPPORT_EID(16, "仅支持eID且已开通"),

    TEID_AVAILABLE_SUPPORT_EID_DIGITAL_ID(18, "仅支持eID数字身份且已开通"),

    TEID_AVAILABLE_EID_DIGITAL_ID(20, "支持eID数字身份和eID且仅开通了eID数字身份"),

    TEID_AVAILABLE_EID(24, "支持eID数字身份和eID且仅开通了eID"),

    TEID_AVAILABLE_EID_DIGITAL_ID_AND_EID(32, "已开通eID数字身份和eID");

    /**
     * The lookup code; the values are not contiguous (0, 1, 2, 4, 16, 18, 20, 24, 32), so it
     * differs from ordinal().
     */
    public long index;

    public String meaning;

    public long getIndex() {
        return index;
    }

    public String getMeaning() {
        return meaning;
    }

    /**
     * Changes the code on the shared constant, which changes what getEnum matches for every
     * caller.
     */
    public void setIndex(long index) {
        this.index = index;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    /**
     * Scans all constants comparing index and returns null for codes with no tag, such as 3 or 17.
     * Despite the parameter name, it matches index, not ordinal().
     */
    public static TeIDAbilitiesTag getEnum(long ordinal) {

        for (TeIDAbilitiesTag info : values()) {
            if (info.getIndex() == (ordinal)) {
                return info;
            }
        }

        return null;
    }

    private TeIDAbilitiesTag(long ordinal, String meaning) {
        this.index = ordinal;
        this.meaning = meaning;
    }
}
