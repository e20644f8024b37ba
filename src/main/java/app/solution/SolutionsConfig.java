/*
 * Gson-mapped list of solutions, each pairing an identity string with a config string. When Gson
 * requires Expose, only the marked fields are mapped. The no-argument constructor starts with an
 * empty list, and Solution is a value type whose equality and hash use both of its fields.
 */
package app.solution;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SolutionsConfig {
    @SerializedName("solutions")
    @Expose
    @NotNull
    public final List<Solution> solutions;

    public SolutionsConfig() {
        this(CollectionsKt.emptyList());
    }

    public SolutionsConfig(@NotNull List<Solution> list) {
        this.solutions = list;
    }

    public static final class Solution {
        @SerializedName("config")
        @Expose
        @NotNull
        public String config;
        @SerializedName("identity")
        @Expose
        @NotNull
        public String identity;

        /**
         * The hash is 31 times the identity's hash plus the config's hash, each counted as 0 when
         * null. This keeps it consistent with equals.
         */
        public int hashCode() {
            String str = this.identity;
            int configHash = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.config;
            if (str2 != null) {
                configHash = str2.hashCode();
            }
            return hashCode + configHash;
        }

        @NotNull
        public String toString() {
            return "Solution(identity=" + this.identity + ", config=" + this.config + ")";
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Solution)) {
                return false;
            }
            Solution solution = (Solution) obj;
            // Both fields are compared null-safely, so two solutions with null identities and
            // equal configs are equal.
            if (!Intrinsics.areEqual(this.identity, solution.identity) || !Intrinsics.areEqual(this.config, solution.config)) {
                return false;
            }
            return true;
        }
    }
}
