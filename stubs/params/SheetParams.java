// Stands in for the Tachikoma (TK) engine's view init params: the TK context and the native object a view is made for.
package params;

public class SheetParams {

    public final Object tkContext;

    public final Object nativeObject;

    public SheetParams(Builder builder) {
        this.tkContext = builder.tkContext;
        this.nativeObject = builder.nativeObject;
    }

    public static class Builder {

        public final Object tkContext;

        public final Object nativeObject;

        public Builder(Object tkContext, Object nativeObject) {
            this.tkContext = tkContext;
            this.nativeObject = nativeObject;
        }

        public SheetParams build() {
            return new SheetParams(this);
        }
    }
}
