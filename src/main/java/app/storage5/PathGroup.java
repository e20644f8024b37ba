/*
 * Gson-mapped split of a handler's paths into core, cleanable and whitelisted lists, used as the
 * values of CleanConfig's path mapping.
 */
package app.storage5;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class PathGroup {
    /**
     * 核心目录
     * 不可删除和更改路径(不可写)
     * 删除之后可能影响APP 功能层面或者崩溃
     * 包体清理*/
    @SerializedName("core")
    public List<String> corePaths;

    /**
    * 可清理目录
    * 用户可以删除单种类型文件清空或者单个文件删除
    * 此路径下文件无法获取到性质,自行判断
    * */
    @SerializedName("cleanable")
    public List<String> cleanablePaths;

    /**
     * 白名单路径
     * 不计算在总大小 部分设备目录和部分系统路径需要添加
     * */
    @SerializedName("white_list")
    public List<String> whitePaths;

    /**
     * The lists start empty rather than null, so a group missing a key in the JSON can still be
     * iterated. This holds unless the PatchProxy hook skips the body.
     */
    public PathGroup() {
        if (PatchProxy.applyVoid(this, PathGroup.class, "1")) {
            return;
        }
        corePaths= new ArrayList<>();
        cleanablePaths = new ArrayList<>();
        whitePaths = new ArrayList<>();
    }
}
