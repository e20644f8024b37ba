/*
 * Loads native libraries by name, choosing between SafeLibLoader and NativeLibLoader once at
 * construction from a switch-config flag that defaults to false.
 */
package krn.loader;

import android.content.Context;

import com.kwai.sdk.switchconfig.SwitchConfig;

import java.io.IOException;

import library.LibraryLoader;

import nativelib.NativeLibLoader;

import safelib.SafeLibLoader;

public class KrnLibraryLoader implements LibraryLoader {

    public Context context;

    public boolean useSafeLoader;

    public KrnLibraryLoader(Context context){
        useSafeLoader = SwitchConfig.getInstance().getBooleanValue("krnEnableUseSafelyLibraryLoader", false);
        this.context = context;
    }

    @Override
    public boolean loadLibrary(String libName, int version){
        // Any Exception from either loader becomes false, but an Error is not caught and
        // propagates.
        try{
            if(useSafeLoader){
                SafeLibLoader.load(libName);
            }else {
                NativeLibLoader.load(context, libName);
            }
            return true;
        }catch (Exception e){
            return false;
        }
    }


    @Override
    public String resolvePath(String fileName)  throws IOException{
        return null;
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
