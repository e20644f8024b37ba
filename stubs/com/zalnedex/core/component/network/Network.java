// Stands in for the Tachikoma engine's Network module: the script-side object through which a bundle sends HTTP requests.
package com.zalnedex.core.component.network;

public class Network {
}
