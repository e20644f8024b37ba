// Stand-in for the Tachikoma engine's network response handed to a script request callback.
package com.zalnedex.core.component.network;

public class TKNetResponse {
}
