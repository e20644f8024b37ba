// Stand-in for the Kwai push SDK's Channel: the push channels a message can arrive through.
package com.kwai.android.common.bean;

public enum Channel {
    KS,
    HUAWEI,
    XIAOMI,
    VIVO,
    HONOR,
    MATRIX,
    MATRIX_JPUSH,
    MATRIX_GETUI,
    CONTACT
}
