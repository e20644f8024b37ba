package report;

import java.util.Map;

/**
 * Puts its fields into a report map.
 */
public interface ReportFieldSupplier {

    void fill(Map map);
}
