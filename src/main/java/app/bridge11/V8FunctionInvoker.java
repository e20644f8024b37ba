/*
 * Two methods taking a V8Function plus two or three strings and returning an Object.
 */
package app.bridge11;

import com.tkruntime.v8.V8Function;

public interface V8FunctionInvoker {
    Object invoke(String str, String str2, V8Function v8Function);

    Object invokeM(String str, String str2, String str3, V8Function v8Function);
}
