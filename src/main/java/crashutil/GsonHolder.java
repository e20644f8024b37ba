package crashutil;

import com.google.gson.Gson;

/**
 * The Gson the crash reports are written with.
 */
public final class GsonHolder {
    public static final Gson gson = new Gson();
}
