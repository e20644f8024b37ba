package app.downloader;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dns.DnsService;
import app.download4.DownloadTask2;

/**
 * Runs downloads through a DownloadTask2 whose startDownload hands out task handles of type T.
 */
public class Downloader<T> {

  @NotNull
  public final Context context;

  @NotNull
  public final DownloadTask2<T> downloadTask;

  @Nullable
  public final DnsService dnsService;

  public Downloader(@NotNull Context context, @NotNull DownloadTask2<T> downloadTask, @Nullable DnsService dnsService) {
    this.context = context;
    this.downloadTask = downloadTask;
    this.dnsService = dnsService;
  }
}
