/*
 * Adds coroutine download entry points to Downloader in the Java form of Kotlin suspend functions.
 * Each takes a Continuation as its last argument and returns Object, which is either the
 * suspension marker or the outcome once the work finishes.
 */
package app.download;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.Metadata;

@Metadata
public interface SuspendDownloader extends Downloader {
    @Nullable
    Object downloadSuspend(@NotNull String hostRoot, int id, @NotNull String url, @NotNull String path, @Nullable String md5, @Nullable Downloader.ProgressListener progressListener, @NotNull Continuation<? super Unit> continuation) throws Throwable;

    @Nullable
    Object downloadSuspendOnce(@NotNull String hostRoot, int id, @NotNull String url, @NotNull String path, @Nullable String md5, @Nullable Downloader.ProgressListener progressListener, @NotNull Continuation<? super Unit> continuation) throws Throwable;
}
