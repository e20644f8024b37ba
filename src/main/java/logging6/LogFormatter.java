/*
 * Builds the record's final mMessage from bracketed segments, always starting with the tag and
 * adding desc, params, extend and call-stack segments only when they are non-empty, then forwards
 * the record down the chain. formatEntry renders single values, and appendMap writes maps into the
 * shared builder. Patch hooks can skip formatting entirely, supply a prebuilt builder, or replace
 * either helper's output.
 */
package logging6;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.log12.Interceptor2;
import app.log12.LogRecord;

import util.text2.StringUtils;
import util.CollectionUtils;

/**
 * 负责针对logRecord 进行格式化，格式如下：
 * [tag][desc: ...][params: {...}][extend: {...}][callStackInfo: ...]
 * 其中除tag外，[]对应字段为空时，不输出
 *
 */

public class LogFormatter implements Interceptor2 {
    @Override
    public LogRecord intercept(Chain2 chain) {
        Object result = PatchProxy.applyOneRefs(chain, this, LogFormatter.class, "1");
        if (result != PatchProxyResult.class) {
            return (LogRecord) result;
        }
        LogRecord logRecord = chain.getRequest();

        // When this hook returns true, the record keeps whatever mMessage it already had but is
        // still passed on.
        if (!PatchProxy.applyVoidOneRefs(logRecord, this, LogFormatter.class, "2")) {
            Object proxyBuilder = PatchProxy.applyOneRefs(logRecord, this, LogFormatter.class, "3");
            StringBuilder msgBuilder;
            if (proxyBuilder != PatchProxyResult.class) {
                msgBuilder = (StringBuilder) proxyBuilder;
            } else {
                msgBuilder = new StringBuilder();
                // The tag is passed with a null field, so it renders as [tag] with no label; a
                // null tag gives [].
                msgBuilder.append(formatEntry(null, logRecord.tag));
                if (!StringUtils.isEmpty(logRecord.getDesc())) {
                    msgBuilder.append(formatEntry("desc", logRecord.getDesc()));
                }

                if (!CollectionUtils.isEmpty(logRecord.getParams())) {
                    appendMap(msgBuilder, "params", logRecord.getParams());
                }

                if (!CollectionUtils.isEmpty(logRecord.getExtendParams())) {
                    appendMap(msgBuilder, "extend", logRecord.getExtendParams());
                }

                if (!StringUtils.isEmpty(logRecord.getCallStackInfo())) {
                    msgBuilder.append("[");
                    msgBuilder.append("callStackInfo: \n");
                    msgBuilder.append(logRecord.getCallStackInfo());
                    msgBuilder.append("\n]");
                }
            }
            // 格式化结束
            logRecord.mMessage = msgBuilder.toString();
        }

        // Runs whether formatting happened or was skipped by the hook.
        chain.proceed(logRecord);
        return logRecord;
    }

    public final StringBuilder formatEntry(String field, String value) {
        Object proxyResult = PatchProxy.applyTwoRefs(field, value, this, LogFormatter.class, "6");
        if (proxyResult != PatchProxyResult.class) {
            return (StringBuilder) proxyResult;
        }

        StringBuilder result = new StringBuilder();
        result.append("[");
        // The value decides the output: [value] without a field and [field: value] with both; for
        // example, ("desc", "x") gives [desc: x], and a null value gives [] in either case.
        if (field == null && value != null) {
            result.append(value);
        } else if (field != null && value != null) {
            result.append(field);
            result.append(": ");
            result.append(value);
        }
        return result.append("]");
    }

    public final void appendMap(StringBuilder msgBuilder, String field, HashMap<String, String> params) {
        if (PatchProxy.applyVoidThreeRefs(msgBuilder, field, params, this, LogFormatter.class, "5")) {
            return;
        }
        msgBuilder.append("[");
        msgBuilder.append(field);
        msgBuilder.append(": {");
        // Entries come out in HashMap iteration order, not insertion order; {a=1, b=2} may render
        // as [params: {"a": "1", "b": "2"}].
        if (params != null && params.size() != 0) {
            Set<Map.Entry<String, String>> entries = params.entrySet();
            int index = 0;

            for (Map.Entry<String, String> param : entries) {
                // Only the last entry closes the brace instead of adding a comma, so no trailing
                // separator appears.
                if (index < params.size() - 1) {
                    msgBuilder.append("\"");
                    msgBuilder.append(param.getKey());
                    msgBuilder.append("\": \"");
                    msgBuilder.append(param.getValue());
                    msgBuilder.append("\", ");
                } else {
                    msgBuilder.append("\"");
                    msgBuilder.append(param.getKey());
                    msgBuilder.append("\": \"");
                    msgBuilder.append(param.getValue());
                    msgBuilder.append("\"}");
                }

                ++index;
            }
            msgBuilder.append("]");
            return;
        }
        // A null or empty map renders as [field: {}]; the callers here only pass non-empty maps.
        msgBuilder.append("}]");
    }
}
