package homeframe;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class HitInfoTypeToken extends TypeToken<HashMap<String, Boolean>> {
}
