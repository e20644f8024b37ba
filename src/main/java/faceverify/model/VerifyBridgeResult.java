/*
 * Report of one verification run, built for Gson serialization. The constructor stamps a fixed SDK
 * version and starts an empty step list. addBridgeResult appends StepResult entries in the order
 * it is called. setFinishResult then records the total cost, type, token and final code. The
 * setters only overwrite single fields.
 */
package faceverify.model;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 桥接结果
 */
public class VerifyBridgeResult implements Serializable {

    @SerializedName("verify_uuid")
    public String uuid;

    @SerializedName("verify_token")
    public String verifyToken;

    @SerializedName("verify_type")
    public String verifyType;

    @SerializedName("cost_ms")
    public int cost;

    @SerializedName("result_code")
    public String resultCode;

    @SerializedName("url")
    public String url;


    @SerializedName("sdk_version")
    public String version;

    @SerializedName("content")
    public List<StepResult> contents;

    public VerifyBridgeResult() {
        if (PatchProxy.applyVoid(this, VerifyBridgeResult.class, "1")) {
            return;
        }
        // Fixed SDK version string, the same value VerifyStartInfo sets.
        this.version = "1.3.64";
        // Starting with an empty list lets addBridgeResult append without a null check.
        this.contents = new ArrayList<>();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public void addBridgeResult(StepResult result) {
        if (PatchProxy.applyVoidOneRefs(result, this, VerifyBridgeResult.class, "2")) {
            return;
        }
        // Steps keep call order and duplicates are allowed, because nothing checks the step names.
        contents.add(result);
    }

    /**
     * Overwrites any verifyType or verifyToken set earlier through the setters.
     */
    public void setFinishResult(int cost, String verifyType, String verifyToken, int resultCode) {
        if (PatchProxy.isSupport(VerifyBridgeResult.class)
                && PatchProxy.applyVoidFourRefs(cost, verifyType, verifyToken, resultCode, this,
                VerifyBridgeResult.class, "3")) {
            return;
        }
        this.cost = cost;
        this.verifyType = verifyType;
        this.verifyToken = verifyToken;
        // The int is stored as text, so the JSON carries a string; for example, resultCode 0 is
        // serialized as "0".
        this.resultCode = String.valueOf(resultCode);
    }

    /**
     * One step's name, its cost in milliseconds and its result code as a string, serialized inside
     * the content list.
     */
    public static class StepResult {

        @SerializedName("name")
        public String name;

        @SerializedName("cost_ms")
        public int costMs;

        @SerializedName("result_code")
        public String resultCode;

        public StepResult(String name, int costMs, String resultCode) {
            if (PatchProxy.applyVoidObjectIntObject(StepResult.class, "1", this, name, costMs, resultCode)) {
                return;
            }
            this.name = name;
            this.costMs = costMs;
            this.resultCode = resultCode;
        }

    }
}
