// Stand-in for the DTF face SDK's wish (spoken consent) flow config (com.dtf.face.config.WishConfig).
package com.dtf.face.config;

public class WishConfig {
    public String wishContent;
}
