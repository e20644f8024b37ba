// Stands in for the dynamic prefetcher SDK's PrefetchTaskMode: the kind of source a prefetch task reads.
package com.kwai.library.dynamic_prefetcher.api.model;

public enum PrefetchTaskMode {
    HLS_MODE,
    MANIFEST_MODE,
    MULTI_SOURCE_MODE
}
