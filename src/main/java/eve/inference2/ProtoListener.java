/*
 * Hook receiving a non-null protobuf lite message on each serialize or deserialize event.
 */
package eve.inference2;

import kotlin.Metadata;

import com.google.protobuf.GeneratedMessageLite;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface ProtoListener {
    void onDeserialize(@NotNull GeneratedMessageLite<?, ?> generatedMessageLite);

    void onSerialize(@NotNull GeneratedMessageLite<?, ?> generatedMessageLite);
}
