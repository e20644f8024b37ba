// Stands in for the Kwai Evmero logging SDK's common event params.
package kanaslog;

public class CommonParams2 {
    public String serviceName;
    public String ext;
    public String content;
    public float costTime;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final CommonParams2 params = new CommonParams2();

        public Builder serviceName(String serviceName) {
            params.serviceName = serviceName;
            return this;
        }

        public Builder ext(String ext) {
            params.ext = ext;
            return this;
        }

        public Builder content(String content) {
            params.content = content;
            return this;
        }

        public Builder costTime(float costTime) {
            params.costTime = costTime;
            return this;
        }

        public CommonParams2 build() {
            return params;
        }
    }

    @Override
    public String toString() {
        return "service=" + serviceName + ", ext=" + ext + ", content=" + content + ", cost=" + costTime;
    }
}
