// Stand-in for the MediaTek MAGT SDK's handle on the MAGT system service; no such service runs here.
package com.mediatek.magt;

public class MAGTService {
}
