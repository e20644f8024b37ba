package com.google.android.material.appbar;

/** Stages of the header's pull-to-refresh gesture. */
public enum PullRefreshState {
    IDLE,
    PULL_TO_REFRESH,
    RELEASE_TO_REFRESH,
    REFRESHING,
    REFRESHED,
    CANCEL
}
