// Stand-in for the Kwai IM SDK's BizDispatcher: one lazily created instance per sub-business, the main one under "main".
package com.kwai.chat.sdk.signal;

import java.util.concurrent.ConcurrentHashMap;

public abstract class BizDispatcher<T> {
    private static final String MAIN_BIZ = "main";

    private final ConcurrentHashMap<String, T> mInstances = new ConcurrentHashMap<>();

    protected abstract T create(String biz);

    public T get(String biz) {
        String key = getStringOrMain(biz);
        T instance = mInstances.get(key);
        if (instance == null) {
            synchronized (mInstances) {
                instance = mInstances.get(key);
                if (instance == null) {
                    instance = create(biz);
                    mInstances.put(key, instance);
                }
            }
        }
        return instance;
    }

    public static boolean isMainBiz(String biz) {
        return biz == null || biz.isEmpty() || MAIN_BIZ.equals(biz);
    }

    public static String getStringOrMain(String biz) {
        return isMainBiz(biz) ? MAIN_BIZ : biz;
    }
}
