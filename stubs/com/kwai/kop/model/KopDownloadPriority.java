// Stands in for the KOP (Kwai bundle delivery) SDK's bundle download priority.
package com.kwai.kop.model;

public enum KopDownloadPriority {
    HIGH,
    MIDDLE,
    LOW
}
