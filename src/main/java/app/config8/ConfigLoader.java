package app.config8;

import com.google.gson.Gson;

import reflect.TypeToken2;

import java.util.Map;

public class ConfigLoader {
    public static final Map<String, String> values = new Gson().fromJson(
            "",
            new TypeToken2<Map<String, String>>(){}.getType()
    );
}
