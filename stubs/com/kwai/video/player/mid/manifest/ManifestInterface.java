// Stand-in for the Kwai player SDK's manifest: its representations, after the representation filter ran.
package com.kwai.video.player.mid.manifest;

import java.util.List;

public interface ManifestInterface {
    void executeRepresentationFilter();

    List<? extends RepInterface> getRepList();
}
