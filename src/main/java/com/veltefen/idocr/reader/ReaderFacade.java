/*
 * Exposes the SDK's public calls and turns each one into settings on the shared AppConfig or a
 * hand-off to a specific reader. Card reads through CardReader2 and travel reads through
 * TravelReader share one AppConfig.reading flag. A call made while that flag is set returns
 * without doing anything, and the flag is set only when a result listener is supplied, just before
 * the listener is bound. release and stopReadingCard end a session by setting stop state in
 * AppConfig. Wallet, sign and auth requests go to WalletReader without checking or setting the
 * reading flag.
 */
package com.veltefen.idocr.reader;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.text.TextUtils;

import com.veltefen.idocr.sdk.VelteFenSE;
import com.veltefen.idocr.sdk.bean.VeltefenInitParams;
import com.veltefen.idocr.sdk.listener.VelteFenReadCardCallBack;
import com.veltefen.idocr.sdk.listener.EidLogCallBack;
import com.veltefen.idocr.sdk.listener.OnEidInitListener;
import com.veltefen.idocr.sdk.listener.OnEidOpenListener;
import com.veltefen.idocr.sdk.listener.OnGetEidStatusListener;
import com.veltefen.idocr.sdk.listener.OnGetResultListener;
import com.veltefen.jni.EIDReadCardJNI;

public class ReaderFacade extends ReaderApiBase {
	/**
	 * Created lazily by getInstance with double-checked locking; volatile makes the constructed
	 * instance visible to other threads.
	 */
	public static volatile ReaderFacade instance;

	public static ReaderFacade getInstance() {
		if (instance == null) {
			synchronized (ReaderFacade.class) {
				if (instance == null) {
					instance = new ReaderFacade();
				}
			}
		}
		return instance;
	}

	/**
	 * Sets stopRequested so a running CardReader2 loop exits at its next check, then clears the
	 * request id, reading flag, session, error state and result code. Exceptions inside the try
	 * are logged rather than thrown.
	 */
	@Override
	public void release() {

		Logger2.log("release", Logger2.TAG);
		try {
			AppConfig.requestId = "";
			AppConfig.stopRequested = true;
			AppConfig.reading = false;
			SessionManager.getInstance().clear();
			ErrorCodeManager.getInstance().reset();
			session = null;
			AppConfig.resultCode = 0;
		} catch (Exception e) {
			Logger2.logException(e);
		}
	}

	/**
	 * Trims the app id and server ip before handing them to initSdk, so a null app id or ip throws
	 * here. Returns the static instance field rather than this.
	 */
	public VelteFenSE init(VeltefenInitParams params,
			OnEidInitListener instantiationListener) {

		Logger2.log(" init", Logger2.TAG);

		initSdk(params.getContext(), params.getAppid().trim(), params.getIp()
				.trim(), params.getPort(), params.getEnvIdCode(),
				instantiationListener);
		return instance;
	}

	/**
	 * Acts only during a read: it reports -56001 through notifyError and marks the stop as manual.
	 * It does not set stopRequested.
	 */
	@Override
	public void stopReadingCard() {
		if (AppConfig.reading) {
			notifyError(-56001);
			AppConfig.manualStop = true;
			Logger2.log("读卡中，调用了手动关闭SDK方法", Logger2.TAG);
		}
	}

	@Override
	public void enableHttpReadTravel(boolean b) {
		AppConfig.httpReadTravel = b;
	}

	@Override
	public void setHttpReadTravelPort(int port) {
		AppConfig.httpReadTravelPort = port;
	}

	@Override
	public void setNeedAddress(boolean needAddress) {
		AppConfig.needAddress = needAddress;
	}

	@Override
	public String sm4Encrypt(String plainText) {
		StringBuffer buffer = new StringBuffer();
		try {
			// the native encryptor is fed in chunks of 2000 characters
			int num = plainText.length() / 2000;
			int i = 0;
			// For 4500 characters num is 2, giving chunks 0-2000, 2000-4000 and the remaining 500.
			// A length that is an exact multiple of 2000 ends with an empty final chunk.
			for (i = 0; i < num + 1; i++) {
				String temp;
				if (i == num) {
					temp = plainText.substring(i * 2000);
				} else {
					temp = plainText.substring(i * 2000, (i + 1) * 2000);
				}
				// Each chunk is encrypted on its own, and the outputs are concatenated in chunk
				// order.
				String result = EIDReadCardJNI.getInstance().encryptJNI(temp,
						1, 26814);
				buffer.append(result);
			}
		} catch (Exception e) {
			// no partial result is returned when any chunk fails
			Logger2.logException(e);
			return null;
		}
		// A null plainText throws inside the try and yields null.
		return buffer.toString();
	}

	@Override
	public void getEidLog(EidLogCallBack eidLogCallBack) {

		Logger2.log("getEidLog", Logger2.TAG);
		// Turns on logging and routes log output to the given callback; a later call replaces the
		// earlier callback.
		Logger2.enabled = true;
		Logger2.callback = eidLogCallBack;
	}

	@Override
	public void setGetDataFromSdk(boolean enable) {

		Logger2.log("setGetDataFromSdk", Logger2.TAG);
		AppConfig.getDataFromSdk = enable;
	}

	@Override
	public void setReadPicture(boolean readPicture) {

		Logger2.log("setReadPicture", Logger2.TAG);
		AppConfig.readPicture = readPicture;
	}

	@Override
	public void setReadType(int i) {
		// Only 0 clears readTypeFlag; every other value, negatives included, sets it.
		if (i == 0) {
			AppConfig.readTypeFlag = false;
		} else {
			AppConfig.readTypeFlag = true;
		}
	}

	@Override
	public void eidGetAppeidcode(OnGetResultListener l) {

		bindListener(l);

		Logger2.log("eidGetAppeidcode", Logger2.TAG);
		// The listener is bound before NetworkReader starts.
		NetworkReader.getInstance().start();
	}

	@Override
	public void eidToOpen(OnEidOpenListener openListener) {

		Logger2.log("eidToOpen", Logger2.TAG);
		ReaderOpenManager.getInstance().open(openListener);
	}

	@Override
	public void eidIsOpen(Context context, OnGetEidStatusListener statusListener) {
		Logger2.log("eidIsOpen", Logger2.TAG);
		// Passes the application context rather than the caller's, with isLinkBT false.
		ReaderOpenManager.getInstance().checkOpen(context.getApplicationContext(), false, statusListener);
	}

	@Override
	public void eidIsOpen(Context context, boolean isLinkBT, OnGetEidStatusListener statusListener) {
		Logger2.log("eidIsOpen", Logger2.TAG);
		ReaderOpenManager.getInstance().checkOpen(context.getApplicationContext(), isLinkBT, statusListener);
	}

	@Override
	public void eidSign(String resourceKey, String encodedException,
			OnGetResultListener listener) {

		Logger2.log("eidSign", Logger2.TAG);
		// Uses read type "2", while eidAuth uses "1"; both route through eidSignAuth.
		eidSignAuth(resourceKey, encodedException, null, null,
				"2", listener);
	}

	@Override
	public void setReadCount(int i) {
		// Accepts 1 to 9 as the retry limit used by CardReader2's loop; zero, negatives and
		// anything from 10 up fall back to 3.
		Logger2.log("setReadCount--count", Logger2.TAG);
		if (i > 0) {
			if (i < 10) {
				AppConfig.readCount = i;
			} else {
				AppConfig.readCount = 3;
			}
		} else {
			AppConfig.readCount = 3;
		}
	}

	@Override
	public void setReadLength(int i) {
		Logger2.log("setReadLength--length", Logger2.TAG);
		// Accepts 20 to 250 inclusive. Outside that range the current length is kept and -13009 is
		// reported through notifyFailure.
		if (i < 20 || i > 250) {
			notifyFailure(-13009);
		} else {
			AppConfig.readLength = i;
		}
	}

	@Override
	public void setUseNewVersion(boolean newVersion) {
		// Also overwrites needAddress, so a later setNeedAddress call changes it again.
		if (newVersion) {
			AppConfig.protocolVersion = 18;
			AppConfig.needAddress = true;
		} else {
			AppConfig.protocolVersion = 8;
			AppConfig.needAddress = false;
		}
	}

	public final void setDeviceSn(String deviceSn) {
		Logger2.log("setDeviceSn" + deviceSn, Logger2.TAG_FLOW);
		// An empty or null serial clears deviceSn and leaves deviceSnOffset unchanged. A serial
		// longer than 17 characters keeps only the last 17, so a 20-character serial drops its
		// first 3.
		if (TextUtils.isEmpty(deviceSn)) {
			AppConfig.deviceSn = null;
		} else if (deviceSn.length() > 17) {
			AppConfig.deviceSn = deviceSn.substring(deviceSn.length() - 17);
			AppConfig.deviceSnOffset = 0;
		} else {
			AppConfig.deviceSn = deviceSn;
			AppConfig.deviceSnOffset = 0;
		}
	}

	@Override
	public void readIDCard(Tag tag, OnGetResultListener listener) {

		Logger2.log("readIDCard--tag", Logger2.TAG);
		startTagRead(0, tag, listener);
	}

	@Override
	public void eidAuth(String appBaseAuth,
			OnGetResultListener listener) {
		Logger2.log("eidAuth--dataToBeDisplayed", Logger2.TAG);
		eidAuth(null, appBaseAuth, listener);
	}

	@Override
	public void eidSign(String appBaseAuth, OnGetResultListener listener) {
		Logger2.log("eidSign--dataToBeDisplayed", Logger2.TAG);
		eidSign(null, appBaseAuth, listener);
	}

	@Override
	public void readIDCard(Intent intent, OnGetResultListener listener) {
		Logger2.log("readIDCard--intent", Logger2.TAG);
		// Delegates to startIntentRead with read type 0 and no callback.
		startIntentRead(0, null, listener, intent);
	}

	@Override
	public void readWalletEC(String callerID,
			OnGetResultListener resultListener) {
		Logger2.log("readWalletEC", Logger2.TAG);
		readWalletEC(null, callerID, resultListener);
	}

	@Override
	public void readIDCard(int readType, Tag tag, OnGetResultListener listener) {
		startTagRead(readType, tag, listener);
	}

	@Override
	public void eidAuth(String reqId, String dataToBeDisplayed,
			OnGetResultListener listener) {
		Logger2.log("eidAuth--dataToSign", Logger2.TAG);
		eidSignAuth(reqId, dataToBeDisplayed, null, null, "1", listener);
	}

	@Override
	public void readIDCard(int readType, Intent intent, OnGetResultListener listener) {
		Logger2.log("readIDCard--type--intent", Logger2.TAG);
		startIntentRead(readType, null, listener, intent);
	}

	@Override
	public void readIDCard(int readType, VelteFenReadCardCallBack callback, OnGetResultListener listener) {
		Logger2.log("readIDCard--type--VelteFenReadCardCallBack", Logger2.TAG);
		// A read already in progress makes this a silent no-op. A null listener also starts
		// nothing and leaves the flag unset.
		if (AppConfig.reading) {
			return;
		} else {
			Logger2.log("进行了一次读卡：", Logger2.TAG_FLOW);
		}
		if (listener != null) {
			AppConfig.reading = true;
			bindListener(listener);
			CardReader2.getInstance().readCard(readType, callback);
		}
	}

	@Override
	public void readWalletEC(String reqId, String callerID, OnGetResultListener resultListener) {
		Logger2.log("readWalletEC--sequenceId:" + reqId, Logger2.TAG);
		// A null listener drops the request without any report.
		if (resultListener == null)
			return;
		bindListener(resultListener);
		WalletReader.getInstance().read(reqId, callerID);
	}

	@Override
	public void readCardBT(int cardType, VelteFenReadCardCallBack callback, String sn, OnGetResultListener listener) {
		Logger2.log("readCardBT--type", Logger2.TAG);
		if (AppConfig.reading) {
			return;
		} else {
			Logger2.log("进行了一次读卡：", Logger2.TAG_FLOW);
		}

		if (listener != null) {
			AppConfig.reading = true;
			bindListener(listener);
			setDeviceSn(sn);
			// setDeviceSn stores the possibly shortened serial, but readCardWithKey parses the
			// full sn into the key.
			CardReader2.getInstance().readCardWithKey(cardType, callback, sn);
		}
	}

	@Override
	public void readIDCard_private(String callerID, int cardType, VelteFenReadCardCallBack callback, OnGetResultListener listener) {
		Logger2.log("readIDCard--type", Logger2.TAG);
		if (AppConfig.reading) {
			return;
		} else {
			Logger2.log("进行了一次读卡：", Logger2.TAG_FLOW);
		}
		if (listener != null) {
			AppConfig.reading = true;
			bindListener(listener);
			// callerID becomes the server token, so a non-empty value sends the read through
			// CardReader2's server path and an empty one through the local loop.
			CardReader2.getInstance().readCardByType(callerID, cardType, callback);
		}
	}

	@Override
	public void readWalletEC(String reqId, String callerID, String payPassword, OnGetResultListener resultListener) {
		Logger2.log("readWalletEC--sequenceId:" + reqId, Logger2.TAG);
		if (resultListener == null)
			return;
		bindListener(resultListener);
		WalletReader.getInstance().read(reqId, callerID, payPassword);
	}

	/**
	 * Shared by eidSign and eidAuth, whose calls here pass read type "2" and "1" and always give
	 * null for nationalID and identityCardApplication.
	 */
	public final void eidSignAuth(String reqId, String dataToBeDisplayed,
			String nationalID, String identityCardApplication, String readType,
			OnGetResultListener listener) {
		Logger2.log("eidSignAuth--dataToSign", Logger2.TAG);
		if (listener == null)
			return;

		bindListener(listener);
		WalletReader.getInstance().read(reqId, dataToBeDisplayed, nationalID,
				identityCardApplication, readType);
	}

	@Override
	public void readTravel(Tag tag, String caller, String authenticationCode,
			String deviceSn, boolean needPicture,
			OnGetResultListener resultListener) {
		Logger2.log("readTravel--tag", Logger2.TAG);
		if (AppConfig.reading) {
			return;
		} else {
			Logger2.log("进行了一次读卡：", Logger2.TAG_FLOW);
		}
		if (resultListener != null) {
			AppConfig.reading = true;
			bindListener(resultListener);
			// Cleared before the read because release leaves stopRequested true.
			AppConfig.stopRequested = false;
			// Non-empty callers are upper-cased with the default locale before reaching
			// TravelReader.
			if (!TextUtils.isEmpty(caller)) {
				caller = caller.toUpperCase();
			}
			TravelReader.getInstance().read(tag, caller, authenticationCode,
					deviceSn, needPicture);
		}
	}

	@Override
	public void readTravel(VelteFenReadCardCallBack callBack, String caller,
			String authenticationCode, String deviceSn, boolean needPicture,
			OnGetResultListener resultListener) {
		Logger2.log("readTravel", Logger2.TAG);
		if (AppConfig.reading) {
			return;
		} else {
			Logger2.log("进行了一次读卡：", Logger2.TAG_FLOW);
		}
		if (AppConfig.reading) {
			return;
		} else {
			Logger2.log("进行了一次读卡：", Logger2.TAG_FLOW);
		}
		if (resultListener != null) {
			AppConfig.reading = true;
			bindListener(resultListener);
			AppConfig.stopRequested = false;
			if (!TextUtils.isEmpty(caller)) {
				caller = caller.toUpperCase();
			}
			TravelReader.getInstance().read(callBack, caller,
					authenticationCode, deviceSn, needPicture);
		}
	}

	/**
	 * Same flow as the callback overload above with the parameters in a different order; both pass
	 * the callback to TravelReader instead of a Tag.
	 */
	@Override
	public void readTravel(String caller,
			String authenticationCode, String deviceSn, boolean needPicture,
			VelteFenReadCardCallBack callBack, OnGetResultListener resultListener) {
		Logger2.log("readTravel--tag", Logger2.TAG);
		if (AppConfig.reading) {
			return;
		} else {
			Logger2.log("进行了一次读卡：", Logger2.TAG_FLOW);
		}
		if (resultListener != null) {
			AppConfig.reading = true;
			bindListener(resultListener);
			AppConfig.stopRequested = false;
			if (!TextUtils.isEmpty(caller)) {
				caller = caller.toUpperCase();
			}
			TravelReader.getInstance().read(callBack, caller,
					authenticationCode, deviceSn, needPicture);
		}
	}
}
