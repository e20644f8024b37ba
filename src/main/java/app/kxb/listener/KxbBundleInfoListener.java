package app.kxb.listener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.kxb3.BundleInfo;

/**
 * Receives the bundle infos of a platform whenever they are (re)listed.
 */
public interface KxbBundleInfoListener {
    void onBundleInfos(@NotNull List<BundleInfo> list);
}
