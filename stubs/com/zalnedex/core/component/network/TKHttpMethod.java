// Stands in for the Tachikoma engine's description of one script HTTP request, handed to the app's network handler.
package com.zalnedex.core.component.network;

public class TKHttpMethod {
}
