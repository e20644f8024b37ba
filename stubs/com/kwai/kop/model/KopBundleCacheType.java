// Stands in for the KOP (Kwai bundle delivery) SDK's cache a bundle was served from.
package com.kwai.kop.model;

public enum KopBundleCacheType {
    MEMORY,
    AIR,
    DISK,
    UNKNOWN
}
