// Stands in for the Robust patch manager: it loads no patches, as PatchProxy dispatches to none.
package com.kwai.robust2.patchmanager;

import java.util.ArrayList;
import java.util.List;

public class PatchManagerHolder {
    private static final PatchManagerHolder INSTANCE = new PatchManagerHolder();

    private final List<String> loadedPatches = new ArrayList<>();

    public static PatchManagerHolder getInstance() {
        return INSTANCE;
    }

    public List<String> getLoadedPatches() {
        return loadedPatches;
    }
}
