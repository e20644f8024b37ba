package com.kwai.framework.cache;

/**
 * The cache host's view of its storage mode: default, or the alternate mode used when the disk runs low.
 */
public interface CacheModeService {
    boolean isDefaultMode();
}
