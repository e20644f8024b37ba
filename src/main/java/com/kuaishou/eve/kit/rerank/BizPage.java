/*
 * Lists the business pages used by reranking, each supplying four fixed string keys: a business
 * id, a task id, a store key for rank A/B config and a store key for real-show data. Each key is a
 * literal returned by a per-constant override of the abstract getters, so a new constant must
 * implement all four.
 */
package com.kuaishou.eve.kit.rerank;

import org.jetbrains.annotations.NotNull;

public enum BizPage {
    /**
     * MAIN_HOT's task id "001" is numeric text, unlike the named task ids of the other constants.
     */
    MAIN_HOT {
        @Override
        public String getBizId() {
            return "main_hot";
        }

        @Override
        public String getTaskId() {
            return "001";
        }

        @Override
        public String getRankABConfigStoreKey() {
            return "MAIN_APP";
        }

        @Override
        public String getRealshowStoreKey() {
            return "nasaHot";
        }
    },
    /**
     * THANOS_HOT has no distinct task id and reports "unknown".
     */
    THANOS_HOT {
        @Override
        public String getBizId() {
            return "thanos";
        }

        @Override
        public String getTaskId() {
            return "unknown";
        }

        @Override
        public String getRankABConfigStoreKey() {
            return "THANOS";
        }

        @Override
        public String getRealshowStoreKey() {
            return "thanosHot";
        }
    },
    /**
     * GAMORA's bizId "featured" differs from its constant name, so name() and getBizId() give
     * different strings.
     */
    GAMORA {
        @Override
        public String getBizId() {
            return "featured";
        }

        @Override
        public String getTaskId() {
            return "GamoraRerank";
        }

        @Override
        public String getRankABConfigStoreKey() {
            return "GAMORA";
        }

        @Override
        public String getRealshowStoreKey() {
            return "featuredHot";
        }
    },
    FOUNTAIN {
        @Override
        public String getBizId() {
            return "hot_slide";
        }

        @Override
        public String getTaskId() {
            return "HotSlideRerank";
        }

        @Override
        public String getRankABConfigStoreKey() {
            return "FOUNTAIN";
        }

        @Override
        public String getRealshowStoreKey() {
            return "hotSlide";
        }
    },
    MAIN_FOLLOW {
        @Override
        public String getBizId() {
            return "main_follow";
        }

        @Override
        public String getTaskId() {
            return "mainfollow";
        }

        @Override
        public String getRankABConfigStoreKey() {
            return "MAIN_FOLLOW";
        }

        @Override
        public String getRealshowStoreKey() {
            return "mainFollow";
        }
    },
    /**
     * NEBULA_HOT shares bizId "thanos" and real-show key "thanosHot" with THANOS_HOT, so neither
     * key alone tells the two apart; only the task id and rank config key differ.
     */
    NEBULA_HOT {
        @Override
        public String getBizId() {
            return "thanos";
        }

        @Override
        public String getTaskId() {
            return "NebulaSlideRerank";
        }

        @Override
        public String getRankABConfigStoreKey() {
            return "NEBULA";
        }

        @Override
        public String getRealshowStoreKey() {
            return "thanosHot";
        }
    };

    @NotNull
    public abstract String getBizId();

    @NotNull
    public abstract String getRankABConfigStoreKey();

    @NotNull
    public abstract String getRealshowStoreKey();

    @NotNull
    public abstract String getTaskId();
}
