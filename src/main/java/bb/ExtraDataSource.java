/*
 * Contract for any source that can supply extra data as a JSON string.
 */
package bb;

public interface ExtraDataSource {
    String getExtraDataAsJson();
}
