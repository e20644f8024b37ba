/*
 * Walks the monitor's high-frequency directory and, for each subfolder other than the current
 * uuid, merges the per-sample stack-tree JSON files into one HighFreqFuncInfo rooted at "ROOT". It
 * then hands the merged result to reportInfo under the folder's name. Folders with fewer entries
 * than minReportSampleCount are dropped instead of reported. Unless keepCache is set, sample files
 * and folders are deleted as they are processed. All paths, config, gson and reporting come from
 * the shared monitor.
 */
package app.batterymonitor.highfreq;

import com.kwai.performance.overhead.battery.monitor.config.HighFreqFuncConfig;
import com.kwai.performance.overhead.battery.monitor.model.HighFreqFuncInfo;
import com.kwai.performance.overhead.battery.monitor.model.StackTreeNode;

import java.io.File;

import logging.Log2;

public final class AnalyseStackTreeTask implements Runnable {
    public final BatteryHighFreqStrategy monitor;

    public AnalyseStackTreeTask(final BatteryHighFreqStrategy monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        final BatteryHighFreqStrategy monitor = this.monitor;
        final File highFreqDir  = monitor.getHighFreqDir();
        Log2.d("BatteryMonitor.HighFreq", "analyseStackTree() | " + highFreqDir);
        final File[] listFiles = highFreqDir.listFiles();
        /*遍历采样目录下除当前 uuid 以外的文件夹*/
        if (listFiles != null) {
            for (final File file : listFiles) {
                // Plain files and the current session's folder are passed over, so only earlier
                // sessions' folders are analysed and deleted.
                if (!file.isFile() && !file.getName().equals(this.monitor.uuid)) {
                    // With keepCache on, a folder that already holds combine.json is not analysed
                    // again. With keepCache off, the exists check is short-circuited and every
                    // folder is analysed.
                    if (!this.monitor.config.keepCache || !new File(file, "combine.json").exists()) {
                        final String name = file.getName();
                        Log2.d("BatteryMonitor.HighFreq", "analyseStackTree() | " + name);
                        final File[] listFiles2 = file.listFiles();
                        if (listFiles2 != null) {
                            final HighFreqFuncConfig config = this.monitor.config;
                            final int minReportSampleCount = config.minReportSampleCount;
                            // A limit of zero or less turns the threshold off. For example, with
                            // limit 5 and 3 entries the folder is discarded. The length counts
                            // every entry, subdirectories included.
                            if (minReportSampleCount > 0 && listFiles2.length < minReportSampleCount) {
                                if (config.debugLog) {
                                    Log2.f("BatteryMonitor.HighFreq", "analyseStackTree() | ignore by limit = " + this.monitor.config.minReportSampleCount + ", total = " + listFiles2.length);
                                }
                                /*太少的卡顿样本直接放弃*/
                                for (final File file2 : listFiles2) {
                                    // ret is false whenever keepCache is on, because the &&
                                    // short-circuits and delete is never called.
                                    final boolean ret = !this.monitor.config.keepCache && file2.delete();
                                    if (this.monitor.config.debugLog) {
                                        Log2.f("BatteryMonitor.HighFreq", "analyseStackTree() | " + file2.getName() + ", ret = " + ret);
                                    }
                                }
                            } else {
                                /*合并各样本的调用栈树*/
                                final HighFreqFuncInfo highFreqFuncInfo = new HighFreqFuncInfo(new StackTreeNode("ROOT"));
                                for (final File file3 : listFiles2) {
                                    // Subdirectories are skipped here even though they counted
                                    // toward the threshold above.
                                    if (!file3.isDirectory()) {
                                        final String readFile = this.monitor.readFile(file3);
                                        final HighFreqFuncInfo highFreqFuncInfo2 = this.monitor.gson.fromJson(readFile, HighFreqFuncInfo.class);
                                        highFreqFuncInfo.merge(highFreqFuncInfo2);
                                        final boolean ret2 = !this.monitor.config.keepCache && file3.delete();
                                        if (this.monitor.config.debugLog) {
                                            final StackTreeNode tree = highFreqFuncInfo2.tree;
                                            // Logs the running merged count against this sample's
                                            // own count, or -1 when the sample has no tree.
                                            Log2.f("BatteryMonitor.HighFreq", "analyseStackTree() | " + file3.getName() + ", count = " + highFreqFuncInfo.tree.count + '/' + (tree != null ? tree.count.intValue() : -1) + ", ret = " + ret2);
                                        }
                                    }
                                }
                                // Reports even when no file was merged, in which case the info
                                // holds only the bare ROOT node.
                                this.monitor.reportInfo(name, highFreqFuncInfo);
                            }
                        }
                    }
                    // Runs for every non-current folder, whether it was analysed or skipped.
                    // File.delete removes a directory only once it is empty, so this succeeds only
                    // if all its entries were deleted above.
                    if (!this.monitor.config.keepCache) {
                        file.delete();
                    }
                }
            }
        }
    }
}
