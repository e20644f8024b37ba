package com.kuaishou.android.live.model;

public class QLivePlayConfig {
}
