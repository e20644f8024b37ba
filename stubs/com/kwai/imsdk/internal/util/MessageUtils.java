// Stands in for the Kwai IM SDK's message helpers: drops empty rows and orders messages newest first.
package com.kwai.imsdk.internal.util;

import com.kwai.imsdk.msg.ImMessage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MessageUtils {
    public static final Comparator<ImMessage> SORT_COMPARATOR = (a, b) -> {
        int bySeq = Long.compare(b.getSeq(), a.getSeq());
        return bySeq != 0 ? bySeq : Long.compare(b.getClientSeq(), a.getClientSeq());
    };

    public static List<ImMessage> resolveMessages(String subBiz, List<ImMessage> messages) {
        List<ImMessage> resolved = new ArrayList<>();
        if (messages != null) {
            for (ImMessage message : messages) {
                if (message != null && message.getTarget() != null) {
                    if (message.getSubBiz() == null) {
                        message.setSubBiz(subBiz);
                    }
                    resolved.add(message);
                }
            }
        }
        return resolved;
    }
}
