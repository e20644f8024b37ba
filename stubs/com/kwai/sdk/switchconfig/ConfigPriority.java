// Stand-in for the Kwai switch-config SDK's ConfigPriority: the rank of a source of switch values.
package com.kwai.sdk.switchconfig;

public enum ConfigPriority {
    LOW
}
