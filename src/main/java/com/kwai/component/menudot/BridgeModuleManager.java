package com.kwai.component.menudot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import dotcore.DotConfigStore;
import dotcore.DotEntry;
import dotmodel.DotInfo;

/**
 * The menu-dot manager's state for the current id (a user id): dots by id, their observers,
 * entries, type counts and levels, configs and waterlines, and the callbacks told of an id change.
 */
public class BridgeModuleManager {
    public static final String TAG = "MenuDotManager";

    public String currentId;
    public long currentIdValue;
    public final Map<Integer, DotInfo> dotInfos = new HashMap<>();
    public final Map<Integer, String> typeHandlers = new HashMap<>();
    public final Map<Integer, MenuDotService.DotObserver> dotObservers = new HashMap<>();
    public final List<DotEntry> dotEntries = new CopyOnWriteArrayList<>();
    public final Map<String, Integer> typeCounts = new HashMap<>();
    public final Map<String, Integer> typeLevels = new HashMap<>();
    public final DotConfigStore configStore = new DotConfigStore();
    public final Map<Integer, int[]> dotIds = new HashMap<>();
    public final Map<Integer, Integer> waterlines = new HashMap<>();
    public Map<String, Integer> typeIds;
    public final List<MenuDotService.Callback2> callbacks = new CopyOnWriteArrayList<>();
}
