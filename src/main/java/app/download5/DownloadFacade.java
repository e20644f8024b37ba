package app.download5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * download facade which holds a downloader instance.
 */
public final class DownloadFacade {
    public static final DownloadFacade INSTANCE = new DownloadFacade();

    /**
     * Must be assigned before download is called. While it is null, every download returns -1 and
     * the listener is never called.
     */
    public static Downloader downloader;

    /**
     * start downloading
     * <p>
     * 触发下载动作 
     * @param urls download urls 下载链接列表
     * @param savedFolder save folder 保存目录
     * @param savedFileName save file name 保存文件名
     * @return download id, or -1 when no downloader is set 本次下载的id，未设置下载器时为 -1
     */
    @JvmStatic
    public static final int download(@NotNull List<String> urls, @NotNull String savedFolder,
                                     @NotNull String savedFileName, @NotNull DownloadListener downloadListener,
                                     boolean immediate) {
        // This is a static method, so the hook receives null as the receiver. A non-sentinel
        // result is returned as the id.
        if (PatchProxy.isSupport(DownloadFacade.class)) {
            Object result = PatchProxy.apply(new Object[]{urls, savedFolder, savedFileName, downloadListener,
                    Boolean.valueOf(immediate)}, null, DownloadFacade.class, "2");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        Downloader downloader = DownloadFacade.downloader;
        return downloader != null ? downloader.download(urls, savedFolder, savedFileName, downloadListener,
                immediate) : -1;
    }
}
