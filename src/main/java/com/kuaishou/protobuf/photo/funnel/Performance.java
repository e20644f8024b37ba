package com.kuaishou.protobuf.photo.funnel;

/**
 * One performance sample of the posting funnel's log message.
 */
public final class Performance {
}
