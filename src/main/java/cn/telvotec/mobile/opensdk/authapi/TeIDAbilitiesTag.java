/*
 * Maps numeric ability codes to constants, each holding a long code and a descriptive text, and
 * getEnum turns a code back into its constant.
 */
package cn.telvotec.mobile.opensdk.authapi;

public enum TeIDAbilitiesTag {
    TEID_NOT_AVAILABLE_NOT_SUPPORT_ALL(0x00L, "不支持eID和eID数字身份"),
    TEID_NOT_AVAILABLE_SUPPORT_EID_DIGITAL_ID(0x01L, "仅支持eID数字身份且未开通"),
    @Deprecated
    TEID_NOT_AVAILABLE_SUPPORT_EID(0x02L, "仅支持eID且未开通"),
    TEID_NOT_AVAILABLE_SUPPORT_ALL(0x04L, "支持eID数字身份和eID且未开通两者"),
    TEID_AVAILABLE_SUPPORT_EID(0x10L, "仅支持eID且已开通"),
    TEID_AVAILABLE_SUPPORT_EID_DIGITAL_ID(0x12L, "仅支持eID数字身份且已开通"),
    TEID_AVAILABLE_EID_DIGITAL_ID(0x14L, "支持eID数字身份和eID且仅开通了eID数字身份"),
    TEID_AVAILABLE_EID(0x18L, "支持eID数字身份和eID且仅开通了eID"),
    TEID_AVAILABLE_EID_DIGITAL_ID_AND_EID(0x20L, "已开通eID数字身份和eID");

    public long index;
    public String meaning;



    public long getIndex() {
        return index;
    }

    public String getMeaning() {
        return meaning;
    }

    /**
     * The setters change fields on the shared enum constants, so a changed code alters later
     * getEnum results for every caller.
     */
    public void setIndex(long index) {
        this.index = index;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }
        /**
     * 根据标识值获取其enum类型
     */
    public static TeIDAbilitiesTag getEnum(long index) {
        // Linear scan in declaration order that returns the first constant whose code equals the
        // argument, e.g. 0x12 gives TEID_AVAILABLE_SUPPORT_EID_DIGITAL_ID.
        for (TeIDAbilitiesTag savedRc : TeIDAbilitiesTag.values()) {
            if (savedRc.index == index) {
                return savedRc;
            }
        }
        // Codes with no constant, such as 0x03, give null, so callers need a null check.
        return null;
    }

    TeIDAbilitiesTag(long index, String meaning) {
        this.index = index;
        this.meaning = meaning;
    }

}
