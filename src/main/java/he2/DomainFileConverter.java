package he2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Room type converter of an offline package's domain-to-file map: stored as one JSON string.
 */
public class DomainFileConverter {
    public final Gson gson = new Gson();

    public String fromDomainFileMap(Map<String, String> domainFileMap) {
        return domainFileMap == null ? null : gson.toJson(domainFileMap);
    }

    public Map<String, String> toDomainFileMap(String json) {
        return json == null ? null : gson.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
    }
}
