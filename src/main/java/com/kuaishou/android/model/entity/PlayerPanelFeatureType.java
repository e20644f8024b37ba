package com.kuaishou.android.model.entity;

/**
 * A player panel feature; PhotoMeta lists the ones a photo does not support.
 */
public enum PlayerPanelFeatureType {
}
