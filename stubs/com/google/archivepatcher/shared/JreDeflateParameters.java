// Stands in for archive-patcher's JreDeflateParameters: the level, strategy and nowrap a deflate stream was made with.
package com.google.archivepatcher.shared;

public final class JreDeflateParameters {
    public final int level;
    public final int strategy;
    public final boolean nowrap;

    public JreDeflateParameters(int level, int strategy, boolean nowrap) {
        this.level = level;
        this.strategy = strategy;
        this.nowrap = nowrap;
    }

    @Override
    public int hashCode() {
        return ((level * 31) + strategy) * 31 + (nowrap ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof JreDeflateParameters)) {
            return false;
        }
        JreDeflateParameters other = (JreDeflateParameters) obj;
        return level == other.level && strategy == other.strategy && nowrap == other.nowrap;
    }
}
