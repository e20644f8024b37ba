// Stands in for the KOP (Kwai bundle delivery) SDK's sub-bundle download mode.
package com.kwai.kop.model;

public enum KopSubDownloadMode {
    INSTALL,
    ON_DEMAND,
    BUILTIN
}
