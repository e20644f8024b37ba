package evdelia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Tip shown on a magic face icon; the strategy id says which rule chose it.
 */
public class IconTipMsg implements Serializable {
    @SerializedName("strategyId")
    public long mStrategyId;
}
