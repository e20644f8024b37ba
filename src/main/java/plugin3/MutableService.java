/*
 * A Service2 whose backing implementation can be swapped through setImpl.
 */
package plugin3;

public interface MutableService extends Service2 {
  void setImpl(Service2 impl);
}
