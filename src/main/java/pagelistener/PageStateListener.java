/*
 * Service2 contract that adds a single `onRefreshed` notification.
 */
package pagelistener;

import plugin3.Service2;

public interface PageStateListener extends Service2 {
  void onRefreshed();
}
