package app.configsync;

import com.kwai.imsdk.msg.ImMessage;

import io.reactivex.functions.Predicate;

/**
 * Filters of local messages: a message counts when it has a usable seq.
 */
public final class InteractiveArea {
    public static final Predicate<ImMessage> VALID_FILTER = message -> message.getSeq() != 0 && message.getSeq() != -1;
}
