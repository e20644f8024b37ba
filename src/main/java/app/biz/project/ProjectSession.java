/*
 * Download session that passes the context and the optional DNS service to RemoteDownloader, and
 * also keeps two final strings, the business-line identifier and the project name, each set once
 * in the constructor and never changed.
 */
package app.biz.project;

import android.content.Context;

import app.download2.RemoteDownloader;
import app.dns.DnsService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;

/**
 * 子项目会话，记录业务线标识与项目名称。
 */
public class ProjectSession extends RemoteDownloader {

    public final String projectName;
    public final String subBiz;

    /**
     * 构造子项目会话
     * @param context 上下文
     * @param subBiz 业务线标识
     * @param projectName 项目名称
     * @param dns DNS服务，可为null
     */
    @JvmOverloads
    public ProjectSession(@NotNull Context context, @NotNull String subBiz, @NotNull String projectName, @Nullable DnsService dns) {
        super(context, dns);
        this.subBiz = subBiz;
        this.projectName= projectName;
    }
}
