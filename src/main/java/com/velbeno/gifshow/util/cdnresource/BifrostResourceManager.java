package com.velbeno.gifshow.util.cdnresource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the loaded resources by key and the names of the resources already warmed up.
 */
public final class BifrostResourceManager {
    public static Map<String, CdnResource> resourceMap = new ConcurrentHashMap<>();
    public static List<String> warmedUpNames = new ArrayList<>();

    private BifrostResourceManager() {
    }
}
