package slidelog;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/**
 * Counts of a slide session: moves forward and backward, and the page it was entered from.
 */
public class SlideStatistics {
    public int forwardCount;
    public int backwardCount;
    public ClientEvent.UrlPackage urlPackage;
}
