/*
 * Groups the action records of one method. addAction collects them, and finish turns their costs
 * into a count, a cost list, a total and an average. collectRecords builds one JSON object per
 * action. Because finish adds costs in action order, index i of costList matches actions.get(i).
 */
package calnoro;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class MethodStats {
    @SerializedName("name")
    public String name;
    @SerializedName("actions")
    public ArrayList<ActionRecord> actions;
    @SerializedName("costList")
    public ArrayList<Float> costList;
    /**
     * Has no serialized name, but Gson still writes it under its field name. collectRecords clears
     * and refills this same list, so a returned list changes on the next call.
     */
    public ArrayList<JSONObject> jsonRecords;

    //Statistic info
    @SerializedName("count")
    public int count = 0;
    @SerializedName("totalCost")
    public float totalCost = 0;
    @SerializedName("avgCost")
    public float avgCost = 0;
    public MethodStats(String name) {
        if (PatchProxy.applyVoidOneRefs(name, this, MethodStats.class, "1")) {
            return;
        }
        this.actions = new ArrayList<>();
        this.costList = new ArrayList<>();
        this.jsonRecords = new ArrayList<>();
        this.name = name;
    }

    public void addAction(ActionRecord action) {
        actions.add(action);
    }

    // One record per action for the debugger: its name, begin time, cost and extras.
    public ArrayList<JSONObject> collectRecords() {
        jsonRecords.clear();
        for (ActionRecord action : actions) {
            // The record starts from the extras map, so an extra keyed name, beginTS or cost is
            // overwritten by the puts below.
            JSONObject record = new JSONObject(action.extras);
            try {
                record.put("name", action.name);
                record.put("beginTS", action.beginTS);
                record.put("cost", (double) action.cost);
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
            jsonRecords.add(record);
        }
        return jsonRecords;
    }

    //Collects count, cost list, total and average cost of the recorded actions
    public void finish() {
        if (PatchProxy.applyVoid(this, MethodStats.class, "3")) {
            return;
        }
        // Count, cost list and total are added to and never reset, so each call adds every action
        // again.
        for (ActionRecord action : actions) {
            count++;
            costList.add(Float.valueOf(action.cost));
            totalCost += action.cost;
        }
        // Example: costs 2.0 and 4.0 give a total of 6.0 and an average of 3.0. With no actions,
        // float 0 / 0 leaves avgCost as NaN.
        avgCost = totalCost / count;
    }
}
