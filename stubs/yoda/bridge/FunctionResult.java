// Stand-in for the Yoda SDK's bridge call result: the code, message and data a JS call gets back.
package yoda.bridge;

public class FunctionResult {
    public static final Converter DEFAULT_CONVERTER = new Converter() {
        @Override
        public FunctionResult convert(Object data) {
            return Companion.of(data);
        }
    };

    public int result = 1;
    public String message;
    public Object data;

    public interface Converter {
        FunctionResult convert(Object data);
    }

    public static final class Companion {

        public static FunctionResult of(Object data) {
            if (data instanceof FunctionResult) {
                return (FunctionResult) data;
            }
            FunctionResult functionResult = new FunctionResult();
            functionResult.data = data;
            return functionResult;
        }
    }
}
