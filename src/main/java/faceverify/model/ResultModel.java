/*
 * Serializable result holding one integer code, which the no-argument constructor sets to 1.
 */
package faceverify.model;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

public final class ResultModel implements Serializable {

    public static final long serialVersionUID = -533034793498314602L;
    @SerializedName("result")
    public int mResult;

    public ResultModel() {
        if (PatchProxy.applyVoid(this, ResultModel.class, "1")) {
            return;
        }
        // Gson calls this constructor when it is present, so a JSON body without the result key
        // leaves mResult at 1.
        mResult = 1;
    }

}
