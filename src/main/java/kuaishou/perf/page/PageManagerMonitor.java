package kuaishou.perf.page;

/**
 * The page load monitor; PageManagerMonitorHolder holds its settings.
 */
public final class PageManagerMonitor {

    private PageManagerMonitor() {
    }
}
