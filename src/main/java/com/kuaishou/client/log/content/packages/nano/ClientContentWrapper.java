package com.kuaishou.client.log.content.packages.nano;

/**
 * Extra content packages of a client log event.
 */
public final class ClientContentWrapper {

    public static final class ContentWrapper {
    }
}
