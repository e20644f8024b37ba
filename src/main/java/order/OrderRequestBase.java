package order;

import com.google.gson.Gson;

/**
 * The fields of a prepay order request. toJson() gives the request that the payment manager turns
 * into the prepay form parameters.
 */
public abstract class OrderRequestBase {
    public long visitorId;
    public long seqId;
    public long clientTimestamp;
    public int provider;
    public long ksCoin;
    public long fen;
    public String ksCouponId;

    public void setFen(long fen) {
        this.fen = fen;
    }

    public void setKsCoin(long ksCoin) {
        this.ksCoin = ksCoin;
    }

    public void setKsCouponId(String ksCouponId) {
        this.ksCouponId = ksCouponId;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Callers write the fields on instance, then take it from build().
     */
    public static class Builder {
        public final OrderRequestBase instance;

        public Builder(OrderRequestBase instance) {
            this.instance = instance;
        }

        public OrderRequestBase build() {
            return instance;
        }
    }
}
