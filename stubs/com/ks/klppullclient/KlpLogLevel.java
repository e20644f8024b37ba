// Stands in for the KLP live-pull client SDK's log levels.
package com.ks.klppullclient;

public enum KlpLogLevel {
    KlpLogLevel_Debug, KlpLogLevel_Info, KlpLogLevel_Error
}
