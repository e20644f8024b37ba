/*
 * Declares a two-way Gson streaming contract: read takes a reader and a target value and returns
 * nothing, and write emits a value through a JsonWriter.
 */
package app.serialization;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata
public interface JsonTypeAdapter<T extends Object> {
    void read(@Nullable JsonReader reader, @Nullable
    T t);

    void write(@Nullable JsonWriter writer, @Nullable
    T t);
}
