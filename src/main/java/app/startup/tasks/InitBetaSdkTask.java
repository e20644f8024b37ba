/*
 * Startup Runnable for the beta SDK module that builds its product parameters. Unless a patch
 * supplies the result, it reads apk.json from the app assets through SplitAssetHelper and parses
 * it into a string map with Gson. It then sets the product entry. IO errors are printed and
 * otherwise ignored.
 */
package app.startup.tasks;

import android.app.Application;

import com.google.gson.Gson;
import com.kwai.plugin.dva.split.SplitAssetHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.tti.module.BetaSdkInitModule;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Map;

import appcontext.AppContextHolder;
import app.holder.InstanceHolder;
import app.io.StreamUtils;

public final class InitBetaSdkTask implements Runnable {

    public final BetaSdkInitModule module;

    public InitBetaSdkTask(BetaSdkInitModule module, Application application) {
        super();
        this.module = module;
    }

    @Override
    public final void run() {
        InstanceHolder.getInstance();
        // PatchProxy returns the PatchProxyResult.class sentinel when no patch applies. Any other
        // value is the patched result, and the default body is skipped.
        Object patchResult = PatchProxy.apply(module, BetaSdkInitModule.class, "3");
        if (patchResult != PatchProxyResult.class) {
            Map patchedMap = (Map) patchResult;
        } else {
            new ProductParamMap(module);
            // Try-with-resources closes the asset stream whether reading and parsing finish or
            // throw.
            try (InputStream ins = SplitAssetHelper.open(AppContextHolder.get().getContext().getResources().getAssets(), "apk.json")) {
                // The TypeToken subclass captures Map<String, String>, so Gson parses the JSON
                // object as string keys and string values.
                Type type = new ProductMapTypeToken(module).getType();
                Gson gson = new Gson();
                String json = StreamUtils.readString(ins);
                Map map = gson.fromJson(json, type);
                map.put("product", "KUAISHOU");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
