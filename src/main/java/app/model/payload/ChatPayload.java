/*
 * ValueHolder for chat results: a message kind fixed at construction, the ImMessage list, pending
 * keys, and unread and read counts keyed by an (Integer, String) pair. Every collection starts
 * null until a caller assigns it.
 */
package app.model.payload;

import android.util.Pair;

import com.kwai.imsdk.msg.ImMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 对话结果集
 */
public class ChatPayload extends ValueHolder {

    /**
     * 消息种类
     */
    public int kind;

    /**
     * 单聊，群聊
     */
    public boolean isGroupKind() {
        // Kind 3 is the only value treated as a group; every other kind returns false.
        return 3 == kind;
    }

    /**
     * Uses the same pair key as the count maps below.
     */
    public HashSet<Pair<Integer,String>> pendingKeys = null;

    /**
     * 消息实体
     */
    public List<ImMessage> messages = null;

    public List<ImMessage> getMessages() {

    return messages;
    }

    public int getKind() {
    return kind;
    }

    public HashMap<Pair<Integer, String>,Integer> unreadCounts = null;

    public HashMap<Pair<Integer, String>, Integer> getUnreadCounts() {
    return unreadCounts;
    }

    public HashMap<Pair<Integer, String>,Integer> readCounts = null;

    public ChatPayload(int kind) {
        this.kind = kind;
    }

}
