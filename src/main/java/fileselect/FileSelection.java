/*
 * Holds an enabled flag plus lists of selected files, excluded files and file names. The
 * constructor assigns none of them and does not store the owner, so the fields start as false and
 * null.
 */
package fileselect;

import com.kwai.robust.PatchProxy;

import java.io.File;
import java.util.List;

public class FileSelection {
    public boolean enabled;
    public List<File> selectedFiles;
    public List<File> excludedFiles;
    public List<String> fileNames;
    public FileSelectionOwner owner;

    public boolean isEnabled() {
        return enabled;
    }

    public FileSelection(FileSelectionOwner fileSelectionOwner) {
        PatchProxy.applyVoidOneRefs(fileSelectionOwner, this, FileSelection.class, "1");
    }
}
