// Stand-in for the Wayne player SDK's listener of quality (representation) switches.
package com.kwai.video.wayne.player.listeners;

import com.kwai.video.player.mid.manifest.RepInterface;

import java.util.List;

public interface OnQualityChangeListener {
    void onUserSwitchQualityStart(int fromQualityId, int toQualityId);

    void onUserSwitchEnd(int qualityId);

    void onRealQualityIdSelect(int qualityId, boolean isAutoSwitch);

    void onRepresentationListReady(List<RepInterface> list);
}
