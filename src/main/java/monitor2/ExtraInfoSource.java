package monitor2;

import com.google.gson.JsonObject;

public interface ExtraInfoSource {
    void fill(JsonObject json);
}
