/*
 * Gives the rich-text user state either at once as a non-null value or later through a consumer.
 */
package app.chat;

import androidx.annotation.NonNull;

import com.kuaishou.protobuf.livestream.nano.LiveRichTextUserState;

import callback.ValueConsumer;

public interface UserStateProvider {

    @NonNull
    LiveRichTextUserState getUserState();

    void fetchUserState(@NonNull ValueConsumer<LiveRichTextUserState> consumer);
}
