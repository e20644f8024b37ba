/*
 * Gson TypeToken subclass that captures Map<String, String> for parsing, and keeps a reference to
 * its module.
 */
package app.startup.tasks;

import com.velbeno.gifshow.tti.module.BetaSdkInitModule;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public class ProductMapTypeToken extends TypeToken<Map<String, String>> {

    public final BetaSdkInitModule module;

    public ProductMapTypeToken(BetaSdkInitModule module) {
        super();
        this.module = module;
    }
}
