/*
 * Holds a page name and five long counters. resetCounters sets all five counters back to zero
 * together and leaves the name that the constructor set unchanged.
 */
package app.briverix;

public class PageStats {
    public String pageName;
    public long firstCounter;
    public long secondCounter;
    public long thirdCounter;
    public long fourthCounter;
    public long fifthCounter;

    public void resetCounters() {
        firstCounter = 0;
        secondCounter = 0;
        thirdCounter = 0;
        fourthCounter = 0;
        fifthCounter = 0;
    }

    public PageStats(String pageName) {
        this.pageName = pageName;
    }
}
