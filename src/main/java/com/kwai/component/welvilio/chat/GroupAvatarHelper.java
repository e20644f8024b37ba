/*
 * Builds the request that creates a group chat with an avatar taken from the user's profile
 * pictures. It gathers the user's head URL and every non-empty CDN head URL in order, runs each
 * through SafeCreateFunction (failures become ""), and keeps the first non-empty result. That
 * string goes to StringToCreateFunction and then to GroupAvatarRequest with the group name and a
 * sidebar title built from the user's name. The whole chain is subscribed on the background
 * scheduler.
 */
package com.kwai.component.welvilio.chat;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.kwai.framework.model.user.UserInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import scheduler.AppSchedulers;

import group.rpc.GroupSnapshot;

import handlers.GroupAvatarRequest;

import io.reactivex.Observable;

import app.base2.DimensionUtils;

import util.text2.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class GroupAvatarHelper {
    @SuppressLint("CheckResult")
    public static Observable<GroupSnapshot> createGroupAvatar(@NonNull UserInfo user, @NonNull String groupName) {
        // Patch hook: any value other than the PatchProxyResult.class sentinel replaces the
        // method's own result.
        Object result = PatchProxy.applyTwoRefs(user, groupName, null, GroupAvatarHelper.class, "1");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        // Title text comes from a format string resource filled with the user's display name.
        String sidebarTitle = DimensionUtils.formatString(2131763617, user.mName);
        List<String> avatars = new ArrayList<>();
        if (!StringUtils.isEmpty(user.mHeadUrl)) { // UserInfo.headUrl
            avatars.add(user.mHeadUrl);
        }
        if (user.mHeadUrls != null && user.mHeadUrls.length > 0) { // UserInfo.headUrls
            for (CDNUrl url : user.mHeadUrls) {
                if (!StringUtils.isEmpty(url.mUrl)) {
                    avatars.add(url.mUrl);
                }
            }
        }
        // takeUntil emits items up to and including the first non-empty one, so lastOrError picks
        // it. For results "", "a", "b" it yields "a". If all are empty it yields the last "", and
        // with no URLs at all lastOrError fails with NoSuchElementException. Order follows
        // emission from flatMap, not necessarily list order.
        return Observable.fromIterable(avatars) // Return [url0, url1, ...]
                .flatMap(SafeCreateFunction.INSTANCE)
                .takeUntil(NonEmptyPredicate.INSTANCE) // Once there's a url, stopped, 只要第一个url
                .lastOrError()
                .toObservable()
                .flatMap(StringToCreateFunction.INSTANCE)
                .flatMap(new GroupAvatarRequest(groupName, sidebarTitle))
                .subscribeOn(AppSchedulers.BACKGROUND);
    }
}
