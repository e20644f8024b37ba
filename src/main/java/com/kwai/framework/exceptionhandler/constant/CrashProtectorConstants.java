package com.kwai.framework.exceptionhandler.constant;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/**
 * Crash kinds the crash protector records; each has one bit of the telleViaDisableFlag switch,
 * and its recent crashes are kept in preferences under the kind's name.
 */
public final class CrashProtectorConstants {
    public static final SharedPreferences preferences =
        AppContextHolder.getAppContext().getSharedPreferences("crash_protector", Context.MODE_PRIVATE);

    public enum CrashType {
        LAUNCH(1L),
        BAIDU_MAP(1L << 1),
        MMA(1L << 2),
        QM(1L << 3),
        TENCENT_MAP(1L << 4),
        PUSH(1L << 5);

        private final long flag;

        CrashType(long flag) {
            this.flag = flag;
        }

        public long getFlag() {
            return flag;
        }
    }

    private CrashProtectorConstants() {
    }
}
