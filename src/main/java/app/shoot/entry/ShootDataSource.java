/*
 * Hands out an untyped, possibly null shoot data object that callers must check and cast.
 */
package app.shoot.entry;

import app.base2.PostEntry;

import org.jetbrains.annotations.Nullable;

public interface ShootDataSource extends PostEntry {

    @Nullable
    Object getShootData();

}
