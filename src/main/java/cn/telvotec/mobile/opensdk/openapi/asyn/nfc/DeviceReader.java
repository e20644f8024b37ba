/*
 * Wraps a DeviceApi built in the constructor and exposes card operations, passing each argument
 * and the long status code straight through. Only openDevice and closeDevice combine steps.
 * Opening attaches the stored CardReader to the api and then opens the device. Closing ends the
 * session and then closes the device. Each of these two stops at the first nonzero code and
 * returns it. The hash, sign and verify methods are single-call forwards grouped as init, update
 * and final steps.
 */
package cn.telvotec.mobile.opensdk.openapi.asyn.nfc;

import cn.telvotec.mobile.opensdk.internal.device.DeviceApi;
import cn.telvotec.mobile.opensdk.openapi.asyn.reader.CardReader;

public class DeviceReader {

	/**
	 * Created in the constructor and dereferenced by every method, so setting it to null makes
	 * each call throw NullPointerException.
	 */
	public DeviceApi api = null;
	/**
	 * Handed to the api only by openDevice; getCardReader returns it as stored.
	 */
	public CardReader cardReader = null;

	/**
	 * Returns 0 only when both endSession and closeDevice return 0; otherwise it returns the first
	 * nonzero code. For example, if endSession gives 5, the result is 5 and the device is not
	 * closed.
	 */
	public long closeDevice() {
		long rv;

		// The loop runs once; break serves as an early exit on either path.
		for (;;) {

			rv = this.api.endSession();

			// stop before closing when the session could not be ended
			if (0L != rv) {
				break;
			}

			// Reached only after endSession returned 0, so its code becomes the result.
			rv = this.api.closeDevice();

			break;
		}

		return rv;

	}

	public final CardReader getCardReader() {
		return this.cardReader;
	}

	public final long lock() {
		return this.api.lock();
	}

	public long logout() {
		return this.api.logout();
	}

	/**
	 * The result is the attachReader code if that is nonzero, otherwise the openDevice code; a
	 * nonzero attach means the api's openDevice is never called.
	 */
	public long openDevice() {
		long rv;

		for (;;) {

			rv = this.api.attachReader(cardReader);

			// the device is only opened once the reader has been attached
			if (0L != rv) {
				break;
			}

			rv = this.api.openDevice();

			break;
		}

		return rv;
	}

	public final long reset() {
		return this.api.reset();
	}

	public final long unlock() {
		return this.api.unlock();
	}

	public final long getAbilityInfo(cn.telvotec.mobile.opensdk.defines.AbilityInfo abilityInfo) {
		return this.api.getAbilityInfo(abilityInfo);
	}

	public final long getAppInfo(cn.telvotec.mobile.opensdk.defines.AppInfo appInfo) {
		return this.api.getAppInfo(appInfo);
	}

	public final long getCardBankNO(cn.telvotec.mobile.opensdk.openapi.resp.StringResult stringResult) {
		return this.api.getCardBankNO(stringResult);
	}

	public final long getCert(cn.telvotec.mobile.opensdk.defines.ApduResponse resp) {
		return this.api.getCert(resp);
	}

	public final long getFinancialCardInfo(cn.telvotec.mobile.opensdk.defines.FinancialCardInfo financialCardInfo) {
		return this.api.getFinancialCardInfo(financialCardInfo);
	}

	public final long getHashAlgs(cn.telvotec.mobile.opensdk.defines.HashAlgs hashAlgs) {
		return this.api.getHashAlgs(hashAlgs);
	}

	public final long getPinRange(cn.telvotec.mobile.opensdk.defines.PinRange pinRange) {
		return this.api.getPinRange(pinRange);
	}

	public final long getSignAlgs(cn.telvotec.mobile.opensdk.defines.SignAlgs signAlgs) {
		return this.api.getSignAlgs(signAlgs);
	}

	public final long getRandom(cn.telvotec.mobile.opensdk.defines.RandomLen len, cn.telvotec.mobile.opensdk.defines.ApduResponse random) {
		return this.api.getRandom(len, random);
	}

	public final long hashFinal(cn.telvotec.mobile.opensdk.defines.HashResult hashResult) {
		return this.api.hashFinal(hashResult);
	}

	public final long hashInit(cn.telvotec.mobile.opensdk.defines.HashAlg hashAlg, cn.telvotec.mobile.opensdk.openapi.asyn.defines.HashDataFrom hashDataFrom) {
		return this.api.hashInit(hashAlg, hashDataFrom);
	}

	public final long hashUpdate(byte[] data) {
		return this.api.hashUpdate(data);
	}

	public long login(String pin,
			cn.telvotec.mobile.opensdk.openapi.asyn.defines.PinResult pinResult) {
		return this.api.login(pin, pinResult);
	}

	public final long iseIDCard(cn.telvotec.mobile.opensdk.defines.CardVerifyInfo cardVerifyInfo) {
		return this.api.iseIDCard(cardVerifyInfo);
	}

	public long signUpdate(byte[] data) {
		return this.api.signUpdate(data);
	}

	public long signFinal(cn.telvotec.mobile.opensdk.openapi.asyn.defines.SignResult signResult) {
		return this.api.signFinal(signResult);
	}

	/**
	 * Always passes true as the third argument to the api's signInit, so callers cannot choose
	 * that flag here.
	 */
	public long signInit(cn.telvotec.mobile.opensdk.openapi.asyn.defines.TeIDSignAlg teIDSignAlg, cn.telvotec.mobile.opensdk.openapi.asyn.defines.HashDataFrom hashDataFrom) {
		return this.api.signInit(teIDSignAlg, hashDataFrom, true);
	}

	public final long verifyFinal(cn.telvotec.mobile.opensdk.defines.CardVerifyInfo cardVerifyInfo) {
		return this.api.verifyFinal(cardVerifyInfo);
	}

	/**
	 * Like signInit, this always passes true as the api's third argument.
	 */
	public final long verifyInit(cn.telvotec.mobile.opensdk.openapi.asyn.defines.SignResult signResult, cn.telvotec.mobile.opensdk.openapi.asyn.defines.HashDataFrom hashDataFrom) {
		return this.api.verifyInit(signResult, hashDataFrom, true);
	}

	public final long verifyUpdate(byte[] data) {
		return this.api.verifyUpdate(data);
	}

	/**
	 * Overloads getCert by parameter type, but forwards to the api's getCertInfo rather than its
	 * getCert.
	 */
	public long getCert(cn.telvotec.mobile.opensdk.openapi.asyn.defines.TeIDCertInfo certInfo) {
		return this.api.getCertInfo(certInfo);
	}

	public final long changePin(String oldPin, String newPin, cn.telvotec.mobile.opensdk.openapi.asyn.defines.PinResult pinResult) {
		return this.api.changePin(oldPin, newPin, pinResult);
	}

	/**
	 * Each reader gets its own DeviceApi; the card reader is stored here but only attached in
	 * openDevice.
	 */
	public DeviceReader(final CardReader cardReader) {

		this.api = new DeviceApi();
		this.cardReader = cardReader;
	}

}
