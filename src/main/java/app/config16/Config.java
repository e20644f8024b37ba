/*
 * Carries the settings of a bridge layer: JSON conversion, a global context, logging, error,
 * callback and metrics listeners, profiler and registration flags, a duplicate-check namespace
 * list and namespace alias matching. Config.Builder collects values through chained with-methods,
 * and build passes all sixteen of them, in constructor order, to a new Config. Neither step checks
 * anything, so the three @NotNull fields hold null unless the builder was given jsonHelper,
 * globalContext and logger. The constructor, and the Builder's constructor, equals, hashCode and
 * toString, first offer the call to PatchProxy and run their own body only when PatchProxy does
 * not take it over.
 */
package app.config16;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bridge10.BridgeListener;
import app.bridge13.BridgeContext;
import app.reflect.FieldLister;
import bridge.exception.ErrorInterceptor;
import bridgelog.Logger;
import bridgemetrics.BridgeMetricsListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Config {

    /**
     * Set by withDebug; there is no getter, so callers read this public field.
     */
    public boolean debug;

    @NotNull
    public JsonHelper jsonHelper;

    /**
     * Filled by the builder's withBridgeProvider, the only with-method that sets it.
     */
    @NotNull
    public BridgeContext globalContext;

    @NotNull
    public Logger logger;

    /**
     * Set by withExceptionHandler and read only through this field, as it has no getter.
     */
    @Nullable
    public ErrorInterceptor exceptionHandler;

    /**
     * Set by withBizErrorListener.
     */
    @Nullable
    public BridgeListener callbackListener;

    @Nullable
    public BridgeMetricsListener profilerListener;

    public boolean openProfiler;

    public boolean lazyRegister;

    /**
     * No with-method sets this, so a built Config has false here unless the Builder's public field
     * was assigned directly; withSkipDuplicationCheckNameSpaces does not change it.
     */
    public boolean checkDuplicationRegister;

    /**
     * The same List instance passed to withSkipDuplicationCheckNameSpaces, not a copy, so later
     * edits to that list are seen here and in the Builder.
     */
    @Nullable
    public List<String> duplicationCheckWhiteList;

    /**
     * Like checkDuplicationRegister, reachable only through the Builder's public field, and it has
     * no getter either.
     */
    @Nullable
    public FieldLister serializableFieldScanner;

    @Nullable
    public String globalNamespaceAlias;

    /**
     * Holds the lambda made by withGlobalNamespaceAllowFilter, which forwards both strings to the
     * StringMatcher it was given.
     */
    @Nullable
    public NonNullStringMatcher globalNamespaceAliasFilter;

    /**
     * Holds the lambda made by withForceMainThreadWhiteListChecker, which forwards both strings to
     * the NonNullStringMatcher it was given; there is no getter.
     */
    @Nullable
    public StringMatcher forceMainThreadWhiteListChecker;

    /**
     * No with-method and no getter; false unless set through the Builder's public field or on this
     * field.
     */
    public boolean globalContextFallback;

    /**
     * Eleven of the sixteen fields have a getter; debug, exceptionHandler,
     * serializableFieldScanner, forceMainThreadWhiteListChecker and globalContextFallback are read
     * through the public fields.
     */
    @Nullable
    public final BridgeListener getCallbackListener() {
        return this.callbackListener;
    }

    public final boolean isCheckDuplicationRegister() {
        return this.checkDuplicationRegister;
    }

    @Nullable
    public final List<String> getDuplicationCheckWhiteList() {
        return this.duplicationCheckWhiteList;
    }

    @NotNull
    public final BridgeContext getGlobalContext() {
        return this.globalContext;
    }

    @Nullable
    public final String getGlobalNamespaceAlias() {
        return this.globalNamespaceAlias;
    }

    @Nullable
    public final NonNullStringMatcher getGlobalNamespaceAliasFilter() {
        return this.globalNamespaceAliasFilter;
    }

    @NotNull
    public final JsonHelper getJsonHelper() {
        return this.jsonHelper;
    }

    public final boolean isLazyRegister() {
        return this.lazyRegister;
    }

    @NotNull
    public final Logger getLogger() {
        return this.logger;
    }

    public final boolean isOpenProfiler() {
        return this.openProfiler;
    }

    @Nullable
    public final BridgeMetricsListener getProfilerListener() {
        return this.profilerListener;
    }

    /**
     * Parameters follow the field order used throughout the class; the trailing
     * DefaultConstructorMarker is never read, and build passes null for it.
     */
    public Config(boolean debug, JsonHelper jsonHelper, BridgeContext globalContext, ErrorInterceptor exceptionHandler, Logger logger, BridgeMetricsListener profilerListener, boolean openProfiler, boolean lazyRegister, boolean checkDuplicationRegister, List duplicationCheckWhiteList, BridgeListener callbackListener, FieldLister serializableFieldScanner, String globalNamespaceAlias, NonNullStringMatcher globalNamespaceAliasFilter, StringMatcher forceMainThreadWhiteListChecker, boolean globalContextFallback, DefaultConstructorMarker marker) {
        // The sixteen values are boxed in parameter order for PatchProxy; when it reports the call
        // handled, no field is assigned here and each keeps its Java default of null or false.
        if (!PatchProxy.isSupport(Config.class) || !PatchProxy.applyVoid(new Object[]{Boolean.valueOf(debug), jsonHelper, globalContext, exceptionHandler, logger, profilerListener, Boolean.valueOf(openProfiler), Boolean.valueOf(lazyRegister), Boolean.valueOf(checkDuplicationRegister), duplicationCheckWhiteList, callbackListener, serializableFieldScanner, globalNamespaceAlias, globalNamespaceAliasFilter, forceMainThreadWhiteListChecker, Boolean.valueOf(globalContextFallback)}, this, Config.class, "1")) {
            this.debug = debug;
            this.jsonHelper = jsonHelper;
            this.globalContext = globalContext;
            this.exceptionHandler = exceptionHandler;
            this.logger = logger;
            this.profilerListener = profilerListener;
            this.openProfiler = openProfiler;
            this.lazyRegister = lazyRegister;
            this.checkDuplicationRegister = checkDuplicationRegister;
            this.duplicationCheckWhiteList = duplicationCheckWhiteList;
            this.callbackListener = callbackListener;
            this.serializableFieldScanner = serializableFieldScanner;
            this.globalNamespaceAlias = globalNamespaceAlias;
            this.globalNamespaceAliasFilter = globalNamespaceAliasFilter;
            this.forceMainThreadWhiteListChecker = forceMainThreadWhiteListChecker;
            this.globalContextFallback = globalContextFallback;
        }
    }

    /**
     * Mutable, reusable accumulator: each with-method overwrites one field and returns the same
     * Builder, so the last call for a field wins, and build can be called many times, each time
     * producing a separate Config that shares the referenced objects.
     */
    public static final class Builder {
        public boolean debug;

        @Nullable
        public JsonHelper jsonHelper;

        @Nullable
        public BridgeContext globalContext;

        @Nullable
        public ErrorInterceptor exceptionHandler;

        @Nullable
        public Logger logger;

        @Nullable
        public BridgeMetricsListener profilerListener;

        public boolean openProfiler;

        public boolean lazyRegister;

        public boolean checkDuplicationRegister;

        @Nullable
        public List<String> duplicationCheckWhiteList;

        @Nullable
        public BridgeListener callbackListener;

        @Nullable
        public FieldLister serializableFieldScanner;

        @Nullable
        public String globalNamespaceAlias;

        @Nullable
        public NonNullStringMatcher globalNamespaceAliasFilter;

        @Nullable
        public StringMatcher forceMainThreadWhiteListChecker;

        public boolean globalContextFallback;

        /**
         * When PatchProxy does not take the call, every field is set to false or null, the values
         * Java already gives them, so a fresh Builder builds a Config with every flag off and
         * every reference null.
         */
        public Builder() {
            if (!PatchProxy.isSupport(Builder.class) || !PatchProxy.applyVoid(new Object[]{Boolean.valueOf(false), null, null, null, null, null, Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(false), null, null, null, null, null, null, Boolean.valueOf(false)}, this, Builder.class, "10")) {
                this.debug = false;
                this.jsonHelper = null;
                this.globalContext = null;
                this.exceptionHandler = null;
                this.logger = null;
                this.profilerListener = null;
                this.openProfiler = false;
                this.lazyRegister = false;
                this.checkDuplicationRegister = false;
                this.duplicationCheckWhiteList = null;
                this.callbackListener = null;
                this.serializableFieldScanner = null;
                this.globalNamespaceAlias = null;
                this.globalNamespaceAliasFilter = null;
                this.forceMainThreadWhiteListChecker = null;
                this.globalContextFallback = false;
            }
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // A PatchProxy result other than the PatchProxyResult.class sentinel replaces the
            // comparison.
            Object apply = PatchProxy.applyOneRefs(obj, this, Builder.class, "14");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            // The same instance is equal at once; null or any non-Builder is unequal.
            if (this != obj) {
                if (obj instanceof Builder) {
                    Builder builder = (Builder) obj;
                    // Booleans are compared with !=, references with Intrinsics.areEqual, which
                    // treats two nulls as equal and otherwise calls equals, so two whitelist lists
                    // match when their elements match in order.
                    if (this.debug != builder.debug || !Intrinsics.areEqual(this.jsonHelper, builder.jsonHelper) || !Intrinsics.areEqual(this.globalContext, builder.globalContext) || !Intrinsics.areEqual(this.exceptionHandler, builder.exceptionHandler) || !Intrinsics.areEqual(this.logger, builder.logger) || !Intrinsics.areEqual(this.profilerListener, builder.profilerListener) || this.openProfiler != builder.openProfiler || this.lazyRegister != builder.lazyRegister || this.checkDuplicationRegister != builder.checkDuplicationRegister || !Intrinsics.areEqual(this.duplicationCheckWhiteList, builder.duplicationCheckWhiteList) || !Intrinsics.areEqual(this.callbackListener, builder.callbackListener) || !Intrinsics.areEqual(this.serializableFieldScanner, builder.serializableFieldScanner) || !Intrinsics.areEqual(this.globalNamespaceAlias, builder.globalNamespaceAlias) || !Intrinsics.areEqual(this.globalNamespaceAliasFilter, builder.globalNamespaceAliasFilter) || !Intrinsics.areEqual(this.forceMainThreadWhiteListChecker, builder.forceMainThreadWhiteListChecker) || this.globalContextFallback != builder.globalContextFallback) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            Object apply = PatchProxy.apply(this, Builder.class, "13");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            // Order-dependent hash over the fields in declaration order, with null as 0 and
            // booleans as 1 or 0, so builders equal under equals hash alike. Each running value is
            // multiplied by 31 before the next field is added, and int overflow wraps. Example: a
            // fresh Builder hashes to 0, setting only globalContextFallback gives 1, and setting
            // only forceMainThreadWhiteListChecker with hash h gives 31*h.
            int fallbackHash = 1;
            boolean debugFlag = this.debug;
            int debugHash = debugFlag ? 1 : 0;
            int afterDebug = debugHash * 31;
            JsonHelper jsonHelper = this.jsonHelper;
            int afterJsonHelper = (afterDebug + (jsonHelper != null ? jsonHelper.hashCode() : 0)) * 31;
            BridgeContext globalContext = this.globalContext;
            int afterGlobalContext = (afterJsonHelper + (globalContext != null ? globalContext.hashCode() : 0)) * 31;
            ErrorInterceptor exceptionHandler = this.exceptionHandler;
            int afterExceptionHandler = (afterGlobalContext + (exceptionHandler != null ? exceptionHandler.hashCode() : 0)) * 31;
            Logger logger = this.logger;
            int afterLogger = (afterExceptionHandler + (logger != null ? logger.hashCode() : 0)) * 31;
            BridgeMetricsListener profilerListener = this.profilerListener;
            int afterProfilerListener = (afterLogger + (profilerListener != null ? profilerListener.hashCode() : 0)) * 31;
            boolean openProfilerFlag = this.openProfiler;
            int afterOpenProfiler = (afterProfilerListener + (openProfilerFlag ? 1 : 0)) * 31;
            boolean lazyRegisterFlag = this.lazyRegister;
            int afterLazyRegister = (afterOpenProfiler + (lazyRegisterFlag ? 1 : 0)) * 31;
            boolean checkDuplicationFlag = this.checkDuplicationRegister;
            int afterCheckDuplication = (afterLazyRegister + (checkDuplicationFlag ? 1 : 0)) * 31;
            List<String> whiteList = this.duplicationCheckWhiteList;
            int afterWhiteList = (afterCheckDuplication + (whiteList != null ? whiteList.hashCode() : 0)) * 31;
            BridgeListener callbackListener = this.callbackListener;
            int afterCallbackListener = (afterWhiteList + (callbackListener != null ? callbackListener.hashCode() : 0)) * 31;
            FieldLister fieldLister = this.serializableFieldScanner;
            int afterFieldScanner = (afterCallbackListener + (fieldLister != null ? fieldLister.hashCode() : 0)) * 31;
            String namespaceAlias = this.globalNamespaceAlias;
            int afterNamespaceAlias = (afterFieldScanner + (namespaceAlias != null ? namespaceAlias.hashCode() : 0)) * 31;
            NonNullStringMatcher aliasFilter = this.globalNamespaceAliasFilter;
            int afterAliasFilter = (afterNamespaceAlias + (aliasFilter != null ? aliasFilter.hashCode() : 0)) * 31;
            StringMatcher mainThreadChecker = this.forceMainThreadWhiteListChecker;
            int afterMainThreadChecker = (afterAliasFilter + (mainThreadChecker != null ? mainThreadChecker.hashCode() : 0)) * 31;
            boolean fallbackFlag = this.globalContextFallback;
            // The last field is added without a trailing *31: fallbackHash starts at 1 and drops
            // to 0 when the flag is false.
            if (!fallbackFlag) {
                fallbackHash = 0;
            }
            return afterMainThreadChecker + fallbackHash;
        }

        /**
         * Lists every field as name=value inside Builder(...), in declaration order, using each
         * value's string form and "null" for unset references; a PatchProxy result replaces it.
         */
        @Override
        @NotNull
        public String toString() {
            Object apply = PatchProxy.apply(this, Builder.class, "12");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return "Builder(debug=" + this.debug + ", jsonHelper=" + this.jsonHelper + ", globalContext=" + this.globalContext + ", exceptionHandler=" + this.exceptionHandler + ", logger=" + this.logger + ", profilerListener=" + this.profilerListener + ", openProfiler=" + this.openProfiler + ", lazyRegister=" + this.lazyRegister + ", checkDuplicationRegister=" + this.checkDuplicationRegister + ", duplicationCheckWhiteList=" + this.duplicationCheckWhiteList + ", callbackListener=" + this.callbackListener + ", serializableFieldScanner=" + this.serializableFieldScanner + ", globalNamespaceAlias=" + this.globalNamespaceAlias + ", globalNamespaceAliasFilter=" + this.globalNamespaceAliasFilter + ", forceMainThreadWhiteListChecker=" + this.forceMainThreadWhiteListChecker + ", globalContextFallback=" + this.globalContextFallback + ")";
        }

        /**
         * Plain setters like this one assign one field and return this for chaining; passing null
         * just clears a reference field.
         */
        public Builder withDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Fills globalContext; no other with-method sets it.
         */
        public Builder withBridgeProvider(BridgeContext globalContext) {
            this.globalContext = globalContext;
            return this;
        }

        public Builder withJsonHelper(JsonHelper jsonHelper) {
            this.jsonHelper = jsonHelper;
            return this;
        }

        public Builder withProfilerEnabled(boolean openProfiler) {
            this.openProfiler = openProfiler;
            return this;
        }

        public Builder withProfilerListener(BridgeMetricsListener profilerListener) {
            this.profilerListener = profilerListener;
            return this;
        }

        public Builder withExceptionHandler(ErrorInterceptor exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        public Builder withLogger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Builder withLazyRegister(boolean lazyRegister) {
            this.lazyRegister = lazyRegister;
            return this;
        }

        /**
         * Stores the caller's list itself as duplicationCheckWhiteList; checkDuplicationRegister
         * stays as it was.
         */
        public Builder withSkipDuplicationCheckNameSpaces(List<String> namespaces) {
            this.duplicationCheckWhiteList = namespaces;
            return this;
        }

        /**
         * Stores filter::matches, adapting a StringMatcher to the NonNullStringMatcher field; each
         * match call forwards both strings to filter. A null filter throws NullPointerException
         * here, because a bound method reference checks its receiver when it is created.
         */
        public Builder withGlobalNamespaceAllowFilter(StringMatcher filter) {
            this.globalNamespaceAliasFilter = filter::matches;
            return this;
        }

        public Builder withGlobalNamespaceAlias(String alias) {
            this.globalNamespaceAlias = alias;
            return this;
        }

        /**
         * The reverse adapter: a NonNullStringMatcher becomes the StringMatcher field, and any
         * strings, null included, are passed on unchanged; a null checker throws
         * NullPointerException here.
         */
        public Builder withForceMainThreadWhiteListChecker(NonNullStringMatcher checker) {
            this.forceMainThreadWhiteListChecker = checker::matches;
            return this;
        }

        /**
         * Fills callbackListener.
         */
        public Builder withBizErrorListener(BridgeListener listener) {
            this.callbackListener = listener;
            return this;
        }

        /**
         * Passes the current builder values straight to the constructor with a null marker; no
         * field is validated or copied, so the Config and the Builder share the same list,
         * listeners and helpers.
         */
        public Config build() {
            return new Config(debug, jsonHelper, globalContext, exceptionHandler, logger, profilerListener, openProfiler,
                    lazyRegister, checkDuplicationRegister, duplicationCheckWhiteList, callbackListener,
                    serializableFieldScanner, globalNamespaceAlias, globalNamespaceAliasFilter,
                    forceMainThreadWhiteListChecker, globalContextFallback, null);
        }
    }
}
