package app.home.prefetch;

import plugin3.Service2;

/**
 * Service that supplies the launch figures used in prefetch status logs.
 */
public interface LaunchStats extends Service2 {
    long getTimeDuringLaunch();

    boolean isPctrActive();
}
