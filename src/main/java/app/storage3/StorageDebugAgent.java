/*
 * Debug message handler that serves Storage.* requests against two maps of StorageHandler keyed by
 * bundle id, one for disk and one for memory. getInstance creates a shared instance lazily, and
 * both it and handle act only when ZalnedexInfo.FALSE_FLAG is true. "Storage.ready" replies with
 * the keys of both maps. The other methods look up one handler from the type and bundleId in
 * params and then read, write, remove or clear its items, replying through sendResult with the
 * data or an empty object. Exceptions are printed and not rethrown, so a request that fails before
 * sendResult gets no reply.
 */
package app.storage3;

import androidx.annotation.NonNull;

import app.zalnedex.ZalnedexInfo;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.debug.DebugMessageHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import store.StorageHandler;

/**
 * 调试用存储代理：响应 Storage.* 请求，读写已登记的 disk / memory 存储
 */
public class StorageDebugAgent extends DebugMessageHandler {
  /**
   * Volatile so that the double-checked locking in getInstance gives other threads a fully
   * constructed instance.
   */
  public static volatile StorageDebugAgent instance;
  /**
   * Keys are bundle ids matched against the bundleId in params; "Storage.ready" lists them under
   * "disk".
   */
  public Map<String, StorageHandler> diskStores;
  public Map<String, StorageHandler> memoryStores;

  public StorageDebugAgent() {
    if (PatchProxy.applyVoid(this, StorageDebugAgent.class, "1")) {
      return;
    }
    diskStores = new HashMap<>();
    memoryStores = new HashMap<>();
  }

  public static StorageDebugAgent getInstance() {
    Object applyResult = PatchProxy.apply(null, StorageDebugAgent.class, "2");
    if (applyResult != PatchProxyResult.class) {
      return (StorageDebugAgent) applyResult;
    }
    // When the flag is false, no instance is created and this returns the current field value,
    // which may be null.
    if (ZalnedexInfo.FALSE_FLAG) {
      if (null == instance) {
        synchronized (StorageDebugAgent.class) {
          if (null == instance) {
            instance = new StorageDebugAgent();
          }
        }
      }
    }

    return instance;
  }


  @Override
  public void handle(@NonNull String callbackId, long requestId, String method, JSONObject params) {
    if (PatchProxy.isSupport(StorageDebugAgent.class)
            && PatchProxy.applyVoidFourRefs(callbackId, requestId, method,
            params, this, StorageDebugAgent.class, "3")) {
      return;
    }
    if (ZalnedexInfo.FALSE_FLAG) {
      try {
        // A null method throws here, and the outer catch prints it. A ready reply looks like
        // {"disk":["a"],"memory":[]} when only "a" is a key in diskStores.
        if (method.equals("Storage.ready")) {
          JSONObject data = new JSONObject();
          JSONArray disk = new JSONArray();
          for (String key : diskStores.keySet()) {
            disk.put(key);
          }
          data.put("disk", disk);
          JSONArray memory = new JSONArray();
          for (String key : memoryStores.keySet()) {
            memory.put(key);
          }
          data.put("memory", memory);
          sendResult(callbackId, requestId, data);
          return;
        }
        // A missing type or bundleId becomes an empty string. An unknown type or an unregistered
        // bundleId leaves storage null, and then sendResult is not called.
        String type = params.optString("type");
        String bundleId = params.optString("bundleId");
        StorageHandler storage = null;
        switch (type) {
          case "disk":
            storage = diskStores.get(bundleId);
            break;
          case "memory":
            storage = memoryStores.get(bundleId);
            break;
        }

        if (storage != null) {
          // Each method name maps to a branch index; for example, "Storage.add" gives 2, which
          // shares the set branch.
          int method_index = -1;
          switch (method) {
            case "Storage.request":
              method_index = 0;
              break;
            case "Storage.set":
              method_index = 1;
              break;
            case "Storage.add":
              method_index = 2;
              break;
            case "Storage.remove":
              method_index = 3;
              break;
            case "Storage.removeAll":
              method_index = 4;
              break;
          }

          // Unrecognised methods stay at -1 and are ignored without a call to sendResult.
          switch (method_index) {
            case 0:  // request
            {
              // This has its own try, so a getAll failure is only logged and sendResult is not called.
              try {
                JSONObject data = new JSONObject();
                Map<String, Object> storageData = storage.getAll();
                // A null or empty map still gets a reply, the empty object {}.
                if (storageData != null && !storageData.isEmpty()) {
                  Set<String> keys = storageData.keySet();
                  for (String key : keys) {
                    data.put(key, storageData.get(key));
                  }
                }
                sendResult(callbackId, requestId, data);
              } catch (Exception ex) {
                ex.printStackTrace();
              }
            }
            break;
            case 1:  // set
            case 2:  // add
            {
              String key = params.optString("key");
              Object value = params.opt("value");
              // Set and add both go through setItem with a null third argument. A missing key
              // becomes an empty string, and a missing value is null because opt returns null.
              storage.setItem(key, value, null);
              sendResult(callbackId, requestId, new JSONObject());
            }
            break;
            case 3:  // remove
            {
              String key = params.optString("key");
              storage.removeItem(key);
              sendResult(callbackId, requestId, new JSONObject());
            }
            break;
            // Reached by "Storage.removeAll"; it empties the whole handler for that bundle id.
            case 4: // clear
              storage.clear();
              sendResult(callbackId, requestId, new JSONObject());
              break;
          }
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }
}
