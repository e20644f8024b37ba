/*
 * Bundles a name, a LatLng2 location and an address string into one object whose fields are public
 * and mutable.
 */
package app.map.geo;

public class Place {
    public String name;
    public LatLng2 location;
    public String address;

    public Place(String name, LatLng2 location, String address) {
        this.name = name;
        this.location = location;
        this.address = address;
    }
}
