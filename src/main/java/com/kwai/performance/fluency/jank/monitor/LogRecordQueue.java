package com.kwai.performance.fluency.jank.monitor;

public class LogRecordQueue {
    public static class PackedRecord {
    }
}
