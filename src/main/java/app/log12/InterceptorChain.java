/*
 * Runs a list of Interceptor2 objects in order over a LogRecord. Each proceed call builds a new
 * chain positioned one step further and hands it to the interceptor at the current index. That
 * interceptor decides whether to call proceed again on the new chain.
 */
package app.log12;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

public class InterceptorChain implements Interceptor2.Chain2 {
    public List<Interceptor2> interceptors;
    public int index;
    public LogRecord request;

    @Override
    public LogRecord getRequest() {
        return this.request;
    }

    public InterceptorChain(List<Interceptor2> interceptors, int index, LogRecord request) {
        // When PatchProxy reports it has handled construction, the fields are left unset.
        if (PatchProxy.applyVoidObjectIntObject(InterceptorChain.class, "1", this, interceptors, index, request)) {
            return;
        }
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    @Override
    public LogRecord proceed(LogRecord request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, InterceptorChain.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (LogRecord) applyOneRefs;
        }
        // Past the end of the list the result is null, so the last interceptor must produce the
        // final record itself instead of relying on proceed.
        if (this.interceptors == null || this.index >= this.interceptors.size()) {
            return null;
        }
        // Starting at index 0 with two interceptors, interceptor 0 gets a chain at index 1
        // carrying the record it passed in. Interceptor 1 calling proceed gets null.
        InterceptorChain next = new InterceptorChain(this.interceptors, this.index + 1, request);
        Interceptor2 interceptor = this.interceptors.get(this.index);
        // A null entry in the list stops the chain and returns null.
        if (interceptor == null) {
            return null;
        }
        return interceptor.intercept(next);
    }
}
