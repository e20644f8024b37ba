// Stands in for the vendor open-ID SDK's request limits (obfuscated as y3.h).
package y3;

public final class h {
    /**
     * The largest request mask: every ID bit a caller can ask for (APID 1, AUID 2, DUID 4, OUID 8,
     * GUID 16, OUID status 32) set at once.
     */
    public static final int a = 1 | 2 | 4 | 8 | 16 | 32;

    private h() {
    }
}
