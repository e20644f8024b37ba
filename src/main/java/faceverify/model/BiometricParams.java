package faceverify.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class BiometricParams implements Serializable {

    public static final long serialVersionUID = 1L;
    @SerializedName("bizName")
    public String bizName;
    @SerializedName("ticket")
    public String ticket;
    @SerializedName("disableToast")
    public int disableToast;
}
