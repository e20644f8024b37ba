package logging;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.velbeno.gifshow.log.LogManager;

import plugin3.ServiceLocator;

/** Static shortcuts to the app's LogManager. */
public final class LogReporter {
    public static void logCustomEvent(String key, String value) {
        ((LogManager) ServiceLocator.get(1261527171)).logCustomEvent(key, value);
    }

    public static void logStatPackage(ClientStat.StatPackage statPackage) {
        ((LogManager) ServiceLocator.get(1261527171)).logStatPackage(statPackage);
    }
}
