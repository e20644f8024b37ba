/*
 * Callback notified with a page record, source and target values, old and new types, a value, and
 * the isError and pv flags.
 */
package evmero.report;

import com.kwai.evmero.page.PageRecord;

public interface PageStateListener {
    void onPageRecord(
            PageRecord record,
            int source,
            int target,
            Integer oldType,
            Integer newType,
            Long value,
            boolean isError,
            boolean pv);

}
