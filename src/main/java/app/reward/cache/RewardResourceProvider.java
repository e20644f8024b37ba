/*
 * Maps a reward resource URL to an Observable that yields the folder holding its unpacked content.
 * It records the URL under savedRewardAnimationUrl2 so RewardCacheUtil can find the folder later.
 * It then either reuses the existing folder or clears the root and downloads and unzips the
 * archive again.
 */
package app.reward.cache;

import android.content.SharedPreferences;

import prefs.EditorCommitter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.download.DownloadManager;
import com.velbeno.gifshow.util.DisplayOptions;

import files.factory.AppPathProvider;

import scheduler.AppSchedulers;

import io.reactivex.Observable;

import fileutil.FileUtils;

import java.io.File;
import java.util.Set;

import io.reactivex.functions.Function;

import plugin3.ServiceLocator;

import prefs.AppPrefs;
import rewardbase.RewardLogger;

public final class RewardResourceProvider implements Function{
    public static final RewardResourceProvider instance=new RewardResourceProvider();

    @Override
    public final Object apply(Object obj){
        String input=(String)obj;
        // A PatchProxy result other than the marker is returned as the Observable; this lookup is
        // keyed on RewardCacheUtil.class.
        Object applyOneRefs=PatchProxy.applyOneRefs(input,null, RewardCacheUtil.class,"2");
        if(applyOneRefs!=PatchProxyResult.class){
            return (Observable) applyOneRefs;
        }
        RewardLogger.getLogger().info("RewardCacheResourceUtil2","cacheRewardResource: prepareFile: "+input);
        // The URL is saved before any download, so getCachedRewardDir already points at the new
        // folder while it is still being filled. createLottieTask relies on the ready flag to skip
        // it until then.
        SharedPreferences.Editor editor=AppPrefs.preferences.edit();
        editor.putString("savedRewardAnimationUrl2",input);
        EditorCommitter.commit(editor);
        String fileName= DisplayOptions.getFileName(input);
        File rootDir=((AppPathProvider)ServiceLocator.getService(-1504323719)).getDir("reward_resource2");
        File targetDir=new File(rootDir,fileName);
        Set<String> downloadId=DownloadManager.sTaskKeys;
        // Reuse needs both the folder and the ready flag. A folder left by an interrupted download
        // still has the flag false, so it is fetched again.
        if(!targetDir.exists()||!AppPrefs.isRewardResourceReady()){
            AppPrefs.setRewardResourceReady(false);
            // The whole root is cleared, including folders from earlier URLs, so old resource sets
            // do not accumulate.
            FileUtils.clearDir(rootDir);
            RewardLogger.getLogger().info("RewardCacheResourceUtil2","cacheRewardResource: prepareFile: 文件不存在，需要重新下载");
            Object applyTwoRefs=PatchProxy.applyTwoRefs(input,targetDir,null, RewardCacheUtil.class,"3");
            if(applyTwoRefs!=PatchProxyResult.class){
                return (Observable) applyTwoRefs;
            }
            // The download emits the archive, which is then unzipped into targetDir on the io
            // scheduler. Nothing in this chain sets the ready flag.
            return Observable.create(new RewardDownloadSource(input,targetDir)).observeOn(AppSchedulers.io).map(new RewardUnzipMapper(targetDir));
        }
        RewardLogger.getLogger().info("RewardCacheResourceUtil2","cacheRewardResource: prepareFile: 文件已经存在");
        // A folder that exists and is marked ready is emitted directly, without using the network.
        return Observable.just(targetDir);
    }
}
