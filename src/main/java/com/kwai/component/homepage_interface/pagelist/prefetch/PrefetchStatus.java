package com.kwai.component.homepage_interface.pagelist.prefetch;

public enum PrefetchStatus {
    START,
    ABORT_PREFETCH,
    ABORT_PREFETCH_BY_CONFIG
}
