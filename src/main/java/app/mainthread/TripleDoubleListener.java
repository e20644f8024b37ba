/*
 * Callback that receives three double values per event, passed as x, y and z.
 */
package app.mainthread;

public interface TripleDoubleListener {
  void accept(double x, double y, double z);
}
