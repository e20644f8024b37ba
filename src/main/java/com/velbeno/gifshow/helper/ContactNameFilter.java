package com.velbeno.gifshow.helper;

import io.reactivex.functions.Predicate;

import util.text2.StringUtils;

/** Lets only non-empty contact names through. */
public final class ContactNameFilter implements Predicate<String> {
    public static final ContactNameFilter INSTANCE = new ContactNameFilter();

    @Override
    public boolean test(String name) {
        return !StringUtils.isEmpty(name);
    }
}
