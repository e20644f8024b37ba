/*
 * Adapts the map SDK's location data to the LocationData and LocationData2 interfaces. The nested
 * builder forwards each setter to an SDK builder and wraps the built object, so callers can create
 * and read locations without touching SDK types.
 */
package app.map;

import com.baidu.mapapi.map.MyLocationData;

import app.map.api.LocationData;
import app.map.api.LocationData2;

public class LocationDataWrapper implements LocationData2, LocationData {

  public MyLocationData locationData;

  @Override
  public double getLongitude() {
    // When no SDK object is wrapped, the coordinate reads as 0 instead of throwing; getLatitude
    // follows the same rule.
    return locationData != null ? locationData.longitude : 0;
  }

  @Override
  public double getLatitude() {
    return locationData != null ? locationData.latitude : 0;
  }

  public LocationDataWrapper(MyLocationData myLocationData) {
    this.locationData = myLocationData;
  }

  /**
   * Each setter forwards its value to the SDK builder and returns this, so calls can be chained.
   * build wraps whatever the SDK builder produces from the values set so far.
   */
  public static class LocationDataBuilder implements LocationData2.Builder {

    public final MyLocationData.Builder myLocationDataBuilder;

    public LocationDataBuilder() {
      myLocationDataBuilder = new MyLocationData.Builder();
    }

    @Override
    public LocationData2.Builder accuracy(float accuracy) {
      myLocationDataBuilder.accuracy(accuracy);
      return this;
    }

    @Override
    public LocationData2.Builder speed(float speed) {
      myLocationDataBuilder.speed(speed);
      return this;
    }

    @Override
    public LocationData2.Builder longitude(double longitude) {
      myLocationDataBuilder.longitude(longitude);
      return this;
    }

    @Override
    public LocationData2.Builder latitude(double latitude) {
      myLocationDataBuilder.latitude(latitude);
      return this;
    }

    @Override
    public LocationData2.Builder direction(float direction) {
      myLocationDataBuilder.direction(direction);
      return this;
    }

    @Override
    public LocationData2 build() {
      return new LocationDataWrapper(myLocationDataBuilder.build());
    }
  }
}
