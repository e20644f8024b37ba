/*
 * Service contract that checks a RedDotProtectionType and supplies a red dot key string.
 */
package app.feed.contract;

import com.velbeno.gifshow.plugin.impl.growth.reddot.RedDotProtectionType;

import plugin3.Service2;

/**
 * 红点委托接口
 */
public interface RedDotDelegate extends Service2 {
    boolean isProtected(RedDotProtectionType typeToCheck);

    String getRedDotKey();
}
