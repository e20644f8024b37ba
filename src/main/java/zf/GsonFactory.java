package zf;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Makes the Gson of the battery monitor's reports. configure() keeps HTML characters as they are,
 * since stack frames such as "<init>" go into the report text.
 */
public class GsonFactory {
    private final GsonBuilder builder = new GsonBuilder();

    public GsonFactory configure() {
        builder.disableHtmlEscaping();
        return this;
    }

    public Gson create() {
        return builder.create();
    }
}
