/*
 * Entry looked up through PostLoader; ModifyTask calls onTrigger after each periodic save.
 */
package app.post.funnel;

import app.base2.PostEntry;

import org.jetbrains.annotations.NotNull;

public interface PostFunnelCallback extends PostEntry {

    // 阈值检测
    void onTrigger();

    @NotNull
    PostFunnel getFunnel();
}
