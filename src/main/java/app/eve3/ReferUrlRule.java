/*
 * Path expression for the "$" and "$.<path>" forms that reads or writes a field on the evaluation
 * root. FACTORY recognises those forms and keeps the text after "$." as alias. getValue and
 * setValue first pass the alias through KeyConverter.convertKey, which renames URL keys for
 * MessageNano roots. They then hand the root and that path to JavaCalls.
 */
package app.eve3;

import reflect.JavaCalls;

import com.google.protobuf.nano.MessageNano;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.text.StringsKt;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import rpn.FunctionContext;

import zg.PathExpression;
import zg.PathExpressionFactory;

public final class ReferUrlRule extends PathExpression {

    /**
     * Path relative to the root; null when the expression is a bare "$".
     */
    @Nullable
    public final String alias;

    @NotNull
    public static final KeyConverter Companion = new KeyConverter(null);

    @NotNull
    public static final PathExpressionFactory FACTORY = new PathExpressionFactory() {
        @Override // zg.PathExpressionFactory
        public int priority() {
            return 6;
        }

        @Override // zg.PathExpressionFactory
        @Nullable
        public PathExpression create(@NotNull String expression) {
            Object apply = PatchProxy.applyOneRefs(expression, this, getClass(), "1");
            if (apply != PatchProxyResult.class) {
                return (PathExpression) apply;
            }
            Intrinsics.checkNotNullParameter(expression, "str");
            // "$" gives alias null and "$.a.b" gives alias "a.b". "$a", or any text not starting
            // with "$", gives null, so this factory does not take it.
            if (StringsKt.startsWith(expression, "$", false)) {
                if (expression.length() == 1) {
                    return new ReferUrlRule(expression, null);
                }
                if (StringsKt.startsWith(expression, "$.", false)) {
                    ReferUrlRule.KeyConverter keyConverter = ReferUrlRule.Companion;
                    String substring = expression.substring(2);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    return new ReferUrlRule(expression, substring);
                }
            }
            return null;
        }
    };

    /**
     * Replaced in this order, which mapOf keeps. "referURLPackage" first becomes
     * "referUrlPackage", which no longer contains "URLPackage", so the second pair leaves it
     * alone. In the opposite order it would end as "referurlPackage".
     */
    @NotNull
    public static final Map<String, String> REFER_KEY_MAP = MapsKt.mapOf(TuplesKt.to("referURLPackage", "referUrlPackage"),
            TuplesKt.to("URLPackage", "urlPackage"));

    public ReferUrlRule(@NotNull String name, @Nullable String alias) {
        super(name);
        Intrinsics.checkNotNullParameter(name, "name");
        this.alias = alias;
    }

    @Override // zg.PathExpression
    @Nullable
    public Object getValue(@NotNull FunctionContext ctx, @Nullable Object value) {
        Object apply = PatchProxy.applyTwoRefs(ctx, value, this, ReferUrlRule.class, "1");
        if (apply != PatchProxyResult.class) {
            return apply;
        }
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The value argument is not used; the lookup always starts from the context root.
        return JavaCalls.getPathValue(ctx.getRoot(), Companion.convertKey(ctx.getRoot(), this.alias));
    }

    @Override // zg.PathExpression
    public void setValue(@NotNull FunctionContext ctx, @Nullable Object value) {
        if (PatchProxy.applyVoidTwoRefs(ctx, value, this, ReferUrlRule.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Writes value at the same converted path that getValue reads.
        JavaCalls.setPathValue(ctx.getRoot(), Companion.convertKey(ctx.getRoot(), this.alias), value);
    }

    public static final class KeyConverter {
        public KeyConverter() {
        }

        // Nano messages spell some URL keys differently, so those keys are rewritten before lookup.
        public final String convertKey(Object target, String path) {
            Object apply = PatchProxy.applyTwoRefs(target, path, this, KeyConverter.class, "1");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            // A null target, a null path and non-nano targets all return path unchanged; only
            // MessageNano roots are rewritten.
            if (target == null) {
                return path;
            }
            if (path == null) {
                return path;
            } else if (target instanceof MessageNano) {
                for (Map.Entry<String, String> entry : ReferUrlRule.REFER_KEY_MAP.entrySet()) {
                    // Replaces every occurrence, matching case exactly; for example,
                    // "referURLPackage.page" becomes "referUrlPackage.page".
                    path = StringsKt.replace(path, entry.getKey(), entry.getValue(), false);
                }
                return path;
            } else {
                return path;
            }
        }

        public KeyConverter(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
