package p2sp;

/**
 * Whether a CDN url is played over VOD P2SP: its feature string (comma-separated) names "p2sp".
 */
public final class P2spConfig {
  private P2spConfig() {
  }

  public static boolean shouldUseVodP2sp(String feature) {
    if (feature == null || feature.isEmpty()) {
      return false;
    }
    for (String item : feature.split(",")) {
      if ("p2sp".equalsIgnoreCase(item.trim())) {
        return true;
      }
    }
    return false;
  }
}
