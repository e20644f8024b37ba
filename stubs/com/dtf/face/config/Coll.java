// Stand-in for the DTF face SDK's collection settings (com.dtf.face.config.Coll).
package com.dtf.face.config;

public class Coll {
    public Integer logUpload;
}
