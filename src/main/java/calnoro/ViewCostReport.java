/*
 * Builds one cost report for a view section, keyed by business, bundle, session, view key and
 * section. start stamps the begin time. finish stamps the end, finishes each method's stats and
 * adds them into the component cost, view count, style count and native-call count, then ends the
 * section in the base-bridge tracer, the common-bridge tracer and the network store.
 * mergeBridgeDetails then uses refreshCosts to swap in tracer-reported costs for bridge and
 * network methods, keeping componentCost in step. generateJsonString serializes the whole report
 * with Gson.
 */
package calnoro;

import com.kwai.robust.PatchProxy;
import com.zalnedex.core.component.BridgeModuleSpec;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import bridgetrace.BaseBridgeTracer;
import bridgetrace.CommonBridgeTracer;
import networktrace.NetworkCostStore;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ViewCostReport{

    @SerializedName("businessName")
    public String businessName;
    @SerializedName("bundleId")
    public String bundleId;
    @SerializedName("sessionId")
    public String sessionId;
    @SerializedName("viewKey")
    public String viewKey;
    @SerializedName("section")
    public String section;
    //Mark total cost
    @SerializedName("beginTS")
    public long beginTS;
    @SerializedName("endTS")
    public long endTS;
    @SerializedName("totalCost")
    public float totalCost;
    //Mark component total cost
    @SerializedName("componentCost")
    public float componentCost;
    @SerializedName("communicationCost")
    public float communicationCost;
    @SerializedName("details")
    public HashMap<String, MethodStats> details;
    @SerializedName("v8Handle")
    public long v8Handle;
    @SerializedName("onScreenViewCount")
    public int onScreenViewCount;
    @SerializedName("viewCount")
    public int viewCount;
    @SerializedName("invalidStyleCount")
    public int invalidStyleCount;
    @SerializedName("setStyleCount")
    public int setStyleCount;
    @SerializedName("totalCallNativeCount")
    public int totalCallNativeCount;
    @SerializedName("optimizationGuide")
    public String optimizationGuide;


    public ViewCostReport(long v8Object,String businessName,String bundleId,String sessionId,String viewKey,String section) {
        if (PatchProxy.isSupport(ViewCostReport.class) && PatchProxy.applyVoid(new Object[]{Long.valueOf(v8Object), businessName,
                bundleId, sessionId, viewKey, section}, this, ViewCostReport.class, "1")) {
            return;
        }
        this.details = new HashMap<>();
        this.businessName = businessName;
        this.bundleId = bundleId;
        this.sessionId = sessionId;
        this.viewKey = viewKey;
        this.section = section;
        this.v8Handle = v8Object;
    }

    //Start
    public void start() {
        if (PatchProxy.applyVoid(this, ViewCostReport.class, "2")) {
            return;
        }
        // finish measures from this value, so start must run first. Without it, beginTS stays 0
        // and totalCost becomes endTS itself converted to ms.
        beginTS = System.nanoTime();
    }

    //Complete
    public void finish() {
        if (PatchProxy.applyVoid(this, ViewCostReport.class, "3")) {
            return;
        }
        endTS = System.nanoTime();
        // Example: 2,500,000 ns between start and finish gives 2.5 ms.
        totalCost = (endTS - beginTS) / 1000.f / 1000.f;
        //Statistics average
        if (details.size() > 0) {
            for (MethodStats stats : details.values()) {
                stats.finish();
                // componentCost is only added to here, so a second finish adds every method again.
                componentCost += stats.totalCost;
                if(stats.name.startsWith("new_")){
                    // Only the first action's native object decides this. If it is a
                    // BridgeModuleSpec, the whole method's count is left out of viewCount.
                    if(!(stats.actions.get(0).v8Object.getNativeObject() instanceof BridgeModuleSpec)){
                        viewCount+=stats.count;
                    }
                }else if(stats.name.endsWith("_set_style")){
                    setStyleCount+=stats.count;
                }
                // Every method counts here, including new_ and _set_style ones.
                totalCallNativeCount+=stats.count;
            }
        }
        // Ends the sections under the same bundle, session and section keys that refreshCosts
        // later uses to read the cost records.
        BaseBridgeTracer.getInstance().endSection(bundleId, sessionId, section);
        CommonBridgeTracer.getInstance().endSection(bundleId, sessionId, section);
        NetworkCostStore.getInstance().endSection(bundleId, sessionId, section);
    }

    // The report as JSON, with the serialized names of its fields.
    public String generateJsonString() {
        // Includes every MethodStats in details, with its actions and their extras.
        return new Gson().toJson(this);
    }

    // Takes the costs of bridge and network calls from their tracers; the component cost follows
    // each method's change.
    public final void mergeBridgeDetails() {
        for (MethodStats stats : details.values()) {
            float before = stats.totalCost;
            refreshCosts(stats.name);
            // Example: a method at 5.0 ms before the refresh and 7.5 ms after raises componentCost
            // by 2.5. For a method that no tracer matches, the total is recomputed from its
            // unchanged cost list.
            componentCost += stats.totalCost - before;
        }
    }

    //Replaces the recorded costs of one method with the costs reported by its tracer
    public final void refreshCosts(String methodName) {
        if (PatchProxy.applyVoidOneRefs(methodName, this, ViewCostReport.class, "5")) {
            return;
        }
        if (details.size() > 0) {
            MethodStats stats = details.get(methodName);
            if (stats != null && stats.actions.size() > 0) {
                JSONArray array = null;
                // Only this exact name picks the common-bridge tracer. The other two tracers match
                // by prefix, and any other name gets no array.
                if (methodName.equals("invoke_KwaiBridgeCenter_commonBridge")) {
                    array = CommonBridgeTracer.getInstance().getCostRecords(bundleId, sessionId, section);
                } else if (methodName.startsWith("invoke_TKBaseBridge_invoke")) {
                    array = BaseBridgeTracer.getInstance().getCostRecords(bundleId, sessionId, section);
                } else if (methodName.startsWith("invoke_TKNetwork_")) {
                    array = NetworkCostStore.getInstance().getCostRecords(bundleId, sessionId, section);
                }
                if (array != null) {
                    int count = array.length();
                    for (int i = 0; i < count; i++) {
                        try {
                            JSONObject object = array.optJSONObject(i);
                            // Entry i of the tracer array replaces entry i of costList, which
                            // MethodStats.finish fills. An entry without a cost, or with a cost of
                            // 0 or less, keeps the recorded value.
                            if (object.has("cost")) {
                                float thisCost = (Float) object.opt("cost");
                                if (thisCost > 0) {
                                    stats.costList.set(i, thisCost);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The total is rebuilt from costList even when no array was found, and avgCost
                // divides by the count from finish. Example: costs 2.0 and 6.0 with a count of 2
                // give a total of 8.0 and an average of 4.0.
                stats.totalCost = 0;
                for (float cost:stats.costList) {
                    stats.totalCost+=cost;
                }
                stats.avgCost = stats.totalCost/stats.count;
            }
        }

    }

}
