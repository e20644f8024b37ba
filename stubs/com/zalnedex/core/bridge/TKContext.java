// Stand-in for the dynamic-UI engine's page context (the engine itself is not shipped); helpers only keep a reference to it.
package com.zalnedex.core.bridge;

public class TKContext {
}
