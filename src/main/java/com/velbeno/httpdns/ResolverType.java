package com.velbeno.httpdns;

public enum ResolverType {
    HTTP("http");

    public final String mValue;

    ResolverType(String value) {
        mValue = value;
    }
}
