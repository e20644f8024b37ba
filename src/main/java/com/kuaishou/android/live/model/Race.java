package com.kuaishou.android.live.model;

/** The race (competition) a live room takes part in. */
public class Race {
}
