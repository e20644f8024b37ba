package rpn;

/**
 * What an expression is evaluated against: the root object paths are read from, and the data of
 * the current call.
 */
public class FunctionContext {
    public final Object root;
    public final Object data;

    public FunctionContext(Object root, Object data) {
        this.root = root;
        this.data = data;
    }

    public Object getRoot() {
        return root;
    }

    public Object getData() {
        return data;
    }

    /**
     * Starts from another context's root and data; setData replaces the data.
     */
    public static class Builder {
        public Object root;
        public Object data;

        public Builder(FunctionContext from) {
            if (from != null) {
                this.root = from.root;
                this.data = from.data;
            }
        }

        public Builder setData(Object data) {
            this.data = data;
            return this;
        }

        public FunctionContext build() {
            return new FunctionContext(root, data);
        }
    }
}
