package app.data.gson;

import eg.TypeToken2;

import java.util.Map;

// Captures the generic Map<String, Object> type for adapter registration.
public class StringObjectMapType extends TypeToken2<Map<String, Object>> {
}
