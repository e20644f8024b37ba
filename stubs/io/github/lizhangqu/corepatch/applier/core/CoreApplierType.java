// Stands in for the corepatch library's applier types; the app asks for the archive one.
package io.github.lizhangqu.corepatch.applier.core;

public enum CoreApplierType {
    ARCHIVE
}
