/*
 * Collects timing stamps, flags and mismatch details for one NSR render-and-match pass, as a
 * Serializable bean whose public fields map to short JSON keys through Gson's SerializedName. The
 * removal and size-change notifiers write failure entries for each view into the monitor map
 * through putMonitorEntry, which also clears the noFlash flag that the constructor sets to true.
 * The mismatch collectors create mNotFullMatchInfo on first use. They keep a counter for each
 * reason under not_match_reason and lists of detail maps under details. Every method first offers
 * the call to PatchProxy and returns early when PatchProxy reports the call handled.
 */
package nsr.bridge;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import app.nsr.core.ViewNode;

import ui.viewops.BridgeCallback;
import ui.viewops.NsrShadowNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NsrMatchReport implements Serializable {

    public NsrMatchReport() {
        // When applyVoid returns true, the call has been handled by PatchProxy, and none of the
        // defaults below are assigned, not even the monitor map.
        if (PatchProxy.applyVoid(this, NsrMatchReport.class, "1")) {
            return;
        }
        // Each timestamp stays at 0 until a caller stamps that stage. mBundleID, the version codes
        // and mComponentName are not set here, so they keep Java defaults of null or 0.
        this.mContainerTimeStamp = 0;
        this.mGetCacheStartTimeStamp = 0;
        this.mSerializeStartTimeStamp = 0;
        this.mBuildNsrNodeStartTimeStamp = 0;
        this.mBuildNsrNodeEndTimeStamp = 0;
        this.mNsrStartTimeStamp = 0;
        this.mNsrEndTimeStamp = 0;
        this.mClickTimes = 0;
        this.mNsrMatchStartTimeStamp = 0;
        this.mNsrMatchEndTimeStamp = 0;
        this.mFullMatch = false;
        // -1 is the unset marker for this field. The 0 and 1 type codes inside monitor failureInfo
        // maps are a separate scheme.
        this.mFailedType = -1;
        this.mSerializeException = false;
        this.mHookClickTimes = 0;
        this.mLastHookClickTimeStamp = 0;
        this.mSetUserNsrDynamicDataTimeStamp = 0;
        this.mSetUserNsrDynamicDataSuccess = false;
        this.mUserNsrDynamicDataUpdateSuccess = false;

        this.mUpdateNsrUserDataStartTimeStamp = 0;
        this.mUpdateNsrUserDataEndTimeStamp = 0;

        this.mCancelStartTimeStamp = 0;

        this.mJsNsrMatchStartTimeStamp = 0;

        // noFlash starts true and only putMonitorEntry sets it false, so it reads true exactly
        // while no view removal or size change has been recorded.
        mMonitor = new HashMap<>();
        mMonitor.put("noFlash", true);
    }

    /**
     * The SerializedName values are the keys Gson writes, so renaming a Java field keeps the
     * report format, but editing a key changes it.
     */
    @SerializedName("create")
    public long mContainerTimeStamp;
    @SerializedName("getCacheStart")
    public long mGetCacheStartTimeStamp;
    @SerializedName("serializeStart")
    public long mSerializeStartTimeStamp;
    @SerializedName("buildNsrNodeStart")
    public long mBuildNsrNodeStartTimeStamp;
    @SerializedName("buildNsrNodeEnd")
    public long mBuildNsrNodeEndTimeStamp;
    @SerializedName("nsrStart")
    public long mNsrStartTimeStamp;
    @SerializedName("nsrEnd")
    public long mNsrEndTimeStamp;
    @SerializedName("clickTimes")
    public int mClickTimes;

    @SerializedName("nsrMatchStart")
    public long mNsrMatchStartTimeStamp;
    @SerializedName("nsrMatchEnd")
    public long mNsrMatchEndTimeStamp;

    @SerializedName("fullMatch")
    public boolean mFullMatch;
    @SerializedName("failedType")
    public int mFailedType;
    @SerializedName("serializeEx")
    public boolean mSerializeException;
    @SerializedName("hookClick")
    public int mHookClickTimes;
    @SerializedName("lastHookClick")
    public long mLastHookClickTimeStamp;
    @SerializedName("setUserNsrDynamicDataStart")
    public long mSetUserNsrDynamicDataTimeStamp;
    @SerializedName("setUserNsrDynamicDataSuccess")
    public boolean mSetUserNsrDynamicDataSuccess;
    @SerializedName("userNsrDynamicDataUpdateSuccess")
    public boolean mUserNsrDynamicDataUpdateSuccess;

    @SerializedName("bundleID")
    public String mBundleID;
    @SerializedName("cacheVersionCode")
    public int mCacheVersionCode;
    @SerializedName("versionCode")
    public int mVersionCode;

    @SerializedName("name")
    public String mComponentName;

    @SerializedName("updateNsrUserDataStart")
    public long mUpdateNsrUserDataStartTimeStamp;
    @SerializedName("updateNsrUserDataEnd")
    public long mUpdateNsrUserDataEndTimeStamp;

    @SerializedName("cancelStart")
    public long mCancelStartTimeStamp;
    @SerializedName("jsNsrMatchStart")
    public long mJsNsrMatchStartTimeStamp;
    /**
     * Holds the noFlash Boolean plus one entry per monitored view name, each a map with a
     * failureInfo map inside.
     */
    @SerializedName("monitor")
    public HashMap<String, Object> mMonitor;

    /**
     * With both flags false, Expose keeps this map out of Gson output and input whenever Gson is
     * configured to honour Expose. It stays null until the first mismatch is collected.
     */
    @com.google.gson.annotations.Expose(serialize = false, deserialize = false)
    public Map<String, Map> mNotFullMatchInfo;

    /**
     * Searches the tree depth first. A child with a monitor name is reported as removed and its
     * subtree is not visited, while an unnamed child is searched recursively. Example: root, then
     * unnamed A, then banner, then icon under banner reports only banner. rootView must be
     * non-null.
     */
    public final void reportRemovedViews(ViewNode rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, NsrMatchReport.class, "3")) {
            return;
        }
        for (int i = 0; i < rootView.getChildCount(); i++) {
            ViewNode nsrView = rootView.getChildAt(i);
            if (nsrView.mMonitorName != null) {
                notifyViewOrSubViewRemoved(nsrView.mMonitorName, nsrView);
            } else {
                reportRemovedViews(nsrView);
            }
        }
    }

    public final void putMonitorEntry(String viewName, Object val) {
        if (PatchProxy.applyVoidTwoRefs(viewName, val, this, NsrMatchReport.class, "5")) {
            return;
        }
        // Reset on every entry, not only the first, so the flag is false as soon as any view
        // failure exists.
        mMonitor.put("noFlash", false);
        // Replaces any earlier entry under the same view name.
        mMonitor.put(viewName, val);
    }

    /**
     * With a name, records a removal for that view. Without one, scans rootNode for named
     * descendants instead. If both are null, nothing happens.
     */
    public void notifyViewOrSubViewRemoved(String viewName, ViewNode rootNode) {
        if (PatchProxy.applyVoidTwoRefs(viewName, rootNode, this, NsrMatchReport.class, "2")) {
            return;
        }
        if (viewName != null) {
            Map<String, Object> failInfo = new HashMap<>();
            // Type 0 marks a removal, while notifyViewOrSubViewSizeChanged uses 1 for a size
            // change.
            failInfo.put("type", 0);

            Map<String, Object> val = new HashMap<>();
            val.put("failureInfo", failInfo);

            // Goes through putMonitorEntry, so this overwrites an earlier size-change entry for
            // the same name.
            putMonitorEntry(viewName, val);
        } else {
            if (rootNode == null) {
                return;
            }
            reportRemovedViews(rootNode);
        }
    }

    /**
     * Records a type 1 failure holding nsrView's stored layout and the new one. Example: a node at
     * 0,0 sized 100x50 that becomes 100x80 yields failureInfo with type 1, oldLayout x 0, y 0, w
     * 100, h 50 and newLayout x 0, y 0, w 100, h 80.
     */
    public void notifyViewOrSubViewSizeChanged(String viewName, ViewNode nsrView,
                                               int x, int y, int width, int height) {
        // isSupport is checked first so the boxed argument array is built only when PatchProxy can
        // use it.
        if (PatchProxy.isSupport(NsrMatchReport.class)
                && PatchProxy.applyVoid(new Object[]{viewName, nsrView,
                x, y, width, height}, this, NsrMatchReport.class, "4")) {
            return;
        }
        if (viewName == null || nsrView == null) {
            return;
        }
        // Keeps only the first entry per view, so an earlier removal or size change blocks this
        // one. A removal, by contrast, still overwrites a size entry.
        if (mMonitor.get(viewName) != null) {
            return;
        }

        Map<String, Object> failInfo = new HashMap<>();
        failInfo.put("type", 1);

        Map<String, Integer> oldLayout = new HashMap<>();
        oldLayout.put("x", nsrView.mX);
        oldLayout.put("y", nsrView.mY);
        oldLayout.put("w", nsrView.mWidth);
        oldLayout.put("h", nsrView.mHeight);
        failInfo.put("oldLayout", oldLayout);

        Map<String, Integer> newLayout = new HashMap<>();
        newLayout.put("x", x);
        newLayout.put("y", y);
        newLayout.put("w", width);
        newLayout.put("h", height);
        failInfo.put("newLayout", newLayout);

        Map<String, Object> val = new HashMap<>();
        val.put("failureInfo", failInfo);

        putMonitorEntry(viewName, val);
    }


    /**
     * x, y, width and height are the JS-side layout, set beside nsrView's stored layout. jsTree
     * may be null, which skips both the shadow-node skip check and jsProps.
     */
    public void collectSizeNotMatchInfo(BridgeCallback jsTree, ViewNode nsrView,
                                        int x, int y, int width, int height) {
        if (PatchProxy.isSupport(NsrMatchReport.class)
                && PatchProxy.applyVoid(new Object[]{jsTree, nsrView, x, y, width, height}, this,
                NsrMatchReport.class, "9")) {
            return;
        }
        // Shadow nodes flagged to be skipped are neither counted nor described.
        if (jsTree != null && jsTree.getShadowNode().isSkipNsrShadowNode()) return;
        if (mNotFullMatchInfo == null) {
            mNotFullMatchInfo = new HashMap<>();
        }
        // 1、统计
        if (mNotFullMatchInfo.get("not_match_reason") != null) {
            // The first size mismatch creates not_match_reason with size_not_match 1, and each
            // later one adds one, for example 1 to 2. Counters for other reasons in the same map
            // are left as they are.
            Map<String, Integer> notMatchReason = mNotFullMatchInfo.get("not_match_reason");
            if (notMatchReason != null && notMatchReason.get("size_not_match") != null) {
                int cnt = notMatchReason.get("size_not_match");
                notMatchReason.put("size_not_match", cnt + 1);
            } else if (notMatchReason != null) {
                notMatchReason.put("size_not_match", 1);
            }
        } else {
            Map<String, Integer> notMatchReason = new HashMap<>();
            notMatchReason.put("size_not_match", 1);
            mNotFullMatchInfo.put("not_match_reason", notMatchReason);
        }

        // 2、收集详细信息
        Map<String, Object> notMatchDetails = new HashMap<>();
        // The name comes from the NSR node, not the JS shadow node, unlike the child-count branch
        // of notifyNsrMatchFailed.
        notMatchDetails.put("name", nsrView.mClassName);
        if (jsTree != null && jsTree.getShadowNode().getStylesMap() != null) {
            notMatchDetails.put("jsProps", jsTree.getShadowNode().getStylesMap().toHashMap());
        }
        // nsrView must be non-null here, since its props and layout are read directly.
        notMatchDetails.put("nsrProps", nsrView.mProps);
        Map<String, Integer> jsNode = new HashMap<>();
        jsNode.put("x", x);
        jsNode.put("y", y);
        jsNode.put("w", width);
        jsNode.put("h", height);
        notMatchDetails.put("jsSize", jsNode);
        Map<String, Integer> nsrNode = new HashMap<>();
        nsrNode.put("x", nsrView.mX);
        nsrNode.put("y", nsrView.mY);
        nsrNode.put("w", nsrView.mWidth);
        nsrNode.put("h", nsrView.mHeight);
        notMatchDetails.put("nsrSize", nsrNode);

        // details is shared with the childCount and type lists written by notifyNsrMatchFailed, so
        // each list is created only when its key is missing.
        if (mNotFullMatchInfo.get("details") != null) {
            Map<String, Object> details = mNotFullMatchInfo.get("details");
            if (details != null) {
                if (details.get("size") != null) {
                    // The cast holds because this class stores an ArrayList under size. Entries
                    // are appended in call order, one per mismatch.
                    List<Object> size = (List<Object>) (details.get("size"));
                    size.add(notMatchDetails);
                } else {
                    List<Object> size = new ArrayList<>();
                    size.add(notMatchDetails);
                    details.put("size", size);
                }
            }
        } else {
            Map<String, Object> details = new HashMap<>();
            List<Object> size = new ArrayList<>();
            size.add(notMatchDetails);
            details.put("size", size);
            mNotFullMatchInfo.put("details", details);
        }
    }

    /**
     * Classifies a failed match. If either current node is null, it counts a child-count mismatch
     * and describes jsTree and nsrView with both child lists. Otherwise differing class names
     * count a type mismatch for the current pair, and equal class names record nothing.
     */
    public void notifyNsrMatchFailed(BridgeCallback jsTree,
                                     ViewNode nsrView,
                                     ViewNode  currentJsTreeNsrNode,
                                     BridgeCallback currentJsTree) {
        if (PatchProxy.applyVoidFourRefs(jsTree, nsrView,
                currentJsTreeNsrNode, currentJsTree, this, NsrMatchReport.class, "6")) {
            return;
        }
        if (currentJsTreeNsrNode == null || currentJsTree == null) {
            // Each branch has its own PatchProxy hook, checked after the method-level one.
            if (PatchProxy.applyVoidTwoRefs(jsTree, nsrView, this, NsrMatchReport.class, "8")) {
                return;
            }
            if (mNotFullMatchInfo == null) {
                mNotFullMatchInfo = new HashMap<>();
            }
            // 1、统计
            if (mNotFullMatchInfo.get("not_match_reason") != null) {
                Map<String, Integer> notMatchReason = mNotFullMatchInfo.get("not_match_reason");
                if (notMatchReason != null && notMatchReason.get("child_count_not_match") != null) {
                    int cnt = notMatchReason.get("child_count_not_match");
                    notMatchReason.put("child_count_not_match", cnt + 1);
                } else if (notMatchReason != null) {
                    notMatchReason.put("child_count_not_match", 1);
                }
            } else {
                Map<String, Integer> notMatchReason = new HashMap<>();
                notMatchReason.put("child_count_not_match", 1);
                mNotFullMatchInfo.put("not_match_reason", notMatchReason);
            }

            // 2、收集详细信息
            Map<String, Object> notMatchDetails = new HashMap<>();
            // In this branch both jsTree and nsrView are dereferenced without checks, so callers
            // must pass them non-null.
            notMatchDetails.put("name", jsTree.getShadowNode().getViewClass());
            if (jsTree.getShadowNode().getStylesMap() != null) {
                notMatchDetails.put("jsProps", jsTree.getShadowNode().getStylesMap().toHashMap());
            }
            notMatchDetails.put("nsrProps", nsrView.mProps);

            // A child list is added only when that side has children, so a side with none has no
            // key rather than an empty list. Example: 3 JS children against 2 NSR children gives
            // jsChildren with 3 maps and nsrChildren with 2.
            if (jsTree.getChildCount() > 0) {
                List<Object> children = new ArrayList<>();
                for (int i = 0; i < jsTree.getChildCount(); i++) {
                    Map<String, Object> child = new HashMap<>();
                    BridgeCallback child2 = jsTree.getChildAt(i);
                    NsrShadowNode shadowNode = child2.getShadowNode();
                    child.put("jsChildName", shadowNode.getViewClass());
                    if (shadowNode.getStylesMap() != null) {
                        child.put("jsChildProps", shadowNode.getStylesMap().toHashMap());
                    }
                    children.add(child);
                }
                notMatchDetails.put("jsChildren", children);
            }

            if (nsrView.getChildCount() > 0) {
                List<Object> nsrChildren = new ArrayList<>();
                for (int i = 0; i < nsrView.getChildCount(); i++) {
                    Map<String, Object> nsrchild = new HashMap<>();
                    ViewNode nsrChildNode = nsrView.getChildAt(i);
                    String nsrChildName = nsrChildNode.mClassName;
                    nsrchild.put("nsrChildName", nsrChildName);
                    nsrchild.put("nsrChildProps", nsrChildNode.mProps);
                    nsrChildren.add(nsrchild);
                }
                notMatchDetails.put("nsrChildren", nsrChildren);
            }

            if (mNotFullMatchInfo.get("details") != null) {
                Map<String, Object> details = mNotFullMatchInfo.get("details");
                // Appends to childCount if present, otherwise creates it inside the existing
                // details map, leaving the size and type lists intact.
                if (details != null && details.get("childCount") != null) {
                    List<Object> childCount = (List<Object>) (details.get("childCount"));
                    childCount.add(notMatchDetails);
                } else if (details != null) {
                    List<Object> childCount = new ArrayList<>();
                    childCount.add(notMatchDetails);
                    details.put("childCount", childCount);
                }
            } else {
                Map<String, Object> details = new HashMap<>();
                List<Object> childCount = new ArrayList<>();
                childCount.add(notMatchDetails);
                details.put("childCount", childCount);
                mNotFullMatchInfo.put("details", details);
            }
            return;
        }
        // Calls equals on the NSR class name, so currentJsTreeNsrNode.mClassName must be non-null.
        if (!currentJsTreeNsrNode.mClassName.equals(currentJsTree.getShadowNode().getViewClass())) {//类型或节点不匹配
            if (PatchProxy.applyVoidTwoRefs(currentJsTreeNsrNode, currentJsTree, this,
                    NsrMatchReport.class, "7")) {
                return;
            }
            if (mNotFullMatchInfo == null) {
                mNotFullMatchInfo = new HashMap<>();
            }
            // 1、统计
            if (mNotFullMatchInfo.get("not_match_reason") != null) {
                Map<String, Integer> notMatchReason = mNotFullMatchInfo.get("not_match_reason");
                if (notMatchReason != null && notMatchReason.get("type_not_match") != null) {
                    int cnt = notMatchReason.get("type_not_match");
                    notMatchReason.put("type_not_match", cnt + 1);
                } else if (notMatchReason != null) {
                    notMatchReason.put("type_not_match", 1);
                }
            } else {
                Map<String, Integer> notMatchReason = new HashMap<>();
                notMatchReason.put("type_not_match", 1);
                mNotFullMatchInfo.put("not_match_reason", notMatchReason);
            }

            // 2、收集详细信息
            Map<String, Object> notMatchDetails = new HashMap<>();
            // Both names are stored because they differ by definition here. The props of each side
            // are kept for comparison.
            notMatchDetails.put("jsName", currentJsTree.getShadowNode().getViewClass());
            notMatchDetails.put("nsrName", currentJsTreeNsrNode.mClassName);
            if (currentJsTree.getShadowNode().getStylesMap() != null) {
                notMatchDetails.put("jsProps", currentJsTree.getShadowNode().getStylesMap().toHashMap());
            }
            notMatchDetails.put("nsrProps", currentJsTreeNsrNode.mProps);
            if (mNotFullMatchInfo.get("details") != null) {
                Map<String, Object> details = mNotFullMatchInfo.get("details");
                // Same create-or-append pattern as the other collectors, under the type key.
                if (details != null && details.get("type") != null) {
                    List<Object> type = (List<Object>) (details.get("type"));
                    type.add(notMatchDetails);
                } else if (details != null) {
                    List<Object> type = new ArrayList<>();
                    type.add(notMatchDetails);
                    details.put("type", type);
                }
            } else {
                Map<String, Object> details = new HashMap<>();
                List<Object> type = new ArrayList<>();
                type.add(notMatchDetails);
                details.put("type", type);
                mNotFullMatchInfo.put("details", details);
            }
            return;
        }
    }
}
