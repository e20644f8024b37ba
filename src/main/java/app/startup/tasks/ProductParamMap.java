/*
 * HashMap that holds a single product entry as soon as it is constructed, and keeps a reference to
 * its module.
 */
package app.startup.tasks;

import com.velbeno.gifshow.tti.module.BetaSdkInitModule;

import java.util.HashMap;

public class ProductParamMap extends HashMap<String, String> {

    public final BetaSdkInitModule module;

    public ProductParamMap(BetaSdkInitModule module) {
        super();
        this.module = module;

        put("product", "KUAISHOU");
    }
}
