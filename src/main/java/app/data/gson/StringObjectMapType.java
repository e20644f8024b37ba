package app.data.gson;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

// Captures the generic Map<String, Object> type for adapter registration.
public class StringObjectMapType extends TypeToken<Map<String, Object>> {
}
