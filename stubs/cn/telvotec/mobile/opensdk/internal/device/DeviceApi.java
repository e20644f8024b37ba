// Stands in for the eID (telvotec open SDK) card device API: no eID applet is reachable here, so every call answers "device layer: not supported".
package cn.telvotec.mobile.opensdk.internal.device;

import cn.telvotec.mobile.opensdk.defines.AbilityInfo;
import cn.telvotec.mobile.opensdk.defines.ApduResponse;
import cn.telvotec.mobile.opensdk.defines.AppInfo;
import cn.telvotec.mobile.opensdk.defines.CardVerifyInfo;
import cn.telvotec.mobile.opensdk.defines.FinancialCardInfo;
import cn.telvotec.mobile.opensdk.defines.HashAlg;
import cn.telvotec.mobile.opensdk.defines.HashAlgs;
import cn.telvotec.mobile.opensdk.defines.HashResult;
import cn.telvotec.mobile.opensdk.defines.PinRange;
import cn.telvotec.mobile.opensdk.defines.RandomLen;
import cn.telvotec.mobile.opensdk.defines.SignAlgs;
import cn.telvotec.mobile.opensdk.openapi.asyn.defines.HashDataFrom;
import cn.telvotec.mobile.opensdk.openapi.asyn.defines.PinResult;
import cn.telvotec.mobile.opensdk.openapi.asyn.defines.SignResult;
import cn.telvotec.mobile.opensdk.openapi.asyn.defines.TeIDCertInfo;
import cn.telvotec.mobile.opensdk.openapi.asyn.defines.TeIDSignAlg;
import cn.telvotec.mobile.opensdk.openapi.asyn.reader.CardReader;
import cn.telvotec.mobile.opensdk.openapi.resp.StringResult;

public class DeviceApi {
    public static final long NOT_SUPPORTED = 0xE0130002L;

    public long endSession() {
        return NOT_SUPPORTED;
    }

    public long closeDevice() {
        return NOT_SUPPORTED;
    }

    public long lock() {
        return NOT_SUPPORTED;
    }

    public long logout() {
        return NOT_SUPPORTED;
    }

    public long attachReader(CardReader reader) {
        return NOT_SUPPORTED;
    }

    public long openDevice() {
        return NOT_SUPPORTED;
    }

    public long reset() {
        return NOT_SUPPORTED;
    }

    public long unlock() {
        return NOT_SUPPORTED;
    }

    public long getAbilityInfo(AbilityInfo abilityInfo) {
        return NOT_SUPPORTED;
    }

    public long getAppInfo(AppInfo appInfo) {
        return NOT_SUPPORTED;
    }

    public long getCardBankNO(StringResult result) {
        return NOT_SUPPORTED;
    }

    public long getCert(ApduResponse resp) {
        return NOT_SUPPORTED;
    }

    public long getFinancialCardInfo(FinancialCardInfo info) {
        return NOT_SUPPORTED;
    }

    public long getHashAlgs(HashAlgs hashAlgs) {
        return NOT_SUPPORTED;
    }

    public long getPinRange(PinRange pinRange) {
        return NOT_SUPPORTED;
    }

    public long getSignAlgs(SignAlgs signAlgs) {
        return NOT_SUPPORTED;
    }

    public long getRandom(RandomLen len, ApduResponse random) {
        return NOT_SUPPORTED;
    }

    public long hashFinal(HashResult hashResult) {
        return NOT_SUPPORTED;
    }

    public long hashInit(HashAlg hashAlg, HashDataFrom from) {
        return NOT_SUPPORTED;
    }

    public long hashUpdate(byte[] data) {
        return NOT_SUPPORTED;
    }

    public long login(String pin, PinResult pinResult) {
        return NOT_SUPPORTED;
    }

    public long iseIDCard(CardVerifyInfo info) {
        return NOT_SUPPORTED;
    }

    public long signUpdate(byte[] data) {
        return NOT_SUPPORTED;
    }

    public long signFinal(SignResult signResult) {
        return NOT_SUPPORTED;
    }

    public long signInit(TeIDSignAlg alg, HashDataFrom from, boolean hashed) {
        return NOT_SUPPORTED;
    }

    public long verifyFinal(CardVerifyInfo info) {
        return NOT_SUPPORTED;
    }

    public long verifyInit(SignResult signResult, HashDataFrom from, boolean hashed) {
        return NOT_SUPPORTED;
    }

    public long verifyUpdate(byte[] data) {
        return NOT_SUPPORTED;
    }

    public long getCertInfo(TeIDCertInfo certInfo) {
        return NOT_SUPPORTED;
    }

    public long changePin(String oldPin, String newPin, PinResult pinResult) {
        return NOT_SUPPORTED;
    }
}
