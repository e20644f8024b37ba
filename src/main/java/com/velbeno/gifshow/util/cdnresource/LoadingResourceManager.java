package com.velbeno.gifshow.util.cdnresource;

/**
 * Keeps the loading resource once it is loaded and whether a load is running; the load's
 * consumers (like.resource LoadingSuccessConsumer / LoadingErrorConsumer) set both.
 */
public final class LoadingResourceManager {
    public CdnResource resource;
    public final LoadingState loadingState = new LoadingState();

    /** Whether a load is running. */
    public static final class LoadingState {
        public volatile boolean loading;

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public boolean isLoading() {
            return loading;
        }
    }
}
