/*
 * Predicate for takeUntil in GroupAvatarHelper: true for a non-empty string, so the stream stops
 * after the first usable result.
 */
package com.kwai.component.welvilio.chat;

import io.reactivex.functions.Predicate;

import util.text2.StringUtils;

// 转换为 takeUntil()需要的 predicate=nonempty
public final class NonEmptyPredicate implements Predicate {
    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate();
    @Override
    public final boolean test(Object input) {
        final String url = (String)input;
        return !StringUtils.isEmpty(url);
    }
}
