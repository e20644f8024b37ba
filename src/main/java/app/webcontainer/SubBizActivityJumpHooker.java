/*
 * Given a page URI and the name of the container currently showing it, picks another Activity
 * class to host the page, or returns null to stay put. The bizContainer query key is mapped to an
 * encoded container name, first through a remote map in storage and then through bizContainerMap.
 * needsRedirect then compares that name with the current one, and findActivityClass loads it as an
 * Activity subclass.
 */
package app.webcontainer;

import android.app.Activity;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import com.kwai.yoda.YodaInitConfig;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import app.velvara.AppEnvironment2;
import helper.HashUtils;
import app.storage.Storage;
import util.Logger2;

public final class SubBizActivityJumpHooker {
  public static final Companion Companion = new Companion(null);

  /**
   * Built-in fallback from bizContainer key to encoded container name. It starts empty, so the
   * fallback finds nothing until entries are put in.
   */
  public Map<String, String> bizContainerMap;

  public SubBizActivityJumpHooker() {
    if (PatchProxy.applyVoid(this, SubBizActivityJumpHooker.class, "9")) {
      return;
    }
    bizContainerMap = new LinkedHashMap<>();
  }

  @Nullable
  public final Class<? extends Activity> resolveSubBizActivity(@Nullable String uri, @Nullable String currentContainerName) {
    Object result = PatchProxy.applyTwoRefs(uri, currentContainerName, this, SubBizActivityJumpHooker.class, "3");
    if (result  != PatchProxyResult.class) {
      return (Class)result ;
    } else if ((uri != null && uri.length() != 0 ? 0 : 1) != 0) {
      return null;
    } else {
      Uri uriRaw = null;
      try {
        // A parse failure is logged and ends the lookup with null.
        uriRaw = Uri.parse(uri);
      } catch (Exception exception) {
        String tag = "SubBizActivityJumpHooker";
        Logger2.error(tag, "parse subBiz fail");
        return null;
      }
      return this.resolveActivityClass(uriRaw, currentContainerName);
    }
  }

  @Nullable
  public final Class<? extends Activity> resolveActivityClass(@Nullable Uri uriRaw, @Nullable String currentContainerName) {
    Object result = PatchProxy.applyTwoRefs(uriRaw, currentContainerName, this, SubBizActivityJumpHooker.class, "4");
    if (result  != PatchProxyResult.class) {
      return (Class)result ;
    } else if (uriRaw == null) {
      return null;
    } else {
      String bizContainer = "";
      try {
        // getQueryParameter returns null when the key is absent and throws on a non-hierarchical
        // URI. Either case leaves bizContainer null or empty, which later maps to no container
        // name.
        bizContainer = uriRaw.getQueryParameter("bizContainer");
      } catch (Exception exception) {
        String tag = "SubBizActivityJumpHooker";
        Logger2.error(tag, "getQueryParameter fail");
        bizContainer = "";
      }
      Class retClass = null;
      // A second proxy checkpoint, keyed on the extracted value and the current container, can
      // still supply the class.
      Object parameterizedResult = PatchProxy.applyTwoRefs(bizContainer, currentContainerName, this, SubBizActivityJumpHooker.class, "5");
      if (parameterizedResult  != PatchProxyResult.class) {
        return (Class)parameterizedResult ;
      } else {
        Type type = TypeToken.getParameterized(Map.class, new Type[]{String.class, String.class}).getType();
        Map configContainers = null;
        Storage storage = AppEnvironment2.INSTANCE.getStorage();
        String containerName;
        if (storage != null) {
          Map configParam = new LinkedHashMap();
          // Reads the yoda_biz_container_config entry as a String-to-String map via the Gson type
          // above, with an empty map given as the default. Without storage the remote map stays
          // null.
          Object config = Storage.StorageDefaultsKt.getObject$default(storage, null, "yoda_biz_container_config", type, configParam, 1, null);
          configContainers = (Map)config;
        }
        // The remote config is tried first, then the built-in map.
        containerName = this.lookupContainerName(bizContainer, configContainers);
        // Trace with current "A": a remote entry decoding to "B" loads B's class. One decoding to
        // "A" returns null and skips the built-in map. No remote entry gives a null name, which
        // still counts as a redirect, so findActivityClass(null) returns null and the built-in map
        // is tried.
        if (this.needsRedirect(currentContainerName, containerName)) {
          Class activityClassByMap = this.findActivityClass(containerName);
          if (activityClassByMap != null) {
            retClass = activityClassByMap;
          } else {
            String builtInContainerName = this.lookupContainerName(bizContainer, this.bizContainerMap);
            if (this.needsRedirect(currentContainerName, builtInContainerName)) {
              return this.findActivityClass(builtInContainerName);
            }
          }
        }
        return retClass;
      }
    }
  }

  /**
   * Looks up the key in the given map and returns the HashUtils.decode result of the stored value.
   * An empty key, null map, missing entry or null decode all give null.
   */
  public final String lookupContainerName(String bizContainer, Map<String, String> bizContainerMap) {
    Object result = PatchProxy.applyTwoRefs(bizContainer, bizContainerMap, this, SubBizActivityJumpHooker.class, "7");
    if (result  != PatchProxyResult.class) {
      return (String)result ;
    } else if ((bizContainer != null && bizContainer.length() != 0 ? 0 : 1) != 0) {
      return null;
    } else {
      String containerName;
      if (bizContainerMap != null) {
        containerName = bizContainerMap.get(bizContainer);
        if (containerName != null) {
          String hashKey = HashUtils.decode(containerName);
          if (hashKey != null) {
            return hashKey;
          }
        }
      }
      return null;
    }
  }

  public final boolean needsRedirect(String currentContainerName, String containerName) {
    Object result = PatchProxy.applyTwoRefs(currentContainerName, containerName, this, SubBizActivityJumpHooker.class, "8");
    if (result  != PatchProxyResult.class) {
      return (Boolean)result ;
    } else if ((currentContainerName != null && currentContainerName.length() != 0 ? 0 : 1) != 0) {
      return true;
    } else {
      return !Intrinsics.areEqual(currentContainerName, containerName);
    }
  }

  @Nullable
  public final Class<? extends Activity> findActivityClass(String sourceContainerName) {
    Object result = PatchProxy.applyOneRefs(sourceContainerName, this, SubBizActivityJumpHooker.class, "6");
    if (result  != PatchProxyResult.class) {
      return (Class)result ;
    } else {
      Class filterClass = null;
      if (sourceContainerName != null) {
        try {
          Yoda yoda = Yoda.get();
          YodaInitConfig config = yoda.getConfig();
          Class caseClass = null;
          if (config != null) {
            ClassNameResolver classResolver = config.mNewClassMethodProvider;
            if (classResolver != null) {
              caseClass = classResolver.resolveClass(sourceContainerName);
            }
          }
          if (caseClass != null) {
            // asSubclass throws ClassCastException for a non-Activity class; the catch below logs
            // it and falls through to null.
            return caseClass.asSubclass(Activity.class);
          }
        } catch (Throwable throwable) {
          Throwable e3 = throwable;
          String tag = "SubBizActivityJumpHooker";
          String msg = "get match activity class from map fail, e:" + e3;
          Logger2.error(tag, msg);
        }
      }
      return filterClass;
    }
  }


  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {}
  }
}
