// Stands in for the corepatch library's archive applier (obfuscated e_2). The archive-patch engine is not in this
// build, so every patch fails with ApplierException and the caller keeps its old file.
package io.github.lizhangqu.corepatch.applier.core;

import io.github.lizhangqu.corepatch.applier.ApplierException;
import io.github.lizhangqu.corepatch.applier.a_2;

import java.io.File;

public class e_2 implements a_2 {
    @Override
    public void b(File oldFile, File patchFile, File newFile) throws ApplierException {
        throw new ApplierException("archive patching is not available: " + patchFile);
    }
}
