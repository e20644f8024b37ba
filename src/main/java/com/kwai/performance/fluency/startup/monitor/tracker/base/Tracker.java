package com.kwai.performance.fluency.startup.monitor.tracker.base;

public class Tracker {
}
