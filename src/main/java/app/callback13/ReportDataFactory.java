/*
 * Factory whose create method returns a non-null WsdReportData.
 */
package app.callback13;

import com.kwai.sdk.wsd.model.WsdReportData;

import org.jetbrains.annotations.NotNull;

public interface ReportDataFactory {

    @NotNull WsdReportData create();
}
