/*
 * Applies a diff package to a directory. applyPatch unzips the patch into a temp directory,
 * replaces newDir with a copy of oldDir, then walks the operations listed in meta.json and stages
 * their results. pendingFiles holds staged files keyed by destination path, and oldPackageFiles
 * holds paths to delete. Both are shared instance state, so calls on one handler must not overlap.
 * Deletions run first, then staged files are moved into place and md5-checked, and newDir is
 * committed last.
 */
package com.kwai.yoda.offline.v2diff;


import patch.PatchConfig;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import fileutil.FileUtils;


import he2.Logger2;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import config.ConfigManager;

import od2.DiffMetaInfo;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

/**
 * @description: V2差量包处理程序
 */
public final class V2DiffHandler {

    /** 待删除文件列表 */
    public Set<String> oldPackageFiles;

    /** 待重命名列表 */
    public Map<String, Pair<String, String>> pendingFiles;

    /**
     * These four fields hold the values of the operation or pending entry being processed, so the
     * catch block in applyPatch can log which step failed.
     */
    public String newFile;
    public String md5;
    public String patchedFile;
    public String oldFile;

    public static final Companion companion = new Companion();

    /**
     * Reads meta.json from the unpacked patch directory, parses it into DiffMetaInfo with Gson and
     * returns its diffFiles list in file order. If the text is empty, Gson yields null and reading
     * diffMeta.diffFiles throws NullPointerException, which applyPatch turns into V2DiffException.
     */
    public final List<DiffOperation> readDiffFiles(File dstTempDir) {
        Object result = PatchProxy.applyOneRefs(dstTempDir, this, V2DiffHandler.class, "5");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        FileUtils fileUtils = FileUtils.instance;
        File metaFile = new File(dstTempDir, "meta.json");
        Object metaResult = PatchProxy.applyOneRefs(metaFile, fileUtils, FileUtils.class, "11");
        String metaInfoText;
        if (metaResult != PatchProxyResult.class) {
            metaInfoText = (String) metaResult;
        } else {
            metaInfoText = FileUtils.readText(metaFile);
        }
        DiffMetaInfo diffMeta = (DiffMetaInfo) new Gson().fromJson(metaInfoText, new DiffMetaTypeToken().getType());
        return diffMeta.diffFiles;
    }

    /**
     * Throws V2DiffException naming the file when FileUtils.checkMd5 reports a mismatch. It is
     * called once each staged file reaches its final path.
     */
    public final void verifyMd5(File file, String md5) {
        if (PatchProxy.applyVoidTwoRefs(file, md5, this, V2DiffHandler.class, "4")) {
            return;
        }
        if (!FileUtils.checkMd5(md5, file)) {
            throw new V2DiffException("md5 of " + file.getName() + " is not right");
        }
    }

    /**
     * Records that the staged file oldFile should end up at newFile with the given md5, keyed by
     * newFile's absolute path. A second operation aimed at the same destination throws, so two
     * entries both writing a/index.html cannot overwrite each other. The error message names the
     * earlier source and the new one.
     */
    public final void registerFile(File newFile, File oldFile, String md5) {
        if (PatchProxy.applyVoidThreeRefs(newFile, oldFile, md5, this, V2DiffHandler.class, "2")) {
            return;
        }
        String newPath = newFile.getAbsolutePath();
        String oldPath = oldFile.getAbsolutePath();
        if (this.pendingFiles.containsKey(newPath)) {
            Pair<String, String> existing = this.pendingFiles.get(newPath);
            throw new V2DiffException(
                    newPath + " file already exists \uff01old file: " + (existing != null ? existing.getFirst() : null) + " new file: " + oldPath);
        }
        this.pendingFiles.put(newPath, new Pair<>(oldPath, md5));
    }

    /**
     * Builds dstFile from srcFile and patchFile through the configured PatchConfig using "bsdiff".
     * Only result code 1 counts as success. A missing PatchConfig gives null, and null or any
     * other code, such as 0, throws with that code in the message.
     */
    public final void applyBsdiff(File srcFile, File dstFile, File patchFile) {
        if (PatchProxy.applyVoidThreeRefs(srcFile, dstFile, patchFile, this, V2DiffHandler.class, "3")) {
            return;
        }

        PatchConfig patchConfig = ConfigManager.INSTANCE.getConfigCenter().getPatchConfig();
        Integer resultCode = patchConfig != null ? patchConfig.applyPatch("bsdiff", srcFile.getAbsolutePath(), patchFile.getAbsolutePath(), dstFile.getAbsolutePath()) : null;
        if (resultCode == null || resultCode.intValue() != 1) {
            throw new V2DiffException("patch file failed , result code :" + resultCode);
        }
    }

    /**
     * On success, newDir holds oldDir's contents changed by every listed operation and is
     * committed. On any failure a V2DiffException carrying only the original message is thrown and
     * newDir is not committed.
     */
    public final void applyPatch(@NotNull File oldDir, @NotNull File newDir, @NotNull File patchZip)
            throws V2DiffException {
        if (PatchProxy.applyVoidThreeRefs(oldDir, newDir, patchZip, this, V2DiffHandler.class, "1")) {
            return;
        }

        FileUtils fileUtils = FileUtils.instance;
        File dstTempDir = fileUtils.createTempDir();
        String dstTempPath = dstTempDir.getAbsolutePath();
        try {
            try {
                fileUtils.prepareDir(dstTempDir);
                String patchZipPath = patchZip.getAbsolutePath();
                fileUtils.unzip(patchZipPath, dstTempPath);
                // newDir is rebuilt as a copy of oldDir, so every operation reads and changes the
                // copy and never oldDir.
                fileUtils.delete(newDir);
                fileUtils.copy(oldDir, newDir);

                for (DiffOperation op : readDiffFiles(dstTempDir)) {
                    // Validating first makes a missing field fail with a clear message rather than
                    // as an empty path.
                    op.validate();
                    // Absent fields become "". They are stored on the instance so the catch block
                    // can log them.
                    newFile = op.newFile != null ? op.newFile : "";
                    md5 = op.md5 != null ? op.md5 : "";
                    patchedFile = op.patchedFile != null ? op.patchedFile : "";
                    oldFile = op.oldFile != null ? op.oldFile : "";
                    // Package paths are resolved inside newDir and patch payloads inside
                    // dstTempDir. A name such as ../x that escapes its base throws.
                    File newPackageFile = resolveInside(newDir, newFile);
                    File oldPackageFile = resolveInside(newDir, oldFile);
                    switch (op.operation) {
                        case ADD:
                            registerFile(newPackageFile, resolveInside(dstTempDir, patchedFile), md5);
                            break;
                        case PATCH: {
                            // The rebuilt file goes to a random name in the temp directory, so the
                            // old file in newDir stays unchanged until the move phase.
                            File tempFile = new File(dstTempDir, UUID.randomUUID().toString());
                            applyBsdiff(oldPackageFile, tempFile, resolveInside(dstTempDir, patchedFile));
                            registerFile(newPackageFile, tempFile, md5);
                            break;
                        }
                        case MOVE: {
                            File tempFile = new File(dstTempDir, UUID.randomUUID().toString());
                            // MOVE takes the file out of newDir at once and also marks the old
                            // path for deletion, so a later operation reading that old path no
                            // longer finds it.
                            FileUtils.instance.moveFile(oldPackageFile, tempFile);
                            registerFile(newPackageFile, tempFile, md5);
                            oldPackageFiles.add(oldPackageFile.getAbsolutePath());
                            break;
                        }
                        case REMOVE:
                            // Nothing is deleted until every operation has been processed.
                            oldPackageFiles.add(oldPackageFile.getAbsolutePath());
                            break;
                        default:
                            break;
                    }
                }

                // Deletions run before staged files are moved, so a path that is both removed and
                // re-added ends up with the new content.
                for (String oldPackagePath : oldPackageFiles) {
                    FileUtils.instance.delete(new File(oldPackagePath));
                }

                // Resetting the fields keeps the log from showing the last operation's values
                // during the move phase.
                newFile = "";
                md5 = "";
                patchedFile = "";
                oldFile = "";
                // Each staged file replaces whatever sits at its destination and is then checked
                // against its md5. The map keeps insertion order, which is the order of operations
                // in meta.json.
                for (Map.Entry<String, Pair<String, String>> entry : pendingFiles.entrySet()) {
                    oldFile = entry.getValue().getFirst();
                    newFile = entry.getKey();
                    md5 = entry.getValue().getSecond();
                    File targetFile = new File(newFile);
                    FileUtils.instance.delete(targetFile);
                    FileUtils.instance.moveFile(new File(oldFile), targetFile);
                    verifyMd5(targetFile, md5);
                }

                FileUtils.instance.commitDir(newDir);
            } catch (Exception e) {
                Logger2.d("V2DiffHandler", "Patch error:dstTempDir:" + dstTempPath + "\uff1bold:" + oldFile + "\uff1bnew:" + newFile + "\uff1bmd5:" + md5 + "\uff1bpatched:" + patchedFile);
                // String.valueOf turns a null message into the text "null".
                throw new V2DiffException(String.valueOf(e.getMessage()));
            }
        } finally {
            // Cleanup runs on success and on failure, so a reused handler starts with empty
            // collections.
            FileUtils.instance.delete(dstTempDir);
            pendingFiles.clear();
            oldPackageFiles.clear();
        }

    }


    /**
     * Joins name onto base and compares canonical paths, accepting base itself or anything below
     * it. For base /data/pkg, "js/a.js" passes, while "../other/a.js" resolves to /data/other/a.js
     * and throws. The separator check also rejects a sibling such as /data/pkg2. Canonicalization
     * follows symlinks, and any IOException it raises propagates.
     */
    private static File resolveInside(File base, String name) throws IOException {
        File file = new File(base, name);
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator)) {
            throw new V2DiffException("invalid file path: " + name);
        }
        return file;
    }

    /**
     * Insertion-ordered collections make deletions and moves follow meta.json order.
     */
    public V2DiffHandler() {
        if (PatchProxy.applyVoid(this, V2DiffHandler.class, "6")) {
            return;
        }
        this.oldPackageFiles = new LinkedHashSet<>();
        this.pendingFiles = new LinkedHashMap<>();
        this.newFile = "";
        this.md5 = "";
        this.patchedFile = "";
        this.oldFile = "";
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
