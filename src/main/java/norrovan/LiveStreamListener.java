/*
 * Modal host that also receives live business parameters (source, two required strings, a
 * LiveBizParam, extra text) and live stream packages with two click listeners.
 */
package norrovan;

import androidx.annotation.NonNull;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.feature.api.live.service.basic.bizrelation.LiveBizParam;

import modal.ModalHost;

import app.popup.dialog.ButtonClickListener;

public interface LiveStreamListener extends ModalHost {
    void onBizParam(String source, @NonNull String firstValue, @NonNull String secondValue, LiveBizParam norroVanParam, String extra);

    void onStreamPackage(int code, ClientContent.LiveStreamPackage liveStreamPackage, ButtonClickListener firstListener, ButtonClickListener secondListener, boolean flag, String extra);
}
