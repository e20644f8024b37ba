package app.fensanor;

import com.kwai.robust.PatchProxy;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import ag.c_2;
import qn3.e_2;

public class FensaNorConfig extends FensaNorId {

    @c_2("packageType")
    @e_2
    public int packageType;
    @c_2("domainMapping")
    @e_2
    @NotNull
    public Map<String, ? extends List<String>> domainMap;
    @c_2("loadType")
    @e_2
    public int loadType;
    /**
     * mode is the only field here without a c_2 name.
     */
    @e_2
    @NotNull
    public String mode;
    @c_2("checksum")
    @e_2
    @NotNull
    public String md5;

    public FensaNorConfig() {
        if (PatchProxy.applyVoid(this, FensaNorConfig.class, "2")) {
            return;
        }
        // packageType and loadType stay 0. domainMap is a LinkedHashMap, so iterating it follows
        // insertion order.
        this.md5 = "";
        this.mode = "NONE";
        this.domainMap = new LinkedHashMap<>();
    }
}
