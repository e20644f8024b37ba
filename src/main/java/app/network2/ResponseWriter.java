/*
 * Closeable sink for a response: it takes a status code with headers, byte data, and skip counts,
 * and each call may throw IOException.
 */
package app.network2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ResponseWriter extends Closeable {

  void writeHeaders(int statusCode, Map<String, List<String>> headers) throws IOException;
  void write(byte[] data, int len1, int len2) throws IOException;
  void skip(long counts) throws IOException;

}
