// Stands in for the corepatch library's applier (obfuscated a_2): builds a new file from an old file and a patch.
package io.github.lizhangqu.corepatch.applier;

import java.io.File;

public interface a_2 {
    void b(File oldFile, File patchFile, File newFile) throws ApplierException;
}
