/*
 * Installs a Lua library bundled as a zip asset and registers it with a Lua VM. installLib picks
 * the first asset whose name starts with the requested version and throws if none matches. If the
 * versioned unzip directory under the files dir is missing, it deletes existing entries starting
 * with that version, copies the asset to disk, unzips it and deletes the copy. Without PatchProxy
 * interception, the run ends by adding the library directory to the VM's search path. PatchProxy
 * checks can separately replace the name lookup, path normalization, cleanup, copy and
 * registration steps.
 */
package lua.loader;

import android.content.Context;

import com.kwai.plugin.dva.split.SplitAssetHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.common.utils.FileUtils;

import eve.bridge.LuaVm;
import eve.bridge.StatefulLuaVm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.Unit;

import text.KotlinStrings;

public final class LuaLibLoader {

    public static final LuaLibLoader instance = new LuaLibLoader();

    public static final Object lock = new Object();

    /**
     * 触发安装lua lib
     */
    public final void installLib(Context context, StatefulLuaVm vm, String luaVersion) throws Exception {

        if (PatchProxy.applyVoidThreeRefs(context, vm, luaVersion, this, LuaLibLoader.class, "2")) {
            return;
        }

        Object applyResult = PatchProxy.applyTwoRefs(context, luaVersion, this, LuaLibLoader.class, "3");
        String libName;
        // picks the bundled asset whose name matches the requested version
        findLib:
        {
            if (applyResult != PatchProxyResult.class) {
                libName = (String) applyResult;
            } else {
                String[] fileList = SplitAssetHelper.list(context.getAssets(), "");
                if (fileList != null) {
                    ArrayList<Unit> result = new ArrayList<>(fileList.length);
                    for (String item : fileList) {
                        // The prefix match is case-sensitive and the first hit in listing order
                        // wins. For example, version "v2" matches both "v2.zip" and "v2_core.zip",
                        // whichever is listed first.
                        if (KotlinStrings.startsWith(item, luaVersion, false, 2, null)) {
                            libName = item;
                            break findLib;
                        }
                        result.add(Unit.INSTANCE);
                    }
                }
                libName = "";
            }
        }
        // A null listing and the absence of a match both leave libName empty, and both end in this
        // exception.
        if ((libName.length() == 0)) {
            throw new Exception("EveLuaKit lib not found in asserts");
        }

        String sep = File.separator;
        String assetPath = (sep + libName);
        String filesPath = context.getFilesDir().getAbsolutePath();
        Object pathResult = PatchProxy.applyOneRefs(filesPath, this, LuaLibLoader.class, "5");
        String filesDirPath;
        if (pathResult != PatchProxyResult.class) {
            filesDirPath = (String) pathResult;
        } else {
            // Ensures a trailing separator so concatenation yields nested paths; for example,
            // "/data/files" becomes "/data/files/".
            filesDirPath = !KotlinStrings.endsWith(filesPath, sep, false, 2, null) ? filesPath + sep : filesPath;
        }
        String zipPath = filesDirPath + ("") + sep;
        // For libName "v2_core.zip" and version "v2", libPath is zipPath + "v2_core/" and
        // unzipPath is zipPath + "v2_core/v2/".
        String libPath = zipPath + KotlinStrings.replace(libName, ".zip", "", false, 4, null) + sep;
        String unzipPath = libPath + luaVersion + sep;
        File unzipRootHome = new File(unzipPath);
        File libs;
        // The existence of the versioned directory is the only install marker; when it exists,
        // nothing is copied or unzipped again.
        if (!unzipRootHome.exists()) {
            if (!PatchProxy.applyVoidTwoRefs(zipPath, luaVersion, this, LuaLibLoader.class, "4")) {
                File[] fileListFiles = new File(zipPath).listFiles();
                if (fileListFiles != null) {
                    ArrayList<Unit> result2 = new ArrayList<>(fileListFiles.length);
                    for (File file : fileListFiles) {
                        String name = file.getName();
                        // Removes entries directly under zipPath whose names start with the
                        // version, so a matching earlier install is cleared before the new files
                        // are written.
                        if (KotlinStrings.startsWith(name, luaVersion, false, 2, null)) {
                            FileUtils.deleteDirectory(file);
                        }
                        result2.add(Unit.INSTANCE);
                    }
                }
            }
            String zipFile2 = unzipPath + libName;
            libs = new File(zipFile2);
            libs.getParentFile().mkdirs();
            String libsPath = libs.getAbsolutePath();
            if (!PatchProxy.applyVoidThreeRefs(context, assetPath, libsPath, null, FileUtils.class, "40")) {
                InputStream input = SplitAssetHelper.open(context.getAssets(), assetPath);
                FileOutputStream output = new FileOutputStream(libsPath);
                // 4194304 bytes is 4 MiB; read returns -1 at the end of the stream, which ends the
                // copy loop.
                final int kBufferSize = 4194304;
                byte[] buffer = new byte[kBufferSize];
                while (true) {
                    int byteRead = input.read(buffer);
                    if (-1 == byteRead) {
                        break;
                    }
                    output.write(buffer, 0, byteRead);
                }
                output.flush();
                output.close();
                input.close();
            }
            // Extracts into the folder that holds the copied zip, then removes the copy so only
            // the extracted files remain.
            FileUtils.unzip(libs, unzipPath);
            FileUtils.deleteFile(libs);
        }
        if (!PatchProxy.applyVoidOneRefs(libPath, vm, LuaVm.class, "9")) {
            // Registers libPath, the parent of the version folder, not unzipPath itself.
            vm.luaContext.addSearchPath(libPath);
            return;
        }
    }
}
