/*
 * Abstract base for a card reader transport. It stores an opaque device handle given at
 * construction and declares the device-control and APDU operations that subclasses must supply,
 * each reporting a long status.
 */
package cn.telvotec.mobile.opensdk.openapi.asyn.reader;

import cn.telvotec.mobile.opensdk.defines.ApduResponse;

public abstract class CardReader {

	public Object objDevHandle = null;

	public Object getDeviceHandle() {
		return objDevHandle;
	}

	public abstract long closeDevice();

	public abstract long getDeviceState();

	public abstract long lock();

	public abstract long openDevice();

	public abstract long reset();

	public abstract long unlock();

	/**
	 * Takes the APDU bytes plus two ApduResponse objects; how each is used is defined by the
	 * subclass.
	 */
	public abstract long sendApdu(byte[] apdu,
			ApduResponse staticApduResponse,
			ApduResponse dynamicApduResponse);

	public abstract byte[] getCardATS();

	public abstract byte[] getSelectResponse();

	public CardReader(final Object devHandle) {
		objDevHandle = devHandle;
	}

}
