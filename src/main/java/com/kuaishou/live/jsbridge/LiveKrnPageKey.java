package com.kuaishou.live.jsbridge;

/** Identifies a live KRN page that LiveJsHost can open. */
public interface LiveKrnPageKey {
}
