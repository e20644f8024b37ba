/*
 * Collects timing reports for script sections and the native actions inside them, and answers
 * profiling requests from a debug session. Sections opened with beginSection2 and closed with
 * endSection2 are stored per V8 handle, and each action between beginAction2 and endAction2 goes
 * into the open section's per-name details. Named sections from beginNamedSection live apart,
 * keyed by bundle, session and section. handle() reads both stores for PROFILE requests. Each
 * public method first offers its call to PatchProxy, and a result other than the
 * PatchProxyResult.class sentinel replaces the method's own work.
 */
package calnoro;

import android.text.TextUtils;
import android.util.Pair;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.component.BridgeModuleSpec;
import com.zalnedex.core.debug.DebugMessageHandler;
import com.zalnedex.core.debug.d_2;
import com.tkruntime.v8.V8;
import com.tkruntime.v8.V8Object;

import androidx.annotation.NonNull;
import bridgetrace.BaseBridgeTracer;
import bridgetrace.CommonBridgeTracer;
import app.zalnedex.ZalnedexInfo;
import logging.TkLogger;
import networktrace.NetworkCostStore;
import profile.LoadConfig;
import viewcount.ViewCountTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONObject;

public class CalnoRoManager extends DebugMessageHandler {
    /**
     * Created lazily by getInstance and made volatile so the double-checked locking there sees a
     * fully built object.
     */
    public static volatile CalnoRoManager instance;
    /**
     * The section between beginSection2 and endSection2; only one can be open at a time, and
     * actions are recorded only while it is non-null.
     */
    public ViewCostReport currentSection;
    /**
     * Sum of the costs of actions that ended while another action was still on the stack; reset by
     * beginSection2 and subtracted in endSection2.
     */
    public float sectionActionCost;
    /**
     * Finished sections per V8 handle, in the order endSection2 closed them; getViewIndex and
     * findSectionByName depend on that order.
     */
    public Map<Long, ArrayList<ViewCostReport>> sectionsByHandle;
    /**
     * Filled only when the first section of a handle is stored, so a later session reusing that
     * handle keeps the earlier mapping.
     */
    public Map<String, Long> handleBySession;
    /**
     * Named sections keyed by buildSectionKey; a second begin with the same key replaces the
     * earlier report.
     */
    public Map<String, ViewCostReport> sectionsByKey;
    /**
     * Open actions, innermost on top, so nested beginAction2/endAction2 pairs must close in
     * reverse order.
     */
    public Stack<ActionRecord> actionStack;

    /**
     * Creates the empty stores, unless PatchProxy takes over the constructor.
     */
    public CalnoRoManager() {
        if (PatchProxy.applyVoid(this, CalnoRoManager.class, "1")) {
            return;
        }
        this.sectionsByHandle = new HashMap<>();
        this.handleBySession = new HashMap<>();
        this.sectionsByKey = new HashMap<>();
        this.actionStack = new Stack<>();
    }

    public static CalnoRoManager getInstance() {
        Object apply = PatchProxy.apply(null, CalnoRoManager.class, "2");
        if (apply != PatchProxyResult.class) {
            return (CalnoRoManager) apply;
        }
        // An instance is created here only when FALSE_FLAG is set; otherwise the field is returned
        // as it stands.
        if (ZalnedexInfo.FALSE_FLAG) {
            if (instance == null) {
                synchronized (CalnoRoManager.class) {
                    if (instance == null) {
                        instance = new CalnoRoManager();
                    }
                }
            }
            return instance;
        }
        return instance;
    }

    @Override
    public void handle(@NonNull String sessionId, long requestId, String method, JSONObject params) {
        int i;
        // Requests are answered only when the patch proxy does not take the call, FALSE_FLAG is
        // set and tracing is enabled in LoadConfig.
        if ((PatchProxy.isSupport(CalnoRoManager.class) && PatchProxy.applyVoidFourRefs(sessionId, Long.valueOf(requestId), method, params, this, CalnoRoManager.class, "3")) || !ZalnedexInfo.FALSE_FLAG || !LoadConfig.getInstance().isTraceEnabled()) {
            return;
        }
        switch (method) {
            case "PROFILE.detail":
                try {
                    String querySessionId = params.optString("sessionId");
                    String section = params.optString("section");
                    String name = params.optString("name");
                    JSONObject result = new JSONObject();
                    ArrayList<JSONObject> collectDetails = collectDetails(querySessionId, section, name);
                    JSONArray details = new JSONArray();
                    // collectDetails returns null when nothing matches, so an empty iterator keeps
                    // the reply as {"data": []} instead of failing.
                    Iterator<JSONObject> it = collectDetails != null ? collectDetails.iterator() : new ArrayList<JSONObject>().iterator();
                    while (it.hasNext()) {
                        details.put(it.next());
                    }
                    result.put("data", details);
                    sendResult(sessionId, requestId, result);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case "PROFILE.request":
                try {
                    String bundleId = params.optString("bundleId");
                    String querySessionId = params.optString("sessionId");
                    JSONObject result = new JSONObject();
                    JSONArray sections = new JSONArray();
                    // With both ids given, the reply lists that session's sections; with either
                    // one empty, it lists every known bundle/session pair instead.
                    if (!TextUtils.isEmpty(bundleId) && !TextUtils.isEmpty(querySessionId)) {
                        ArrayList<ViewCostReport> collectSections = collectSections(bundleId, querySessionId);
                        Iterator<ViewCostReport> it2 = collectSections != null ? collectSections.iterator() : new ArrayList<ViewCostReport>().iterator();
                        while (it2.hasNext()) {
                            ViewCostReport next = it2.next();
                            // WebSocket callback sections are left out of the list; each other
                            // section is serialized by generateJsonString and parsed back so it
                            // nests as an object.
                            if (!next.section.startsWith("jsCallback_WebSocket_")) {
                                sections.put(new JSONObject(next.generateJsonString()));
                            }
                        }
                    } else {
                        // The two lists grow together, so index i always pairs a session with the
                        // bundleId of the first report seen for it. Only handle-based sections are
                        // scanned here, not the named ones.
                        ArrayList bundleIds = new ArrayList();
                        ArrayList sessionIds = new ArrayList();
                        Iterator<Long> it3 = this.sectionsByHandle.keySet().iterator();
                        while (it3.hasNext()) {
                            for (ViewCostReport viewCostReport : this.sectionsByHandle.get(it3.next())) {
                                if (!sessionIds.contains(viewCostReport.sessionId)) {
                                    bundleIds.add(viewCostReport.bundleId);
                                    sessionIds.add(viewCostReport.sessionId);
                                }
                            }
                        }
                        // For example, reports for sessions s1, s1, s2 give two entries:
                        // {bundleId, s1} and {bundleId, s2}.
                        for (i = 0; i < sessionIds.size(); i++) {
                            JSONObject entry = new JSONObject();
                            entry.put("bundleId", bundleIds.get(i));
                            entry.put("sessionId", sessionIds.get(i));
                            sections.put(entry);
                        }
                    }
                    result.put("data", sections);
                    sendResult(sessionId, requestId, result);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case "PROFILE.ready":
                // The empty result is sent first, then events queued for this session are flushed.
                sendResult(sessionId, requestId, new JSONObject());
                if (PatchProxy.applyVoidOneRefs(sessionId, this, DebugMessageHandler.class, "6") || !ZalnedexInfo.FALSE_FLAG) {
                    return;
                }
                // When the session is known, c is set on it and its queued events are removed from
                // pendingEvents and sent in their queued order.
                d_2 session = sessions.get(sessionId);
                if (session != null) {
                    session.c = true;
                    ArrayList<Pair<String, JSONObject>> pending = pendingEvents.remove(session);
                    if (pending != null) {
                        for (Pair<String, JSONObject> pair : pending) {
                            sendEvent(session, pair.first, pair.second);
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Combines the bundle's named sections from findSections with the sections of the handle
     * mapped to this session, in that order. The handle lookup uses the session id alone. Returns
     * null, not an empty list, when both are empty.
     */
    public final ArrayList<ViewCostReport> collectSections(@NonNull String bundleId, @NonNull String sessionId) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(bundleId, sessionId, this, CalnoRoManager.class, "5");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (ArrayList) applyTwoRefs;
        }
        ArrayList<ViewCostReport> sections = new ArrayList<>();
        ArrayList<ViewCostReport> bundleSections = findSections(bundleId, sessionId);
        if (bundleSections != null) {
            sections.addAll(bundleSections);
        }
        Long handle = this.handleBySession.get(sessionId);
        if (handle != null) {
            ArrayList<ViewCostReport> handleSections = this.sectionsByHandle.get(handle);
            if (handleSections != null) {
                sections.addAll(handleSections);
            }
        }
        if (sections.size() <= 0) {
            return null;
        }
        return sections;
    }

    /**
     * A named section matches when it has the same bundleId and either its section is loadBundle
     * or preCompile, which then match for any session, or its sessionId is the given one. Returns
     * null when nothing matches.
     */
    public final ArrayList<ViewCostReport> findSections(String bundleId, String sessionId) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(bundleId, sessionId, this, CalnoRoManager.class, "7");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (ArrayList) applyTwoRefs;
        }
        ArrayList<ViewCostReport> matches = new ArrayList<>();
        for (ViewCostReport viewCostReport : this.sectionsByKey.values()) {
            if (bundleId.equals(viewCostReport.bundleId) && ("loadBundle".equals(viewCostReport.section) || "preCompile".equals(viewCostReport.section) || sessionId.equals(viewCostReport.sessionId))) {
                matches.add(viewCostReport);
            }
        }
        if (matches.size() <= 0) {
            return null;
        }
        return matches;
    }

    /**
     * Only handle-based sections are searched, and the search stops at the first report with this
     * session and section, even if that report has no entry for the name.
     */
    public final ArrayList<JSONObject> collectDetails(@NonNull String sessionId, @NonNull String section, @NonNull String name) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(sessionId, section, name, this, CalnoRoManager.class, "9");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (ArrayList) applyThreeRefs;
        }
        for (Long handle : this.sectionsByHandle.keySet()) {
            for (ViewCostReport viewCostReport : this.sectionsByHandle.get(handle)) {
                if (sessionId.equals(viewCostReport.sessionId) && section.equals(viewCostReport.section)) {
                    // Bridge and network names are routed to collectNativeDetails. Other names
                    // must start with new_ or invoke_ or contain _set_; anything else gives null.
                    if (!name.equals("invoke_KwaiBridgeCenter_commonBridge") && !name.startsWith("invoke_TKBaseBridge_invoke") && !name.startsWith("invoke_TKNetwork_")) {
                        if (!name.startsWith("new_") && !name.startsWith("invoke_") && !name.endsWith("_set_style") && !name.contains("_set_")) {
                            return null;
                        }
                        // The stats exist only if beginAction2 recorded an action of this exact
                        // name in the section.
                        MethodStats methodStats = viewCostReport.details.get(name);
                        if (methodStats != null) {
                            return methodStats.collectRecords();
                        }
                        return null;
                    }
                    return collectNativeDetails(viewCostReport, name);
                }
            }
        }
        return null;
    }

    // Bridge and network calls are recorded by their own tracers, not as actions of the section.
    public final ArrayList<JSONObject> collectNativeDetails(ViewCostReport viewCostReport, String name) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(viewCostReport, name, this, CalnoRoManager.class, "10");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (ArrayList) applyTwoRefs;
        }
        // Returns an empty list rather than null when the name matches no tracer or the tracer has
        // no records, so the caller sends an empty array.
        ArrayList<JSONObject> arrayList = new ArrayList<>();
        JSONArray jSONArray = null;
        if (name.equals("invoke_KwaiBridgeCenter_commonBridge")) {
            jSONArray = CommonBridgeTracer.getInstance().getRecords(viewCostReport.bundleId, viewCostReport.sessionId, viewCostReport.section);
        } else if (name.startsWith("invoke_TKBaseBridge_invoke")) {
            jSONArray = BaseBridgeTracer.getInstance().getRecords(viewCostReport.bundleId, viewCostReport.sessionId, viewCostReport.section);
        } else if (name.startsWith("invoke_TKNetwork_")) {
            jSONArray = NetworkCostStore.getInstance().getRecords(viewCostReport.bundleId, viewCostReport.sessionId, viewCostReport.section);
        }
        if (jSONArray != null) {
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // optJSONObject yields null for an entry that is not a JSON object, so such
                // entries become null elements.
                arrayList.add(jSONArray.optJSONObject(i));
            }
        }
        return arrayList;
    }

    /**
     * Opens a section for the given view key, taking handle, business name, bundle and session
     * from the V8 runtime.
     */
    public void beginSection2(V8 v8, String viewKey, String section) {
        if (PatchProxy.applyVoidThreeRefs(v8, viewKey, section, this, CalnoRoManager.class, "14") || !ZalnedexInfo.FALSE_FLAG || !LoadConfig.getInstance().isTraceEnabled()) {
            return;
        }
        // An unclosed section is only logged and then overwritten, so its report is dropped
        // without being stored.
        if (this.currentSection != null) {
            TkLogger.i("CalnoRo", "please call endSection() before " + section);
        }
        this.currentSection = new ViewCostReport(v8.getHandle(), v8.businessName, v8.bundleId, v8.sessionId, viewKey, section);
        this.currentSection.start();
        if (this.actionStack.size() > 0) {
            TkLogger.i("CalnoRo", "wrong call beginSection() mActionNameStack not null " + section + ", " + this.actionStack.size() + ", " + this.actionStack.get(0).name);
        }
        this.sectionActionCost = 0.0f;
        // Clearing the stack means every action popped later began in this section, so endAction2
        // always finds its MethodStats in this section's details.
        this.actionStack.clear();
    }

    public void endSection2(V8 v8) {
        if (PatchProxy.applyVoidOneRefs(v8, this, CalnoRoManager.class, "19") || !ZalnedexInfo.FALSE_FLAG || !LoadConfig.getInstance().isTraceEnabled()) {
            return;
        }
        if (this.currentSection == null) {
            TkLogger.i("CalnoRo", "please call beginSection() before");
            return;
        }
        this.currentSection.finish();
        // Nested action costs are already part of their enclosing action.
        float actionCost = this.sectionActionCost;
        if (actionCost > 0.0f) {
            this.currentSection.componentCost -= actionCost;
        }
        this.currentSection.mergeBridgeDetails();
        // The section is stored before updateOptimizationGuide runs, so the index lookups there
        // can find it in its handle's list.
        ArrayList<ViewCostReport> arrayList = this.sectionsByHandle.get(Long.valueOf(v8.getHandle()));
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            this.sectionsByHandle.put(Long.valueOf(v8.getHandle()), arrayList);
            this.handleBySession.put(v8.sessionId, Long.valueOf(v8.getHandle()));
        }
        arrayList.add(this.currentSection);
        updateOptimizationGuide(this.currentSection);
        // Clearing the field lets the next beginSection2 start without the warning.
        this.currentSection = null;
    }

    public final void updateOptimizationGuide(ViewCostReport viewCostReport) {
        if (PatchProxy.applyVoidOneRefs(viewCostReport, this, CalnoRoManager.class, "20")) {
            return;
        }
        // Only executeJS, createView* and setData* sections get a guide; others keep their fields
        // unchanged.
        if (!viewCostReport.section.equals("executeJS") && !viewCostReport.section.startsWith("createView") && !viewCostReport.section.startsWith("setData")) {
            return;
        }
        viewCostReport.onScreenViewCount = getOnScreenViewCount(viewCostReport);
        viewCostReport.invalidStyleCount = getInvalidStyleCount(viewCostReport);
        int viewCount = viewCostReport.viewCount;
        // A setData section adds the view count of its createView section, so the total counts
        // views created for that view.
        if (viewCostReport.section.startsWith("setData")) {
            ViewCostReport createViewSection = findCreateViewSection(viewCostReport);
            if (createViewSection != null) {
                viewCount += createViewSection.viewCount;
            }
        }
        int onScreenViewCount = viewCostReport.onScreenViewCount;
        // The guide text embeds the usage percentage and invalidStyleCount. Example: 40 views with
        // 10 on screen gives 10*100/40 = 25. When the count is not above the on-screen number,
        // including a count of 0, it shows 100, which also avoids dividing by zero.
        viewCostReport.optimizationGuide = "view\u4f7f\u7528\u7387(\u6b64\u65f6\u4e0a\u5c4f\u7684view\u6570 / \u7d2f\u8ba1\u603b\u5171\u521b\u5efa\u7684view\u6570): "
                + (viewCount > onScreenViewCount ? (int) (onScreenViewCount * 100.0f / viewCount) : 100)
                + "%\n\u65e0\u6548style\u4e2a\u6570(\u5728style\u4e2d\u4f20\u5165\u4e86\u7ec4\u4ef6\u4e0d\u652f\u6301\u7684\u5c5e\u6027\u7684\u603b\u8c03\u7528\u6b21\u6570): "
                + viewCostReport.invalidStyleCount
                + "\n\n\u63d0\u5347view\u4f7f\u7528\u7387\uff0c\u51cf\u5c11view\u4e2a\u6570\u548c\u5c42\u7ea7\n\u5177\u4f53\u8be6\u89c1\u4f7f\u7528\u6307\u5357: https://docs.example/tk-view-guide \n";
    }

    public final int getOnScreenViewCount(ViewCostReport viewCostReport) {
        Object applyOneRefs = PatchProxy.applyOneRefs(viewCostReport, this, CalnoRoManager.class, "21");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        String viewKey = viewCostReport.viewKey;
        // executeJS sections are counted under the render key with index 0; other sections use
        // their own view key and their index from getViewIndex, which may be -1.
        String countKey = viewCostReport.section.equals("executeJS") ? "render" : viewKey;
        try {
            return ViewCountTracker.getInstance().getOnScreenViewCount(viewCostReport.bundleId, countKey, getViewIndex(viewCostReport));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the tracker lookup counts as zero views on screen.
            return 0;
        }
    }

    /**
     * Adds up the invalidStyleCount that each native view reports for every recorded action whose
     * name ends with _set_style; a missing key counts as 0.
     */
    public final int getInvalidStyleCount(ViewCostReport viewCostReport) {
        Object applyOneRefs = PatchProxy.applyOneRefs(viewCostReport, this, CalnoRoManager.class, "25");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        int count = 0;
        if (viewCostReport.details.size() > 0) {
            for (MethodStats methodStats : viewCostReport.details.values()) {
                if (methodStats.name.endsWith("_set_style")) {
                    for (ActionRecord actionRecord : methodStats.actions) {
                        // Only actions whose native object is a BridgeModuleSpec are counted. A failure on one
                        // action skips it and counting goes on.
                        if (actionRecord.v8Object.getNativeObject() instanceof BridgeModuleSpec) {
                            try {
                                count += ((BridgeModuleSpec) actionRecord.v8Object.getNativeObject()).collectViewAttrs().optInt("invalidStyleCount", 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        return count;
    }

    // Position of a createView section among the createView sections with the same view key.
    public final int getViewIndex(@NonNull ViewCostReport viewCostReport) {
        Object applyOneRefs = PatchProxy.applyOneRefs(viewCostReport, this, CalnoRoManager.class, "22");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        // executeJS always maps to index 0, matching the render key used by getOnScreenViewCount.
        if (viewCostReport.section.equals("executeJS")) {
            return 0;
        }
        if (viewCostReport.section.startsWith("createView")) {
            String viewKey = viewCostReport.viewKey;
            // Example: the handle's list holds createView_1 and createView_3 for key A and
            // createView_2 for key B. createView_3 then has index 1, because only sections with
            // key A are counted.
            ArrayList<ViewCostReport> arrayList = this.sectionsByHandle.get(viewCostReport.v8Handle);
            if (arrayList != null && arrayList.size() > 0) {
                int index = -1;
                for (ViewCostReport item : arrayList) {
                    if (item.viewKey.equals(viewKey) && item.section.startsWith("createView")) {
                        index++;
                        if (item.section.equals(viewCostReport.section)) {
                            return index;
                        }
                    }
                }
            }
        } else if (viewCostReport.section.startsWith("setData")) {
            // A setData section takes the index of its createView section; when that section is
            // not found, the result is -1.
            ViewCostReport createViewSection = findCreateViewSection(viewCostReport);
            if (createViewSection != null) {
                return getViewIndex(createViewSection);
            }
        }
        return -1;
    }

    // Finds the createView section that a setData section belongs to.
    public final ViewCostReport findCreateViewSection(@NonNull ViewCostReport viewCostReport) {
        Object applyOneRefs = PatchProxy.applyOneRefs(viewCostReport, this, CalnoRoManager.class, "23");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ViewCostReport) applyOneRefs;
        }
        if (!viewCostReport.section.startsWith("setData")) {
            return null;
        }
        // The part after the first underscore picks the partner: setData_3 looks for createView_3
        // in the same handle's list.
        String suffix = viewCostReport.section.split("_")[1];
        return findSectionByName(viewCostReport.v8Handle, "createView_" + suffix);
    }

    /**
     * Returns the first section with exactly this name in the handle's list, which is the earliest
     * one that endSection2 stored.
     */
    public final ViewCostReport findSectionByName(long handle, String name) {
        Object applyLongObject = PatchProxy.applyLongObject(CalnoRoManager.class, "24", this, handle, name);
        if (applyLongObject != PatchProxyResult.class) {
            return (ViewCostReport) applyLongObject;
        }
        ArrayList<ViewCostReport> arrayList = this.sectionsByHandle.get(Long.valueOf(handle));
        if (arrayList != null && arrayList.size() > 0) {
            for (ViewCostReport viewCostReport : arrayList) {
                if (viewCostReport.section.equals(name)) {
                    return viewCostReport;
                }
            }
        }
        return null;
    }

    public void beginNamedSection(String bundleId, String sessionId, String section) {
        if (PatchProxy.applyVoidThreeRefs(bundleId, sessionId, section, this, CalnoRoManager.class, "12") || !ZalnedexInfo.FALSE_FLAG || !LoadConfig.getInstance().isTraceEnabled()) {
            return;
        }
        String key = buildSectionKey(bundleId, sessionId, section);
        // Named sections have no V8 handle, business name or view key, so these are 0 and empty.
        ViewCostReport viewCostReport = new ViewCostReport(0L, "", bundleId, sessionId, "", section);
        viewCostReport.start();
        this.sectionsByKey.put(key, viewCostReport);
    }

    public void endNamedSection(String bundleId, String sessionId, String section) {
        if (PatchProxy.applyVoidThreeRefs(bundleId, sessionId, section, this, CalnoRoManager.class, "13") || !ZalnedexInfo.FALSE_FLAG || !LoadConfig.getInstance().isTraceEnabled()) {
            return;
        }
        String key = buildSectionKey(bundleId, sessionId, section);
        ViewCostReport viewCostReport = this.sectionsByKey.get(key);
        if (viewCostReport == null) {
            TkLogger.i("CalnoRo", "wrong call endSection() " + key);
            return;
        }
        // The finished report stays in sectionsByKey, where findSections later picks it up for
        // PROFILE.request.
        viewCostReport.finish();
    }

    public final String buildSectionKey(String bundleId, String sessionId, String section) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(bundleId, sessionId, section, this, CalnoRoManager.class, "11");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (String) applyThreeRefs;
        }
        // Example: bundle b1, session s1 and section loadBundle give the key b1_s1_loadBundle.
        return bundleId + "_" + sessionId + "_" + section;
    }

    public void beginAction2(String name, V8Object v8Object) {
        if (PatchProxy.applyVoidTwoRefs(name, v8Object, this, CalnoRoManager.class, "16") || !ZalnedexInfo.FALSE_FLAG || !LoadConfig.getInstance().isTraceEnabled()) {
            return;
        }
        if (this.currentSection == null) {
            TkLogger.i("CalnoRo", "wrong call beginAction() currentSection == null " + name);
            return;
        }
        // The record is pushed even when stats for the name already exist, so repeated calls of
        // one method share a single MethodStats in details.
        this.actionStack.push(new ActionRecord(name, v8Object));
        if (this.currentSection.details.get(name) == null) {
            MethodStats methodStats = new MethodStats(name);
            this.currentSection.details.put(name, methodStats);
        }
    }

    public void endAction2() {
        if (PatchProxy.applyVoid(this, CalnoRoManager.class, "18") || !ZalnedexInfo.FALSE_FLAG || !LoadConfig.getInstance().isTraceEnabled()) {
            return;
        }
        // Without an open section or an open action there is nothing to close, so the call is only
        // logged.
        if (this.currentSection == null || this.actionStack.size() <= 0) {
            TkLogger.i("CalnoRo", "wrong call endAction() currentSection == null");
            return;
        }
        ActionRecord pop = this.actionStack.pop();
        pop.end();
        this.currentSection.details.get(pop.name).addAction(pop);
        // Only actions nested inside another add to sectionActionCost; an outermost action's cost
        // stays in the section.
        if (this.actionStack.size() > 0) {
            this.sectionActionCost += pop.cost;
        }
    }
}
