package configdiff;

import com.google.gson.JsonObject;

import diffinfo.DiffInfo;

import io.reactivex.functions.Function;

/**
 * Describes the config the client holds for the next request, and records each config that
 * arrives as it passes through.
 */
public interface DiffInfoProvider extends Function<JsonObject, JsonObject> {
    DiffInfo createDiffInfo();
}
