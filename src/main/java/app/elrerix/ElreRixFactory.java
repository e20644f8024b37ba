/*
 * Declares a factory contract, extending VideoEntry, that builds a non-null ProxyFaceMagic from an
 * application Context.
 */
package app.elrerix;

import android.content.Context;

import com.plugin.facemagic.ProxyFaceMagic;

import app.base2.VideoEntry;

import org.jetbrains.annotations.NotNull;

public interface ElreRixFactory extends VideoEntry {

    @NotNull
    ProxyFaceMagic createElreRix(@NotNull Context appContext);
}
