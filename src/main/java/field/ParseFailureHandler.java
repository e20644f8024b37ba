package field;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface ParseFailureHandler {
    Object handle(JsonParseException exception, JsonElement json, JsonElement element, Type type);
}
