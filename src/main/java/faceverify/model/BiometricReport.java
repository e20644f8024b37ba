package faceverify.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One biometric step as logged: its type, result code, cost in milliseconds and the business.
 */
public class BiometricReport implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("type")
    public int type;
    @SerializedName("result")
    public int result;
    @SerializedName("costTime")
    public int costTime;
    @SerializedName("bizName")
    public String bizName;

    public BiometricReport(int type, int result, int costTime, String bizName) {
        this.type = type;
        this.result = result;
        this.costTime = costTime;
        this.bizName = bizName;
    }
}
