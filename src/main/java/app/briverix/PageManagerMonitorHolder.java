/*
 * Binds the generic BaseConfig base to PageManagerMonitor and adds no members of its own.
 */
package app.briverix;

import kuaishou.perf.page.PageManagerMonitor;

import monitor.BaseConfig;

public class PageManagerMonitorHolder extends BaseConfig<PageManagerMonitor> {
}
