// Stand-in for Aegon's HTTPDNS report of one finished resolve.
package com.kuaishou.aegon.httpdns;

import java.util.ArrayList;
import java.util.List;

public class ResolveFinishedInfo {
    public String host;
    public String errorMessage;
    public long totalCostMs;
    public long localCostMs;
    public long networkCostMs;
    public long pingCostMs;
    public List<ResolvedIP> localResults = new ArrayList<>();
    public List<ResolvedIP> networkResults = new ArrayList<>();
    public List<ResolvedIP> finalResults = new ArrayList<>();
    public String clientIp;
    public int retryCount;
    public String extraInfo;
}
