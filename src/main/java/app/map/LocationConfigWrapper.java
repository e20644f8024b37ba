/*
 * Holds a map SDK location configuration behind the IMyLocationConfiguration interface. It also
 * offers a static translation from the interface's LocationMode to the SDK's own location mode.
 */
package app.map;

import com.baidu.mapapi.map.MyLocationConfiguration;
import com.kwai.library.widget.map.IMyLocationConfiguration;

public class LocationConfigWrapper implements IMyLocationConfiguration {

  public MyLocationConfiguration configuration;

  public LocationConfigWrapper(MyLocationConfiguration configuration) {
    this.configuration = configuration;
  }

  /**
   * FOLLOWING and COMPASS map to the SDK modes of the same name. Every other value yields NORMAL,
   * because NORMAL is the starting default. A null argument throws NullPointerException at the
   * switch.
   */
  public static MyLocationConfiguration.LocationMode toBaiduLocationMode(LocationMode locationMode) {
    MyLocationConfiguration.LocationMode mode = MyLocationConfiguration.LocationMode.NORMAL;

    switch (locationMode) {
      case FOLLOWING:
        mode = MyLocationConfiguration.LocationMode.FOLLOWING;
        break;
      case COMPASS:
        mode = MyLocationConfiguration.LocationMode.COMPASS;
        break;
    }
    return mode;
  }
}
