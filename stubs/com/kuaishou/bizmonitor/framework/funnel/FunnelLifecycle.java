// Stand-in for the biz-monitor framework's funnel lifecycle: how a funnel event ends.
package com.kuaishou.bizmonitor.framework.funnel;

public enum FunnelLifecycle {
    AutoEnd
}
