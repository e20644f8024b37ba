package citypicker;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/** The city data's JSON type: each city code maps to [group key, city name]. */
public class CityMapTypeToken extends TypeToken<Map<String, List<String>>> {

    public CityMapTypeToken(DisplayOptions options) {
    }
}
