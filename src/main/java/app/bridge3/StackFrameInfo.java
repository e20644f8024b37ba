/*
 * Read-only view of one stack frame: line, column, class, file, method, native flag and JSON form.
 */
package app.bridge3;

import org.json.JSONObject;

public interface StackFrameInfo {
    int getColumn();
    String getClassName();
    String getFileName();
    int getLine();
    String getMethod();
    boolean isNativeFrame();
    JSONObject toJson();
}
