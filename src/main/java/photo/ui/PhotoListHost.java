/*
 * Declares a plugin service for photo lists: exposing the current fragment, building channel
 * fragments, fetching and sharing photos, converting ids, setting a keyword and loading channels.
 */
package photo.ui;

import android.app.Activity;
import android.content.Context;

import app.log.PageLogContext;

import com.kwai.framework.model.channel.HotChannel;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.List;

import channel.ChannelResponse;

import app.rx.Consumer2;

import androidx.annotation.NonNull;

import plugin3.Service2;

import kotlin.jvm.functions.Function1;

import bridge.BridgeModuleManager;

public interface PhotoListHost extends Service2 {

    @NonNull
    BaseFragment getCurrentFragment();

    List<Long> toIds(List<String> items);

    /**
     * Results arrive through the task function instead of a return value; its Void result carries
     * nothing.
     */
    void fetchPhotos(@NonNull Function1<List<QPhoto>, Void> task);

    BaseFragment createChannelFragment(HotChannel channel, String city, boolean from, @NonNull BridgeModuleManager context);

    void sharePhoto(QPhoto photo, Activity activity, PageLogContext page, boolean flagValue);

    void setKeyword(String keyword);

    /**
     * Outcome goes to one of two consumers, success or failure, rather than being returned.
     */
    void loadChannels(Context ctx, Consumer2<ChannelResponse> success, Consumer2<Exception> failure);
}
