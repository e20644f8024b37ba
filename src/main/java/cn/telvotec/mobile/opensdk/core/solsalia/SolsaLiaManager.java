/*
 * Process-wide singleton that wraps a SolsaLiaServiceImpl and forwards each card operation to it,
 * locking on itself so transmit, selectChannel, getCardInfo and close run one at a time. The
 * no-argument constructor leaves delegate null, which must be set before any forwarding call.
 */
package cn.telvotec.mobile.opensdk.core.solsalia;

import android.content.Context;

import cn.telvotec.mobile.opensdk.core.solsalia.impl.SolsaLiaServiceImpl;
import cn.telvotec.mobile.opensdk.defines.CardRecord;
import cn.telvotec.mobile.opensdk.openapi.resp.StringResult;
import cn.telvotec.mobile.opensdk.openapi.resp.TeIDChannelList;

import org.solsalia.sdk.defines.SolsaLiaChannelSelectPolicy;

public class SolsaLiaManager {
	
	public static volatile SolsaLiaManager INSTANCE;
	
	public SolsaLiaService delegate = null; 
	
	public SolsaLiaManager() {
	}
	
	public SolsaLiaManager(Context context) {
		// Keeps the application context so the long-lived singleton does not hold a shorter-lived
		// component's context.
		Context ctx = context.getApplicationContext();
		delegate = new SolsaLiaServiceImpl(ctx);
	}
	
	public static SolsaLiaManager getInstance(Context context) {
		// Double-checked locking on the volatile field builds one instance; later calls ignore
		// their context argument.
		if(INSTANCE == null) {
			synchronized(SolsaLiaManager.class){
				if(INSTANCE == null){
					INSTANCE = new SolsaLiaManager(context);   
				}
			}
		}
		return INSTANCE;
	}
	
	public String getName() {
		return delegate.getName();
   	}
	
	public void close() {
        synchronized (this) {
        	delegate.close();
        }
    }
	
	public long transmit(byte[] tx_bytes, StringResult rx_result) {
		synchronized (this) {
			return delegate.transmit(tx_bytes, rx_result);
		}
	}
	
	public long selectChannel(SolsaLiaChannelSelectPolicy select_policy, TeIDChannelList result) {
		synchronized (this) {
			return delegate.selectChannel(select_policy, result);
		}
	}
	
	public long getCardInfo(CardRecord record) {
		synchronized (this) {
			return delegate.getCardInfo(record);
		}
	}
}
