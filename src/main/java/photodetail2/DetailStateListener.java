/*
 * Two no-argument callbacks, onBegin and onEnd, registered through
 * PhotoDetailController.addListener.
 */
package photodetail2;

public interface DetailStateListener {

  void onBegin();
  void onEnd();
}
