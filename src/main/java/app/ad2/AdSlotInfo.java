/*
 * Holds an ad slot's identifiers, business type, titles and extras, copied once from a mutable
 * Builder whose fields callers set directly. Both constructors first give PatchProxy the chance to
 * handle the call, and skip their own assignments when it reports that it did.
 */
package app.ad2;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.commercial.api.AdBusinessType;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdSlotInfo {

    public  int slotType;
    public  long llsid;
    public  long creativeId;


    public  @NotNull AdBusinessType businessType;
    public @Nullable String title;
    public @Nullable String subtitle;
    public @Nullable HashMap<String, Object> extras;

    /**
     * Reads every builder field into locals first, so the same values go both to PatchProxy and to
     * the fields; the extras map is assigned by reference, so it is the same map object the
     * builder holds.
     */
    public AdSlotInfo(Builder builder) {
        long llsid = builder.llsid;
        long creativeId = builder.creativeId;
        int slotType = builder.slotType;
        AdBusinessType businessType = builder.businessType;
        String title = builder.title;
        String subtitle = builder.subtitle;
        HashMap<String, Object> extras = builder.extras;
        // applyVoid runs only when isSupport is true; if it then returns true, no field is
        // assigned and all keep Java defaults, so businessType stays null.
        if (!PatchProxy.isSupport(AdSlotInfo.class) || !PatchProxy.applyVoid(new Object[]{Long.valueOf(llsid),
                Long.valueOf(creativeId), Integer.valueOf(slotType), businessType, title, subtitle, extras}, this,
                AdSlotInfo.class, "1")) {
            this.llsid = llsid;
            this.creativeId = creativeId;
            this.slotType = slotType;
            this.businessType = businessType;
            this.title = title;
            this.subtitle = subtitle;
            this.extras = extras;
        }
    }


    public static final class Builder {

        public  int slotType;
        public  long llsid;
        public  long creativeId;

        public  @NotNull AdBusinessType businessType;
        public @Nullable String title;
        public @Nullable String subtitle;
        public @Nullable HashMap<String, Object> extras;


        public Builder() {
            // When PatchProxy handles the constructor, businessType is left null rather than
            // GENERAL_BUSINESS.
            if (PatchProxy.applyVoid(this, Builder.class, "1")) {
                return ;
            }
            this.businessType = AdBusinessType.GENERAL_BUSINESS;
            
        }


    }
}
