/*
 * Builds and parses signing commands. As a builder, each append method adds bytes to the end of
 * the bytes list in call order and returns this for chaining, and build base64-encodes everything
 * appended so far. As a parser, parseSignCmd decodes a Base64 command and checks its length,
 * version 1 and embedded chat type. It then copies the 32-byte relation id and reads one
 * length-prefixed payload chosen by the caller's chat type, reporting failures through path. The
 * parser never reads or writes bytes, and the builder never touches the parsed fields.
 */
package cn.telvotec.mobile.opensdk.command;

import android.text.TextUtils;

import cn.telvotec.mobile.opensdk.core.common.ApduUtils;
import cn.telvotec.mobile.opensdk.core.common.DebugLog2;

import java.util.ArrayList;

public class SignCommand {
    /**
     * Last error message from parseSignCmd; empty after success.
     */
    public String path = "";
    public String relationId = "";
    public String dataToSign = "";
    public String signCmd = "";
    /**
     * Builder output; appends only add to its end and nothing here removes bytes, so a reused
     * object keeps the bytes of earlier commands.
     */
    public ArrayList<Byte> bytes = new ArrayList();

    public static boolean isValidChatType(int nChatType) {
        // Accepts 1 to 4, so unlike EidCommand it also takes 2.
        return 1 == nChatType || 2 == nChatType || 3 == nChatType || 4 == nChatType;
    }

    /**
     * True only for an 11-character string that passes isNotEmpty and isNumeric and starts with
     * "1".
     */
    public static boolean isPhoneNumber(String strPhoneNumber) {
        boolean isValid = false;
        if (!ApduUtils.isNotEmpty(strPhoneNumber)) {
            return false;
        }
        if (strPhoneNumber.length() != 11) {
            return false;
        }
        if (ApduUtils.isNumeric(strPhoneNumber) && strPhoneNumber.startsWith("1")) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Encodes the whole list without clearing it, so two calls with no appends in between return
     * the same string.
     */
    public String build() {
        byte[] byteSUM = ApduUtils.toByteArray(this.bytes);
        DebugLog2.logMessage("build - strSUM = \"" + ApduUtils.toHexString(byteSUM) + "\"");
        return ApduUtils.base64Encode(byteSUM);
    }

    public String getDataToSign() {
        return this.dataToSign;
    }

    public String getPath() {
        return this.path;
    }

    public String getRelationId() {
        return this.relationId;
    }

    public String getSignCmd() {
        return this.signCmd;
    }

    public SignCommand appendBytes(byte[] data) {
        this.bytes.addAll(ApduUtils.toByteList(data));
        return this;
    }

    /**
     * Converts the text with parseBytes and appends every resulting byte in order, with no length
     * in front.
     */
    public SignCommand appendHexText(String strHexText) {
        byte[] byteHexText = ApduUtils.parseBytes(strHexText);
        assert byteHexText != null;
        ArrayList<Byte> aryByte = new ArrayList<>();
        for (byte b : byteHexText) {
            aryByte.add(b);
        }
        this.bytes.addAll(aryByte);
        return this;
    }

    /**
     * Appends the encodeString bytes as they are; unlike appendLengthPrefixed, it writes no tag or
     * length.
     */
    public SignCommand appendText(String strText) {
        byte[] byteText = ApduUtils.encodeString(strText);
        assert byteText != null;
        ArrayList<Byte> aryByte = new ArrayList<>();
        for (byte b : byteText) {
            aryByte.add(b);
        }
        this.bytes.addAll(aryByte);
        return this;
    }

    /**
     * Adds only the first element of intToBytes for nByte; the rest of that array is dropped.
     */
    public SignCommand appendByte(int nByte) {
        this.bytes.add(ApduUtils.intToBytes(nByte)[0]);
        return this;
    }

    public SignCommand appendOneByte() {
        this.bytes.add(ApduUtils.intToBytes(1)[0]);
        return this;
    }

    /**
     * Non-empty text becomes a tag byte (the first byte of intToBytes(4)), then the lengthToBytes
     * bytes for its encoded length, then the encoded text; null or empty text adds a single zero
     * byte instead.
     */
    public SignCommand appendLengthPrefixed(String strValue) {
        if (!TextUtils.isEmpty(strValue)) {
            byte[] byteValue = ApduUtils.encodeString(strValue);
            assert byteValue != null;
            this.bytes.add(ApduUtils.intToBytes(4)[0]);
            for (byte b : ApduUtils.lengthToBytes(byteValue.length)) {
                this.bytes.add(b);
            }
            for (byte b : byteValue) {
                this.bytes.add(b);
            }
        } else {
            this.bytes.add((byte) 0);
        }
        return this;
    }

    /**
     * Fields from an earlier call are not cleared first, so a failure or a short branch leaves
     * their old values in place.
     */
    public boolean parseSignCmd(int nChatType, String strSignCmd) {
        DebugLog2.logMessage("parseSignCmd - chatType = " + nChatType);
        DebugLog2.logMessage("parseSignCmd - signCmd = " + strSignCmd);
        // Only 255 is rejected up front; other caller types are sorted out at the branch below.
        if (255 == nChatType) {
            DebugLog2.logMessage("parseSignCmd - chatType无效");
            buildPath("chatType无效", "");
            return false;
        } else if (TextUtils.isEmpty(strSignCmd)) {
            DebugLog2.logMessage("parseSignCmd - signCmd为空");
            buildPath("signCmd为空", "");
            return false;
        } else {
            byte[] byteCMD = ApduUtils.base64Decode(strSignCmd);
            if (byteCMD == null) {
                DebugLog2.logMessage("parsesignCmd - 对signCmd进行base64解码失败");
                buildPath("对signCmd进行base64解码失败", "");
                return false;
            }
            String strCMD = ApduUtils.toHexString(byteCMD);
            DebugLog2.logMessage("parseSignCmd - strCMD = " + strCMD);
            // Layout: version (1), chat type (1), relation id (32), size of the length field (1), length, payload
            int cmdLen = byteCMD.length;
            // 34 bytes hold the version, the chat type and the 32-byte relation id; the byte at
            // offset 34 is checked inside each branch.
            if (cmdLen < 34) {
                DebugLog2.logMessage("parseSignCmd - cmdLen = " + cmdLen);
                buildPath("signCmd的长度不够", "");
                return false;
            }
            int ver = ApduUtils.toUnsignedInt(byteCMD[0]);
            DebugLog2.logMessage("parseSignCmd - ver = " + ver);
            if (ver != 1) {
                buildPath("signCmd的版本不支持", "");
                return false;
            }
            int nChatTypeFromSignCmd = ApduUtils.toUnsignedInt(byteCMD[1]);
            DebugLog2.logMessage("parseSignCmd - chatTypeFromSignCmd = " + nChatTypeFromSignCmd);
            // Tests the type inside the command; the branch below depends on the nChatType
            // argument instead, and the two are never compared.
            if (!isValidChatType(nChatTypeFromSignCmd)) {
                buildPath("signCmd的通信类型不支持", "");
                return false;
            }
            byte[] byteRelationId = new byte[32];
            System.arraycopy(byteCMD, 2, byteRelationId, 0, 32);
            this.relationId = ApduUtils.bytesToString(byteRelationId);
            DebugLog2.logMessage("parseSignCmd - relationId = " + this.relationId);
            // Caller type 1 falls through to reading data to sign, and 3, 4 and 5 read the signing
            // APDU; anything else, e.g. 2, returns true with only relationId updated.
            if (nChatType != 1) {
                if (!(nChatType == 3 || nChatType == 4 || nChatType == 5)) {
                    setPath("");
                    return true;
                }
                if (cmdLen < 35) {
                    buildPath("signCmd的长度不够", "");
                    return false;
                }
                int valueLenLen = ApduUtils.toUnsignedInt(byteCMD[34]);
                // Byte 34 gives the size of the length field; it must be at least 1 and no more
                // than the bytes left after offset 35.
                if (valueLenLen <= 0 || valueLenLen > cmdLen - 35) {
                    buildPath("签名指令包长度值的字节数无效", "");
                    return false;
                }
                byte[] byteAPDULen = new byte[valueLenLen];
                System.arraycopy(byteCMD, 35, byteAPDULen, 0, valueLenLen);
                int nAPDULen = ApduUtils.bytesToInt(byteAPDULen);
                DebugLog2.logMessage("parseSignCmd - apduLen = " + nAPDULen);
                // Example: cmdLen 50 with a 2-byte length field leaves 50 - 35 - 2 = 13 bytes, so
                // a decoded length of 13 passes and 14 fails; the payload then starts at offset
                // 37.
                if (nAPDULen <= 0 || nAPDULen > cmdLen - 35 - valueLenLen) {
                    buildPath("签名指令包长度值无效", "");
                    return false;
                }
                byte[] byteSignCmd = new byte[nAPDULen];
                System.arraycopy(byteCMD, valueLenLen + 35, byteSignCmd, 0, nAPDULen);
                // Stored as hex text, while the type-1 branch stores its payload through
                // bytesToString.
                this.signCmd = ApduUtils.toHexString(byteSignCmd);
                DebugLog2.logMessage("parseSignCmd - signCmd = " + this.signCmd);
                setPath("");
                return true;
            }
            if (cmdLen < 35) {
                buildPath("signCmd的长度不够", "");
                return false;
            }
            int valueLenLen2 = ApduUtils.toUnsignedInt(byteCMD[34]);
            if (valueLenLen2 <= 0 || valueLenLen2 > cmdLen - 35) {
                buildPath("待签原文长度值的字节数无效", "");
                return false;
            }
            byte[] byteD2SLen = new byte[valueLenLen2];
            System.arraycopy(byteCMD, 35, byteD2SLen, 0, valueLenLen2);
            int D2SLen = ApduUtils.bytesToInt(byteD2SLen);
            DebugLog2.logMessage("parseSignCmd - D2SLen = " + D2SLen);
            // Uses the same bounds rule as the APDU branch, so the copy below stays inside
            // byteCMD.
            if (D2SLen <= 0 || D2SLen > cmdLen - 35 - valueLenLen2) {
                buildPath("待签原文长度值无效", "");
                return false;
            }
            byte[] byteDataToSign = new byte[D2SLen];
            System.arraycopy(byteCMD, valueLenLen2 + 35, byteDataToSign, 0, D2SLen);
            this.dataToSign = ApduUtils.bytesToString(byteDataToSign);
            DebugLog2.logMessage("parseSignCmd - dataToSign = " + this.dataToSign);
            setPath("");
            return true;
        }
    }

    /**
     * An empty current part clears path and an empty prefix gives the current part alone;
     * otherwise ("b", "a") yields "a/b".
     */
    public final String buildPath(String strCurPath, String strPrePath) {
        if (TextUtils.isEmpty(strCurPath)) {
            this.path = "";
        } else if (TextUtils.isEmpty(strPrePath)) {
            this.path = strCurPath;
        } else {
            this.path = strPrePath + "/" + strCurPath;
        }
        return this.path;
    }

    public final void setPath(String strPath) {
        this.path = strPath;
    }

    /**
     * Appends the five fields in this fixed order. A null certificate type adds nothing, and an
     * empty or non-decimal one makes Integer.parseInt throw NumberFormatException. Each empty code
     * or name adds a single zero byte.
     */
    public SignCommand appendFields(String strCertificateType, String strProvinceCode, String strCityCode, String strDistrictCode, String strEnterpriseName) {
        if (strCertificateType != null) {
            this.bytes.add(ApduUtils.intToBytes(Integer.parseInt(strCertificateType, 10))[0]);
        }
        if (!TextUtils.isEmpty(strProvinceCode)) {
            byte[] byteProvinceCode = ApduUtils.parseBytes(strProvinceCode);
            assert byteProvinceCode != null;
            // The length is cast to one byte, so only its low 8 bits are kept; the parseBytes
            // bytes follow it.
            this.bytes.add(Byte.valueOf((byte) byteProvinceCode.length));
            ArrayList<Byte> aryByte = new ArrayList<>();
            for (byte b : byteProvinceCode) {
                aryByte.add(b);
            }
            this.bytes.addAll(aryByte);
        } else {
            this.bytes.add((byte) 0);
        }
        if (!TextUtils.isEmpty(strCityCode)) {
            byte[] byteCityCode = ApduUtils.parseBytes(strCityCode);
            assert byteCityCode != null;
            this.bytes.add(Byte.valueOf((byte) byteCityCode.length));
            for (byte b : byteCityCode) {
                this.bytes.add(b);
            }
        } else {
            this.bytes.add((byte) 0);
        }
        if (!TextUtils.isEmpty(strDistrictCode)) {
            byte[] byteDistrictCode = ApduUtils.parseBytes(strDistrictCode);
            assert byteDistrictCode != null;
            this.bytes.add(Byte.valueOf((byte) byteDistrictCode.length));
            for (byte b : byteDistrictCode) {
                this.bytes.add(b);
            }
        } else {
            this.bytes.add((byte) 0);
        }
        if (!TextUtils.isEmpty(strEnterpriseName)) {
            byte[] byteEnterpriseName = ApduUtils.encodeString(strEnterpriseName);
            assert byteEnterpriseName != null;
            // Uses the same layout as appendLengthPrefixed: a tag byte, the lengthToBytes length,
            // then the encoded name.
            this.bytes.add(ApduUtils.intToBytes(4)[0]);
            for (byte b : ApduUtils.lengthToBytes(byteEnterpriseName.length)) {
                this.bytes.add(b);
            }
            for (byte b : byteEnterpriseName) {
                this.bytes.add(b);
            }
        } else {
            this.bytes.add((byte) 0);
        }
        return this;
    }
}
