package app.serialization;

import com.google.gson.stream.a_2;
import com.google.gson.stream.b_2;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata
public interface JsonTypeAdapter<T extends Object> {
    void read(@Nullable a_2 reader, @Nullable
    T t);

    void write(@Nullable b_2 writer, @Nullable
    T t);
}
