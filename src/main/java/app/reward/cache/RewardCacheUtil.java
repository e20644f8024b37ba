/*
 * Locates the unpacked reward resources on disk and reads items from them. getCachedRewardDir
 * rebuilds the folder from the URL saved under savedRewardAnimationUrl2, the key
 * RewardResourceProvider writes, and the other methods build file paths on top of it.
 * createLottieTask also requires the ready flag, which stays false while a new download is being
 * prepared.
 */
package app.reward.cache;

import com.airbnb.lottie.LottieTask;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.DisplayOptions;

import files.factory.AppPathProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import plugin3.ServiceLocator;

import prefs.AppPrefs;
import rewardbase.RewardLogger;

import util.text2.StringUtils;

public final class RewardCacheUtil{
    public static LottieTask<com.airbnb.lottie.LottieComposition> createLottieTask() throws FileNotFoundException{
        Object apply=PatchProxy.apply(null,RewardCacheUtil.class,"4");
        if(apply!=PatchProxyResult.class){
            return (LottieTask) apply;
        }
        File cachedRewardDir=getCachedRewardDir();
        // All three checks must pass; otherwise a warning is logged and null is returned, so
        // callers must handle a null task.
        if(AppPrefs.isRewardResourceReady()&&cachedRewardDir!=null&&cachedRewardDir.exists()){
            File lottieFile=new File(cachedRewardDir,"reward_flowers.json");
            if(lottieFile.exists()){
                // Lottie receives the stream with the file name as its cache key.
                return com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStream(new FileInputStream(lottieFile),"reward_flowers.json");
            }
            RewardLogger.getLogger().warn("RewardCacheResourceUtil2","档位lottie文件不存在");
            return null;
        }
        RewardLogger.getLogger().warn("RewardCacheResourceUtil2","打赏资源包不存在");
        return null;
    }

    public static File getCachedRewardDir(){
        File result;
        Object apply=PatchProxy.apply(null,RewardCacheUtil.class,"5");
        if(apply!=PatchProxyResult.class){
            return (File) apply;
        }
        // An absent or empty saved URL means nothing has been prepared yet, so the result is null.
        String string=AppPrefs.preferences.getString("savedRewardAnimationUrl2","");
        if(StringUtils.isEmpty(string)){
            return null;
        }
        // The folder name comes from DisplayOptions.getFileName on the URL, the same way
        // RewardResourceProvider names its download target.
        String fileName=DisplayOptions.getFileName(string);
        File rootDir=((AppPathProvider)ServiceLocator.getService(-1504323719)).getDir("reward_resource2");
        File resourceDir=new File(rootDir,fileName);
        // listFiles returns null when the folder is missing or is not a directory. In that case,
        // as with an empty folder, resourceDir itself is returned.
        File[] listFiles=resourceDir.listFiles();
        if(listFiles!=null&&listFiles.length>=1){
            // A single entry or a leading directory is taken as the unpacked content root
            if(resourceDir.listFiles().length==1||resourceDir.listFiles()[0].isDirectory()){
                result=resourceDir.listFiles()[0];
            }else{
                result=resourceDir;
            }
            return result;
        }
        return resourceDir;
    }

    public static File getMessageBackgroundFileByGiftId(long giftId){
        File cachedRewardDir=getCachedRewardDir();
        if(cachedRewardDir==null){
            return null;
        }
        // Gift id 42 maps to message_background_42.png, and null is returned when that file is
        // absent. This method does not check the ready flag.
        File file=new File(cachedRewardDir,"message_background_"+giftId+".png");
        return file.exists()?file:null;
    }
}
