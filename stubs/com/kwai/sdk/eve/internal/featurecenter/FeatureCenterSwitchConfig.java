// Stand-in for the Eve SDK's remote feature center switches, read from the "eveRuntimeConfig" key.
package com.kwai.sdk.eve.internal.featurecenter;

public class FeatureCenterSwitchConfig {
    public boolean enabled;
}
