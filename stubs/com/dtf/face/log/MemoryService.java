// Stand-in for the DTF face SDK's memory monitor (com.dtf.face.log.MemoryService): records heap use at start and at each trigger.
package com.dtf.face.log;

public class MemoryService {
    private static final MemoryService INSTANCE = new MemoryService();

    public long startUsed;

    public static MemoryService getInstance() {
        return INSTANCE;
    }

    public static long usedMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    public void init() {
        startUsed = usedMemory();
        RecordService.getInstance().recordEvent(2, "memory", "start", String.valueOf(startUsed));
    }

    public void trigger(String reason) {
        RecordService.getInstance().recordEvent(2, "memory", "reason", reason, "used", String.valueOf(usedMemory()), "start", String.valueOf(startUsed));
    }
}
