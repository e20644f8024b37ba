/*
 * Adapts React Native view data for a native rendering bridge. It treats the "text" prop of
 * RCTText as belonging to its raw-text child. For RCTImageView and KwaiImageView it renames image
 * source props and rewrites their values into the array or map shapes those views expect, and it
 * forwards module calls to a configured host. Each method first lets PatchProxy supply the result
 * and returns that result when one is given; all methods except invokeModule then make a second
 * such check against AssetSourceResolver. No state is kept between calls, and asset lookups go
 * through the AssetSourceResolver singleton.
 */
package kds.nsr;

import android.os.Bundle;

import nsr.bridge.NsrNativeBridge;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.JavaOnlyMapAccess;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.views.text.ReactRawTextShadowNode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.nsr.core.NsrNode;

import app.krn4.KrnManager;

import logging.KdsLog;

import ui.viewops.NsrShadowNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KrnNsrComponentHandler implements NsrNativeBridge {
    public static KrnNsrComponentHandler instance;

    @Override
    public boolean shouldHandle(String bundleId, String viewClass, String propName) {
        Object result = PatchProxy.applyThreeRefs(bundleId, viewClass, propName, this, KrnNsrComponentHandler.class, "4");
        // Any value other than the PatchProxyResult.class sentinel is taken as the answer, so the
        // built-in logic below runs only when no replacement result comes back.
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        AssetSourceResolver resolver = AssetSourceResolver.getInstance();
        Object patched = PatchProxy.applyTwoRefs(viewClass, propName, resolver, AssetSourceResolver.class, "5");
        if (patched != PatchProxyResult.class) {
            return ((Boolean) patched).booleanValue();
        }
        // Only the pair of view class RCTText and prop "text" is handled, and null arguments give
        // false rather than throwing.
        return viewClass != null && propName != null && viewClass.equals("RCTText") && "text".equals(propName);
    }

    @Override
    public NsrShadowNode resolveViewInfo(String bundleId, NsrShadowNode rootNode, String nativeBridgeKey) {
        Object result = PatchProxy.applyThreeRefs(bundleId, rootNode, nativeBridgeKey, this, KrnNsrComponentHandler.class, "3");
        if (result != PatchProxyResult.class) {
            return (NsrShadowNode) result;
        }
        AssetSourceResolver resolver = AssetSourceResolver.getInstance();
        Object patched = PatchProxy.applyTwoRefs(rootNode, nativeBridgeKey, resolver, AssetSourceResolver.class, "4");
        if (patched != PatchProxyResult.class) {
            return (NsrShadowNode) patched;
        }
        // Only an RCTText root asked for "text" is searched; any other combination returns null.
        if (rootNode != null && nativeBridgeKey != null && rootNode.getViewClass().equals("RCTText") && "text".equals(nativeBridgeKey)) {
            int i = 0;
            NsrShadowNode rawTextNode = null;
            // Linear scan of the direct children that stops at the first ReactRawTextShadowNode;
            // if there is none, the loop ends at getChildCount() and null is returned.
            while (true) {
                if (i >= rootNode.getChildCount()) {
                    break;
                }
                NsrShadowNode tempResult = (NsrShadowNode) rootNode.getChildAt(i);
                if (!(tempResult instanceof ReactRawTextShadowNode)) {
                    i++;
                } else {
                    rawTextNode = tempResult;
                    break;
                }
            }
            return rawTextNode;
        }
        return null;
    }

    @Override
    public String getNativeProp(String bundleId, String viewClass, String nativeBridgeKey) {
        Object patchResult = PatchProxy.applyThreeRefs(bundleId, viewClass, nativeBridgeKey, this, KrnNsrComponentHandler.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        AssetSourceResolver resolver = AssetSourceResolver.getInstance();
        Object patched = PatchProxy.applyTwoRefs(viewClass, nativeBridgeKey, resolver, AssetSourceResolver.class, "3");
        if (patched != PatchProxyResult.class) {
            return (String) patched;
        }
        // Keys pass through unchanged unless a rename below applies, so null or unrelated keys
        // come back as given. For example, RCTImageView with "source" yields "src", while
        // KwaiImageView with "source" stays "source" because only its defaultSource is renamed.
        String result = nativeBridgeKey;
        if (viewClass != null && nativeBridgeKey != null) {
            if (viewClass.equals("RCTImageView")) {
                if ("source".equals(nativeBridgeKey)) {
                    result = "src";
                } else if ("defaultSource".equals(nativeBridgeKey)) {
                    result = "defaultSrc";
                }
            } else if (viewClass.equals("KwaiImageView") && "defaultSource".equals(nativeBridgeKey)) {
                result = "defaultSrc";
            }
        }
        return result;
    }

    @Override
    public JavaOnlyMap mergeProps(String bundleId, String viewClass, JavaOnlyMap props) {
        Object result = PatchProxy.applyThreeRefs(bundleId, viewClass, props, this, KrnNsrComponentHandler.class, "6");
        if (result != PatchProxyResult.class) {
            return (JavaOnlyMap) result;
        }
        AssetSourceResolver resolver = AssetSourceResolver.getInstance();
        Object patched = PatchProxy.applyThreeRefs(bundleId, viewClass, props, resolver, AssetSourceResolver.class, "7");
        if (patched != PatchProxyResult.class) {
            return (JavaOnlyMap) patched;
        }
        // A null viewClass or null props returns props as is. Otherwise the props are copied into
        // a HashMap, edited there and rebuilt into a new JavaOnlyMap, even for view classes that
        // no branch changes.
        if (viewClass != null && props != null) {
            HashMap<String, Object> hashMapMergePropsWithBundleId = props.toHashMap();
            if (viewClass.equals("RCTImageView")) {
                // "src" wins when both keys exist, and the "source" entry itself is left in the
                // map.
                if (hashMapMergePropsWithBundleId.containsKey("src") || hashMapMergePropsWithBundleId.containsKey("source")) {
                    Object srcValue = hashMapMergePropsWithBundleId.containsKey("src") ? hashMapMergePropsWithBundleId.get("src") : hashMapMergePropsWithBundleId.get("source");
                    // A string is passed through stripDotSlash and then resolveAssetSource with
                    // bundleId, and the result is wrapped as [{uri: resolved}] under "src".
                    if (srcValue instanceof String) {
                        String uri = AssetSourceResolver.getInstance().resolveAssetSource(bundleId, AssetSourceResolver.getInstance().stripDotSlash((String) srcValue));
                        JavaOnlyMap uriMap = new JavaOnlyMap();
                        uriMap.putString("uri", uri);
                        JavaOnlyArray srcArray = new JavaOnlyArray();
                        srcArray.pushMap(uriMap);
                        hashMapMergePropsWithBundleId.put("src", srcArray);
                    } else if (srcValue instanceof Map) {
                        Map srcMap = (Map) srcValue;
                        JavaOnlyArray srcArray = new JavaOnlyArray();
                        srcArray.pushMap(JavaOnlyMapAccess.from(srcMap));
                        hashMapMergePropsWithBundleId.put("src", srcArray);
                        if (srcMap.containsKey("headers") && (srcMap.get("headers") instanceof Map)) {
                            hashMapMergePropsWithBundleId.put("headers", JavaOnlyMapAccess.from((Map) srcMap.get("headers")));
                        }
                    } else if (srcValue instanceof ArrayList) {
                        hashMapMergePropsWithBundleId.put("src", srcValue);
                    }
                }
                // resolveDefaultSource receives the whole map along with bundleId, so any rewrite
                // of the default image happens inside that call.
                if (hashMapMergePropsWithBundleId.containsKey("defaultSource")) {
                    AssetSourceResolver.getInstance().resolveDefaultSource(bundleId, hashMapMergePropsWithBundleId);
                }
            } else if (viewClass.equals("KwaiImageView")) {
                if (hashMapMergePropsWithBundleId.containsKey("source")) {
                    Object sourceValue = hashMapMergePropsWithBundleId.get("source");
                    // A string source becomes {uri: resolved} under "source", using the same
                    // stripDotSlash and resolveAssetSource steps as RCTImageView.
                    if (sourceValue instanceof String) {
                        String source = AssetSourceResolver.getInstance().resolveAssetSource(bundleId, AssetSourceResolver.getInstance().stripDotSlash((String) sourceValue));
                        WritableNativeMap nativeMap = new WritableNativeMap();
                        nativeMap.putString("uri", source);
                        hashMapMergePropsWithBundleId.put("source", nativeMap);
                    } else if (sourceValue instanceof Map) {
                        Map sourceMap = (Map) sourceValue;
                        // When PatchProxy reports that it handled this map, the default rebuild is
                        // skipped, but the header copying below still runs.
                        if (!PatchProxy.applyVoidTwoRefs(hashMapMergePropsWithBundleId, sourceMap, resolver, AssetSourceResolver.class, "8")) {
                            WritableNativeMap nativeMap = new WritableNativeMap();
                            // Only "uri" and "uris" are copied into the native map, and other keys
                            // of the source map are dropped. The uri value is cast to String.
                            if (sourceMap.containsKey("uri")) {
                                nativeMap.putString("uri", (String) sourceMap.get("uri"));
                            }
                            if (sourceMap.containsKey("uris")) {
                                Object sourceUris = sourceMap.get("uris");
                                // A List is converted with Arguments.makeNativeArray and an
                                // existing WritableNativeArray is reused; any other type is logged
                                // and "uris" is left out.
                                if (sourceUris instanceof List) {
                                    nativeMap.putArray("uris", Arguments.makeNativeArray((List) sourceMap.get("uris")));
                                } else if (sourceUris instanceof WritableNativeArray) {
                                    nativeMap.putArray("uris", (WritableNativeArray) sourceMap.get("uris"));
                                } else {
                                    KdsLog.logWithTag("KrnNsrComponentHelper", "handleKwaiImageSourceMapType can not resolve type of uris", null);
                                }
                            }
                            hashMapMergePropsWithBundleId.put("source", nativeMap);
                        }
                        if (sourceMap.containsKey("headers") && (sourceMap.get("headers") instanceof Map)) {
                            hashMapMergePropsWithBundleId.put("headers", JavaOnlyMapAccess.from((Map) sourceMap.get("headers")));
                        }
                    }
                }
                // Unlike the RCTImageView branch, a "defaultSrc" key on its own also triggers
                // default-source resolution here.
                if (hashMapMergePropsWithBundleId.containsKey("defaultSource") || hashMapMergePropsWithBundleId.containsKey("defaultSrc")) {
                    AssetSourceResolver.getInstance().resolveDefaultSource(bundleId, hashMapMergePropsWithBundleId);
                }
            }
            return JavaOnlyMapAccess.from(hashMapMergePropsWithBundleId);
        }
        return props;
    }

    @Override
    public void dispatchEvent(String bundleId, NsrNode node, String key, Object values) {
        if (PatchProxy.applyVoidFourRefs(bundleId, node, key, values, this, KrnNsrComponentHandler.class, "5")) {
            return;
        }
        AssetSourceResolver resolver = AssetSourceResolver.getInstance();
        // Only a "text" event with non-null values on an RCTText node that has at least one child
        // is handled. The value is then stored under "text" in the props of child 0.
        if (!PatchProxy.applyVoidThreeRefs(node, key, values, resolver, AssetSourceResolver.class, "6")
                && node != null && key != null && values != null && node.mClassName.equals("RCTText") && "text".equals(key) && node.getChildCount() > 0) {
            NsrNode realRawNode = node.getChildAt(0);
            realRawNode.mProps.put(key, values);
        }
    }

    @Override
    public Object invokeModule(String bundleId, String funcName, Object propsToCallback, Map<String, Object> originProps, Bundle data) {
        if (PatchProxy.isSupport(KrnNsrComponentHandler.class)) {
            Object result = PatchProxy.apply(new Object[]{bundleId, funcName, propsToCallback, originProps, data}, this, KrnNsrComponentHandler.class, "7");
            if (result != PatchProxyResult.class) {
                return result;
            }
        }
        // Module calls go to the host from KrnManager's NSR config. Without a host, the call is
        // logged and propsToCallback is returned unchanged, so callers still receive their input.
        NsrHost host = KrnManager.get().getNsrConfig().getHost();
        if (host == null) {
            KdsLog.log("KdsNsr handleCustomProps failed! funcName:" + funcName);
            return propsToCallback;
        }
        return host.callHost(funcName, propsToCallback, originProps, data);
    }
}
