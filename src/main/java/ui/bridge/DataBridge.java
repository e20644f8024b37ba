/*
 * Service contract for keyed data with per-key state listeners and removal.
 */
package ui.bridge;

import java.util.List;
import java.util.Map;

import app.jsbridge.BundleStateListener;
import plugin3.Service2;

/**
 * 数据桥接 Service 接口。
 */
public interface DataBridge extends Service2 {
    /**
     * Same signature as Activatable.activate, though this interface does not extend Activatable.
     */
    void activate();
    /** 设置数据字典 */
    void setDataMap(Map<String, Map<String, Object>> dataArgs);

    /** 为指定 key 注册状态回调 */
    void putData(String key, BundleStateListener listener);

    void setKeys(List<String> s);

    /** 清除所有数据 */
    void clearData();

    /**
     * Drops a single key, where clearData drops everything.
     */
    void removeData(String key);
}
