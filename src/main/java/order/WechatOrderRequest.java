package order;

/**
 * A fans-top prepay order request: the amounts with their bonus, extra and total parts.
 */
public class WechatOrderRequest extends OrderRequestBase {
    public long bonusFen;
    public long extraFen;
    public long totalFen;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends OrderRequestBase.Builder {
        public Builder() {
            super(new WechatOrderRequest());
        }

        WechatOrderRequest request() {
            return (WechatOrderRequest) instance;
        }

        public Builder setKsCouponId(String ksCouponId) {
            request().ksCouponId = ksCouponId;
            return this;
        }

        public Builder setVisitorId(long visitorId) {
            request().visitorId = visitorId;
            return this;
        }

        public Builder setSeqId(long seqId) {
            request().seqId = seqId;
            return this;
        }

        public Builder setClientTimestamp(long clientTimestamp) {
            request().clientTimestamp = clientTimestamp;
            return this;
        }

        public Builder setKsCoin(long ksCoin) {
            request().ksCoin = ksCoin;
            return this;
        }

        public Builder setFen(long fen) {
            request().fen = fen;
            return this;
        }

        public Builder setBonusFen(long bonusFen) {
            request().bonusFen = bonusFen;
            return this;
        }

        public Builder setExtraFen(long extraFen) {
            request().extraFen = extraFen;
            return this;
        }

        public Builder setTotalFen(long totalFen) {
            request().totalFen = totalFen;
            return this;
        }

        public Builder setProvider(int provider) {
            request().provider = provider;
            return this;
        }

        @Override
        public WechatOrderRequest build() {
            return request();
        }
    }
}
