package eve.inference2;

import com.google.protobuf.GeneratedMessageLite;

import org.jetbrains.annotations.NotNull;

@kotlin.e_2
public interface ProtoListener {
    /**
     * Receives the protobuf lite message on deserialization; onSerialize receives it on
     * serialization.
     */
    void onDeserialize(@NotNull GeneratedMessageLite<?, ?> generatedMessageLite);

    void onSerialize(@NotNull GeneratedMessageLite<?, ?> generatedMessageLite);
}
