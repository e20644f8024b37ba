/*
 * Downloader typed to Integer, built on a new DownloadManagerAdapter and an optional DnsService.
 */
package app.download2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dns.DnsService;
import app.downloader.Downloader;
import kotlin.jvm.internal.Intrinsics;

public class RemoteDownloader extends Downloader<Integer> {

  public RemoteDownloader(@NotNull Context context, @Nullable DnsService dnsService) {
    super(context, new DownloadManagerAdapter(), dnsService);
    // The context check runs only after super has already received it.
    Intrinsics.checkNotNullParameter(context, "context");
  }
}
