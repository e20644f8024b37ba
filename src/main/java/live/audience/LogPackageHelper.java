/*
 * Static counterparts of the package methods in LogContextProvider, each taking the provider as
 * its first argument, with voice party helpers marked deprecated like their interface methods.
 */
package live.audience;

import androidx.annotation.NonNull;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.velbeno.gifshow.log.model.FeedLogCtx;

import callback.ValueConsumer;

/**
 * Log package helpers; they return empty or null packages and ignore the given consumers.
 */
public final class LogPackageHelper {
    public static ClientEvent.ElementPackage buildElementPackage(
            LogContextProvider contextProvider, String elementKey, ValueConsumer paramConsumer) {
        // Each call gives a new instance, so a caller can fill it without affecting packages
        // returned to other callers.
        return new ClientEvent.ElementPackage();
    }

    public static ClientContent.ContentPackage buildContentPackage(LogContextProvider contextProvider) {
        return new ClientContent.ContentPackage();
    }

    /**
     * Callers must handle a null photo package, since no provider data is read here.
     */
    public static ClientContent.PhotoPackage buildPhotoPackage(LogContextProvider contextProvider) {
        return null;
    }

    @Deprecated
    public static ClientContent.LiveVoicePartyPackageV2 buildVoicePartyPackage(LogContextProvider contextProvider) {
        return null;
    }

    /**
     * The fill methods have empty bodies, so any package a caller expects them to populate stays
     * as it was.
     */
    public static void fillElementPackage(LogContextProvider provider, ValueConsumer elementPackage) {
    }

    public static void fillLiveStreamContent(
            @NonNull LogContextProvider provider, ValueConsumer contentPackage) {
    }

    public static void fillLiveStreamPackage(
            @NonNull LogContextProvider provider, ValueConsumer contentPackage) {
    }

    public static void fillElementContent(
            LogContextProvider provider, ValueConsumer contentPackage) {
    }

    @Deprecated
    public static void fillVoicePartyPackage(
            LogContextProvider provider, LogContextProvider.VoicePartyPackageSource source) {
    }

    /**
     * Returns null like buildPhotoPackage and buildVoicePartyPackage, so only the two build
     * methods above give callers a non-null object.
     */
    public static FeedLogCtx buildFeedLogCtx(LogContextProvider contextProvider) {
        return null;
    }
}
