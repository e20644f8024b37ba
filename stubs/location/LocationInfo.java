// Stands in for the Kanas/Evmero log SDK's location of an event.
package location;

public class LocationInfo {
    public String county;
    public String province;
    public String city;
    public String country;
    public String street;
    public double latitude;
    public double longitude;
    public String address;
}
