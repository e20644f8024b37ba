package app.download2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dns.DnsService;
import app.downloader.Downloader;
import app.common.util.l0_2;

public class RemoteDownloader extends Downloader<Integer> {

  /**
   * Task handles are Integers, matching the Number cast in DownloadManagerAdapter.cancelTask.
   */
  public RemoteDownloader(@NotNull Context context, @Nullable DnsService dnsService) {
    super(context, new DownloadManagerAdapter(), dnsService);
    l0_2.p(context, "context");
  }
}
