// Stands in for the KOP (Kwai bundle delivery) SDK's origin of an installed bundle.
package com.kwai.kop.model;

public enum KopBundleSource {
    PRESET,
    REMOTE
}
