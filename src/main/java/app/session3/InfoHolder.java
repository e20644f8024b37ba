/*
 * Wraps one nullable CookieSet reference; the Companion instance is built through its marker
 * constructor with null and declares no members.
 */
package app.session3;

import kotlin.jvm.internal.DefaultConstructorMarker;

import cookie.CookieSet;

import org.jetbrains.annotations.Nullable;

public final class InfoHolder {

    public static final Companion Companion = new Companion(null);

    @Nullable
    public CookieSet webViewInfo;

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
