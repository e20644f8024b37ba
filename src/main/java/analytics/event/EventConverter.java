/*
 * Contract for turning a protobuf lite message into a field map, either with object values or with
 * string values.
 */
package analytics.event;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * Converts an event to a map of fields.
 */
@Metadata
public interface EventConverter {
    @NotNull
    Map<String, Object> toFields(@NotNull GeneratedMessageLite<?, ?> event);

    @NotNull
    Map<String, String> toStringFields(@NotNull GeneratedMessageLite<?, ?> event);
}
