// Stand-in for the DTF face SDK's upload settings (com.dtf.face.config.Upload).
package com.dtf.face.config;

public class Upload {
    public boolean chameleonFrameEnable;
    public boolean photinusVideo;
}
