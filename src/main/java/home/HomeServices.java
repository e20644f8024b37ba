/*
 * Fetches HomeService from ServiceLocator by a fixed integer key and casts it.
 */
package home;

import plugin3.ServiceLocator;

public final class HomeServices {

  public static HomeService getHomeService() {
    return (HomeService) ServiceLocator.get(-1883158055);
  }

}
