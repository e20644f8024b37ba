/*
 * Consumer that discards the Boolean a save task returns, for callers that need a consumer but use
 * no result.
 */
package app.emoji.cache;

import app.rx.Consumer2;

public final class RecentEmojiIgnoreConsumer implements Consumer2<Boolean> {

    public static final RecentEmojiIgnoreConsumer INSTANCE = new RecentEmojiIgnoreConsumer();

    @Override
    public final void accept(Boolean result) {
        // the save result is not used
    }

}
