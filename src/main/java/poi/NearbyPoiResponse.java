package poi;

public class NearbyPoiResponse {
}
