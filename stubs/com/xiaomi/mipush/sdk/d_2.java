// Stands in for the Xiaomi push SDK's assemble-push type enum (obfuscated as com.xiaomi.mipush.sdk.d): the vendor channels a registrar is kept for.
package com.xiaomi.mipush.sdk;

public enum d_2 {
    ASSEMBLE_PUSH_HUAWEI,
    ASSEMBLE_PUSH_COS,
    ASSEMBLE_PUSH_FTOS
}
