package com.kwai.feature.api.social.nearby;

/**
 * Which local (nearby) page a delegate serves.
 */
public interface LocalDelegateType {
}
