package archive;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 条目重名时，在文件名中加序号去重
 */
public class NameDedupZipOutputStream extends ZipOutputStream {
    // 路径名 -> 已加入的文件个数
    public Map<String, Integer> entryCounts = new HashMap<>();

    public NameDedupZipOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void putNextEntry(ZipEntry e) throws IOException {
        String entryPath = e.getName();
        Integer count = entryCounts.get(entryPath);
        ZipEntry newEntry = e;
        int newCount;

        // Repeats get the prior count before the first dot, or at the end if there is no dot,
        // e.g. a.txt, a(1).txt, a(2).txt. Counts
        // stay keyed by the original name.
        if (null != count && count > 0) {
            newCount = count + 1;
            String name = e.getName();
            newEntry = new ZipEntry(name.contains(".")
                    ? name.replaceFirst("\\.", "(" + count + ").")
                    : name + "(" + count + ")"); // 名字去重加数字尾缀
        } else {
            newCount = 1;
        }

        entryCounts.put(entryPath, newCount);

        super.putNextEntry(newEntry);
    }
}
