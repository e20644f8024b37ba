package com.velbeno.gifshow.util.resource;

import cdnconfig.ConfigSnapshot;

/** Holds the CDN resource config once it is known; null until then, and readers parse the config JSON instead. */
public final class ResourceConfigHolder {
    public static volatile ConfigSnapshot configSnapshot;

    private ResourceConfigHolder() {
    }
}
