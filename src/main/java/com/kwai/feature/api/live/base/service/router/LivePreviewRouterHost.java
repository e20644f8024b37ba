package com.kwai.feature.api.live.base.service.router;

/**
 * A page that shows a live preview and takes live routes while it is registered.
 */
public interface LivePreviewRouterHost {
}
