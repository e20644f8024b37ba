/*
 * Callbacks for one download: start, redirects, finish, speed, failure with its key and URL, CDN
 * load stats, and a retry decision.
 */
package download.listener;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;

public interface DownloadEventListener {

  void onStart(String key);

  void onRedirect(String originalUrl, String redirectUrl);

  void onFinished(String url);

  boolean shouldRetry();

  void onSpeed(long totalCost, float speed);

  void onFailed(Throwable throwable, String errorKey, String url);

  void onStat(ClientStat.CdnResourceLoadStatEvent event);
}
