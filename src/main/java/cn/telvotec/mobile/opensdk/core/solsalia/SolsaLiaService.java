/*
 * Abstract contract for card access that implementations fill in: a name, raw command
 * transmission, channel selection under a policy, reading card information into a CardRecord, and
 * close to release resources.
 */
package cn.telvotec.mobile.opensdk.core.solsalia;

import cn.telvotec.mobile.opensdk.defines.CardRecord;
import cn.telvotec.mobile.opensdk.openapi.resp.StringResult;
import cn.telvotec.mobile.opensdk.openapi.resp.TeIDChannelList;

import org.solsalia.sdk.defines.SolsaLiaChannelSelectPolicy;

public abstract class SolsaLiaService {
	
	public final static byte[] AID = { (byte) 0xa0, 0x00, 0x00, 0x00, 0x03, 'E', 'I', 'D' };
	
	public abstract String getName();
	
	public abstract void close();
	
	
	/**
	 * Returns a long status code, while the card's response is written into rx_result.
	 */
	public abstract long transmit(byte[] tx_bytes, StringResult rx_result);
	
	
	public abstract long selectChannel(SolsaLiaChannelSelectPolicy select_policy, TeIDChannelList result);
	
	
	/**
	 * 获取卡片信息
	 */
	public abstract long getCardInfo(CardRecord record);
}
