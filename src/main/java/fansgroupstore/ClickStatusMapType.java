package fansgroupstore;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ClickStatusMapType extends TypeToken<Map<String, Boolean>> {
}
