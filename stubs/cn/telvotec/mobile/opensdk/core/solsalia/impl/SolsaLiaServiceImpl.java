// Stands in for the eID (telvotec open SDK) card channel service: no secure element or SIM channel is reachable here, so every call fails with "no channel".
package cn.telvotec.mobile.opensdk.core.solsalia.impl;

import android.content.Context;

import cn.telvotec.mobile.opensdk.core.solsalia.SolsaLiaResultCode;
import cn.telvotec.mobile.opensdk.core.solsalia.SolsaLiaService;
import cn.telvotec.mobile.opensdk.defines.CardRecord;
import cn.telvotec.mobile.opensdk.openapi.resp.StringResult;
import cn.telvotec.mobile.opensdk.openapi.resp.TeIDChannelList;
import org.solsalia.sdk.defines.SolsaLiaChannelSelectPolicy;

public class SolsaLiaServiceImpl extends SolsaLiaService {
    public SolsaLiaServiceImpl(Context context) {
    }

    @Override
    public String getName() {
        return SolsaLiaResultCode.RC_07.getMeaning();
    }

    @Override
    public void close() {
    }

    @Override
    public long transmit(byte[] tx_bytes, StringResult rx_result) {
        return SolsaLiaResultCode.RC_07.getIndex();
    }

    @Override
    public long selectChannel(SolsaLiaChannelSelectPolicy select_policy, TeIDChannelList result) {
        return SolsaLiaResultCode.RC_07.getIndex();
    }

    @Override
    public long getCardInfo(CardRecord record) {
        return SolsaLiaResultCode.RC_07.getIndex();
    }
}
