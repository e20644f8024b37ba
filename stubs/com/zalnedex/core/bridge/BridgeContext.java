package com.zalnedex.core.bridge;

// Stands in for the Tachikoma engine's bridge context: the script page a bridge call comes from; errors are reported
// under its identity.
public class BridgeContext {
}
