/*
 * Callback that receives the size of each chunk of bytes read.
 */
package image.metrics;

public interface ByteCountListener {
  void onBytesRead(int bytes);
}
