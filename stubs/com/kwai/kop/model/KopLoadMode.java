// Stands in for the KOP (Kwai bundle delivery) SDK's bundle load mode: local copy, network, or one before the other.
package com.kwai.kop.model;

public enum KopLoadMode {
    LOCAL_ONLY,
    LOCAL_FIRST,
    REMOTE_FIRST,
    REMOTE_ONLY
}
