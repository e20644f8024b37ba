/*
 * Turns a ReportDataCollectParam into a value of the caller-chosen type T.
 */
package app.garletec;

public interface Converter<T> {
    T convert(ReportDataCollectParam reportDataCollectParam);
}
