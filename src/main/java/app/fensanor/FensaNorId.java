package app.fensanor;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import ag.c_2;
import qn3.e_2;

import app.common.util.l0_2;

public class FensaNorId {

    @c_2("version")
    @e_2
    public int version;
    @c_2("hyId")
    @e_2
    @NotNull
    public String hyId;

    public FensaNorId(@NotNull String hyId, int version) {
        l0_2.q(hyId, "hyId");
        this.hyId = hyId;
        this.version = version;
    }

    public FensaNorId() {
        if (PatchProxy.applyVoid(this, FensaNorId.class, "1")) {
            return;
        }
        this.hyId = "";
    }
}
