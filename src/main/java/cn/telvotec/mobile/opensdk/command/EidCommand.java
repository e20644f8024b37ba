/*
 * Decodes a Base64 eID command and copies its fields into public strings read by the getters.
 * parseEidCmd checks the decoded bytes in order: minimum length, version 1, and the chat type in
 * byte 1. It then copies the 32-byte relation id and reads one length-prefixed payload, chosen by
 * the caller's chat type. Each failure writes a message into path through buildPath and returns
 * false, while success resets path to empty.
 */
package cn.telvotec.mobile.opensdk.command;

import android.text.TextUtils;

import cn.telvotec.mobile.opensdk.core.common.ApduUtils;
import cn.telvotec.mobile.opensdk.core.common.DebugLog2;

import java.util.ArrayList;

public class EidCommand {
    /**
     * Holds the last error message from parseEidCmd; it is empty after a successful parse.
     */
    public String path = "";
    public String relationId = "";
    /**
     * Set only for caller chat type 1, from the payload bytes through bytesToString.
     */
    public String dataToSign = "";
    /**
     * Set for caller chat types 3 and 4, holding the payload as hex text.
     */
    public String eidCmd = "";

    public EidCommand() {
        new ArrayList<>();
    }

    /**
     * Accepts only 1, 3 and 4; 2 and every other value give false.
     */
    public static boolean isValidChatType(int nChatType) {
        return 1 == nChatType || 3 == nChatType || 4 == nChatType;
    }

    public String getPath() {
        return this.path;
    }

    public String getRelationId() {
        return this.relationId;
    }

    public String getEidCmd() {
        return this.eidCmd;
    }

    /**
     * Fields from an earlier call are not cleared first, so they keep their values when this call
     * fails or takes a branch that does not write them.
     */
    public boolean parseEidCmd(int nChatType, String strEidCmd) {
        DebugLog2.logMessage("parseeIDCmd - chatType = " + nChatType);
        DebugLog2.logMessage("parseeIDCmd - eidCmd = " + strEidCmd);
        // Only 255 is rejected here; other caller values outside 1, 3 and 4 pass this check.
        if (255 == nChatType) {
            DebugLog2.logMessage("parseeIDCmd - chatType无效");
            buildPath("chatType无效", "");
            return false;
        } else if (TextUtils.isEmpty(strEidCmd)) {
            DebugLog2.logMessage("parseeIDCmd - eIDCmd为空");
            buildPath("eIDCmd为空", "");
            return false;
        } else {
            byte[] byteCMD = ApduUtils.base64Decode(strEidCmd);
            if (byteCMD == null) {
                DebugLog2.logMessage("parseeIDCmd - 对eIDCmd进行base64解码失败");
                buildPath("对eIDCmd进行base64解码失败", "");
                return false;
            }
            String strCMD = ApduUtils.toHexString(byteCMD);
            DebugLog2.logMessage("parseeIDCmd - strCMD = " + strCMD);
            // Layout: version (1), chat type (1), relation id (32), size of the length field (1), length, payload
            int cmdLen = byteCMD.length;
            // 34 bytes cover the version, the chat type and the 32-byte relation id; each branch
            // checks the byte at offset 34 separately.
            if (cmdLen < 34) {
                DebugLog2.logMessage("parseeIDCmd - cmdLen = " + cmdLen);
                buildPath("eIDCmd的长度不够", "");
                return false;
            }
            int ver = ApduUtils.toUnsignedInt(byteCMD[0]);
            DebugLog2.logMessage("parseeIDCmd - ver = " + ver);
            if (ver != 1) {
                buildPath("eIDCmd的版本不支持", "");
                return false;
            }
            int nChatTypeFromeIDCmd = ApduUtils.toUnsignedInt(byteCMD[1]);
            DebugLog2.logMessage("parseeIDCmd - chatTypeFromeIDCmd = " + nChatTypeFromeIDCmd);
            // This tests the type inside the command, while the branch below is chosen by the
            // nChatType argument, and the two are never compared.
            if (!isValidChatType(nChatTypeFromeIDCmd)) {
                buildPath("eIDCmd的通信类型不支持", "");
                return false;
            }
            byte[] byteRelationId = new byte[32];
            System.arraycopy(byteCMD, 2, byteRelationId, 0, 32);
            this.relationId = ApduUtils.bytesToString(byteRelationId);
            DebugLog2.logMessage("parseeIDCmd - relationId = " + this.relationId);
            // Caller type 1 reads data to sign and 3 or 4 reads the signing command; any other
            // type that got this far returns true with only relationId set.
            if (nChatType != 1) {
                if (nChatType == 3 || nChatType == 4) {
                    if (cmdLen < 35) {
                        buildPath("eIDCmd的长度不够", "");
                        return false;
                    }
                    int valueLenLen = ApduUtils.toUnsignedInt(byteCMD[34]);
                    // Byte 34 gives how many bytes the length itself takes; it must be at least 1
                    // and fit in the bytes after offset 35.
                    if (valueLenLen <= 0 || valueLenLen > cmdLen - 35) {
                        buildPath("签名指令包长度值的字节数无效", "");
                        return false;
                    }
                    byte[] byteAPDULen = new byte[valueLenLen];
                    System.arraycopy(byteCMD, 35, byteAPDULen, 0, valueLenLen);
                    int nAPDULen = ApduUtils.bytesToInt(byteAPDULen);
                    DebugLog2.logMessage("parseeIDCmd - apduLen = " + nAPDULen);
                    // Example: a 1-byte length field decoding to 5 puts the payload at offsets 36
                    // to 40, so cmdLen must be at least 41; then 5 > 41 - 35 - 1 is false and the
                    // copy stays in bounds.
                    if (nAPDULen <= 0 || nAPDULen > cmdLen - 35 - valueLenLen) {
                        buildPath("签名指令包长度值无效", "");
                        return false;
                    }
                    byte[] byteSignCmd = new byte[nAPDULen];
                    System.arraycopy(byteCMD, valueLenLen + 35, byteSignCmd, 0, nAPDULen);
                    this.eidCmd = ApduUtils.toHexString(byteSignCmd);
                    DebugLog2.logMessage("parseeIDCmd - eIDCmd = " + this.eidCmd);
                }
            } else {
                if (cmdLen < 35) {
                    buildPath("eIDCmd的长度不够", "");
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
                DebugLog2.logMessage("parseeIDCmd - D2SLen = " + D2SLen);
                if (D2SLen <= 0 || D2SLen > cmdLen - 35 - valueLenLen2) {
                    buildPath("待签原文长度值无效", "");
                    return false;
                }
                byte[] byteDataToSign = new byte[D2SLen];
                System.arraycopy(byteCMD, valueLenLen2 + 35, byteDataToSign, 0, D2SLen);
                this.dataToSign = ApduUtils.bytesToString(byteDataToSign);
                DebugLog2.logMessage("parseeIDCmd - dataToSign = " + this.dataToSign);
            }
            setPath("");
            return true;
        }
    }

    /**
     * An empty current part gives an empty path and an empty prefix gives the current part alone;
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
}
