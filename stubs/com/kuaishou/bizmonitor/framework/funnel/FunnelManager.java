// Stand-in for the biz-monitor framework's funnel manager: keeps one JSON file per funnel record.
package com.kuaishou.bizmonitor.framework.funnel;

import java.io.File;

public class FunnelManager {
    public File recordDir;

    public FunnelManager(File recordDir) {
        this.recordDir = recordDir;
    }

    public File getRecordFile(String scope, Class<?> type, String id) {
        return new File(recordDir, scope + "_" + type.getName() + "_" + id);
    }

    public static class Record {
        public final String scope;
        public final Class<?> type;
        public final String id;
        public final long createTime;
        public final int createPid;

        public Record(String scope, Class<?> type, String id) {
            this.scope = scope;
            this.type = type;
            this.id = id;
            this.createTime = System.currentTimeMillis();
            this.createPid = android.os.Process.myPid();
        }
    }
}
