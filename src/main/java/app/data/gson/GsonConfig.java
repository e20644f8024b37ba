/*
 * Builds two shared Gson instances once, in the static initializer: GSON, which toJson uses, and
 * stagGson. Stag factories are first collected into stagFactories, many behind further PatchProxy
 * checks or runtime switches, and then applied to both builders. The main builder also receives
 * custom serializers, deserializers, factories and an exclusion strategy, and then
 * GsonLifeCycleEnabler, before it is created. After creation, GSON's internal factory list is
 * replaced by reflection with gsonFactories. As a result registerTypeAdapter and registerFactory
 * write to the builder while GSON is null and insert straight into the live instance afterwards.
 */
package app.data.gson;

import android.os.Trace;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.kuaishou.android.model.feed.FeedDeserializer;
import com.kuaishou.android.model.feed.FeedSerializer;
import com.kwai.component.bifrost.BifrostActivityEntry;
import com.kwai.component.bifrost.BifrostEntryDeserializerRegister;
import com.kwai.component.bifrost.res.BifrostCommonResourceEntry;
import com.kwai.component.kcube.model.model.gson.TabBizParamsDeserializer;
import com.kwai.component.kcube.model.model.gson.TabBizParamsSerializer;
import com.kwai.framework.network.gson.DataResponseDeserializer;
import com.kwai.framework.perf.phonelevel.PhoneLevelConfigAdapter;
import com.kwai.framework.util.gson.GsonLifeCycleEnabler;
import com.kwai.framework.util.gson.GsonLifeCycleTypeAdapterFactoryWrapper;
import com.kwai.sharelib.tools.MapDeserializer;
import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.experiment.ABConfigJsonAdapter;
import com.velbeno.gifshow.apm.CNYWebviewIntelligentPreinitTypeAdapter;
import com.velbeno.gifshow.model.FeatureModelStagGsonRegistration;
import com.velbeno.gifshow.music.GsonItemContainerDeserializer;
import com.velbeno.gifshow.music.network.DataCheckTypeAdapterFactory;
import com.velbeno.gifshow.reminder.data.model.ReminderMoment;
import com.velbeno.gifshow.reminder.data.model.ReminderMomentSerializer;
import com.velbeno.retrofit.model.ResponseDeserializer;
import com.velbeno.retrofit.model.ResponseSerializer;

import app.page.CustomExclusionStrategy;
import app.page.ExclusionStrategyRegistration;

import h21.SheetParams;
import h21.InteractiveArea;

import j70.BridgeConfigMapImpl;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.model6.MagicStagRegistration;

import p01.BridgeModuleSpec;

import appcontext.AppContextHolder;
import usage.UsageTracker;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapterFactory;

import app.feed7.RxJavaResponseAdapterRegisterImpl;

import app.feed7.StagRegistrar;
import plugin3.ServiceLocator;
import com.google.gson.reflect.TypeToken;
import net.sydalor.ApiResponse2;
import reflect.JavaCalls;
import app.music.wrapper.CopiedResult;
import app.music.wrapper.ResponseAdapterRegistration;
import app.constants.PostApiStagGuard;
import app.touch3.PrettifyStagGuard;
import app.playback.accessor.LiveStagGuard;
import go.WebviewPreinitConfig;
import player.playlist.SourceWrapper;
import m73.ReminderGsonRegistration;
import zg0.FeedGrowthStagGuard;

public final class GsonConfig {
    /**
     * Builder for GSON; every registration made during static initialization lands here because
     * GSON is still null at that time.
     */
    public static final GsonBuilder gsonBuilder;
    /**
     * Builder for stagGson; it only ever receives the stag factories.
     */
    public static final GsonBuilder stagBuilder;
    /**
     * Null until GSON is created, then the CopyOnWriteArrayList that GSON reads its factories
     * from; later registrations are inserted here at index 6.
     */
    public static List<TypeAdapterFactory> gsonFactories;
    /**
     * Stag factories in the order they were added; applyStagFactories copies them into a builder,
     * so additions made after a builder has been filled do not reach its Gson.
     */
    public static List<TypeAdapterFactory> stagFactories;
    /**
     * Main instance used by toJson, built from stag factories, the custom adapters below and
     * GsonLifeCycleEnabler.
     */
    public static final Gson GSON;
    /**
     * Instance built only from the stag factories.
     */
    public static final Gson stagGson;

    static {
        gsonBuilder = new GsonBuilder();
        stagBuilder = new GsonBuilder();
        gsonFactories = null;
        stagFactories = new ArrayList<>();
        // Trace sections label each setup phase so that each one shows up separately in system
        // traces.
        Trace.beginSection("addStagRegister()");
        // When this check returns true the whole block is skipped, stagFactories stays empty, and
        // neither builder gets any stag factory.
        if (!PatchProxy.applyVoid(null, GsonConfig.class, "2")) {
            RxJavaResponseAdapterRegisterImpl.register();
            StagRegistrar.registerStagFactory();
            if (!PatchProxy.applyVoid(null, FeedGrowthStagGuard.class, "1")) {
                addStagFactory(new com.kwai.feature.api.feed.growth.Stag.Factory());
            }
            if (!PatchProxy.applyVoid(null, LiveStagGuard.class, "1")) {
                addStagFactory(new com.kwai.feature.api.live.Stag.Factory());
            }
            if (!PatchProxy.applyVoid(null, PostApiStagGuard.class, "1")) {
                addStagFactory(new com.kuaishou.android.postapi.Stag.Factory());
            }
            if (!PatchProxy.applyVoid(null, PrettifyStagGuard.class, "1")) {
                addStagFactory(new com.kuaishou.android.prettify.core.Stag.Factory());
            }
            if (!PatchProxy.applyVoid(null, BridgeModuleSpec.class, "1")) {
                addStagFactory(new com.kwai.framework.model.Stag.Factory());
            }
            // Added only when the UsageTracker from ServiceLocator also reports "keyconfig" as
            // enabled; the next factory has the same extra gate.
            if (!PatchProxy.applyVoid(null, SheetParams.class, "1") && ((UsageTracker) ServiceLocator.get(-1343064608)).isEnabled("keyconfig")) {
                addStagFactory(new com.kwai.framework.core.Stag.Factory());
            }
            if (!PatchProxy.applyVoid(null, InteractiveArea.class, "1") && ((UsageTracker) ServiceLocator.get(-1343064608)).isEnabled("keyconfig")) {
                addStagFactory(new com.kwai.framework.network.Stag$Factory());
            }
            if (!PatchProxy.applyVoid(null, AppContextHolder.class, "1")) {
                Object apply = PatchProxy.apply(null, AppContextHolder.class, "2");
                boolean enabled = true;
                // A non-sentinel result from PatchProxy.apply decides directly; otherwise the
                // "cpu_perf_live_gif_stag" switch decides, defaulting to false. For example,
                // Boolean.FALSE disables the factory, while PatchProxyResult.class with the switch
                // on enables it.
                if (apply != PatchProxyResult.class ? !((Boolean) apply).booleanValue() : !com.kwai.sdk.switchconfig.SwitchConfigManager.getInstance().getBooleanValue("cpu_perf_live_gif_stag", false)) {
                    enabled = false;
                }
                if (enabled) {
                    addStagFactory(new com.kwai.components.livecommonmodel.Stag.Factory());
                }
            }
            if (!PatchProxy.applyVoid(null, e03.MediaStagGuard.class, "1")) {
                addStagFactory(new com.velbeno.gifshow.media.Stag$Factory());
            }
            if (!PatchProxy.applyVoid(null, FeatureModelStagGsonRegistration.class, "1")) {
                addStagFactory(new com.kwai.components.featuremodel.Stag.Factory());
            }
            if (!PatchProxy.applyVoid(null, MagicStagRegistration.class, "1")) {
                addStagFactory(new com.velbeno.gifshow.magic.core.Stag.Factory());
            }
            if (!PatchProxy.applyVoid(null, ha3.SharedStagGuard.class, "1")) {
                addStagFactory(new com.kuaishou.android.shared.Stag$Factory());
            }
            // The remaining factories are added unconditionally once the outer check passes, after
            // all the gated ones.
            addStagFactory(new com.kwai.framework.preference.Stag$Factory());
            addStagFactory(new com.kwai.framework.ui.popupmanager.Stag$Factory());
            addStagFactory(new com.kwai.component.homepage_interface.startup.StagFactorykscomponentshomepageinterface());
            addStagFactory(new com.kwai.component.bifrost.startup.StagFactorykscomponentsbifrostactivity());
            addStagFactory(new com.velbeno.plugin.qrcode.api.startup.StagFactoryksfeaturesftsearchqrcodeapi());
            addStagFactory(new com.velbeno.plugin.emotion.config.StagFactorykscomponentsemotionfloateditor());
            addStagFactory(new com.velbeno.gifshow.detail.config.StagFactorykscomponentsqphotoplayer());
        }
        Trace.endSection();
        Trace.beginSection("MAIN_GSON#register()");
        // Stag factories go onto the main builder before any of the custom adapters below.
        applyStagFactories(gsonBuilder);
        // These calls run during static initialization, when GSON is null, so registerTypeAdapter
        // and registerFactory both write to gsonBuilder and do not touch gsonFactories.
        if (!PatchProxy.applyVoid(null, GsonConfig.class, "1")) {
            FeedDeserializer.register();
            FeedSerializer.register();
            if (!PatchProxy.applyVoid(null, BifrostEntryDeserializerRegister.class, "1")) {
                registerTypeAdapter(BifrostActivityEntry.class, new BifrostEntryDeserializerRegister.BifrostActivityEntryDeserializer());
                registerTypeAdapter(BifrostCommonResourceEntry.class, new BifrostEntryDeserializerRegister.BifrostCommonResourceEntryDeserializer());
            }
            if (!PatchProxy.applyVoid(null, TabBizParamsDeserializer.class, "1")) {
                // The deserializer and the serializer for this type are registered by separate
                // calls, each behind its own check.
                registerTypeAdapter(BridgeConfigMapImpl.class, new TabBizParamsDeserializer());
            }
            if (!PatchProxy.applyVoid(null, TabBizParamsSerializer.class, "1")) {
                registerTypeAdapter(BridgeConfigMapImpl.class, new TabBizParamsSerializer());
            }
            if (!PatchProxy.applyVoid(null, hv0.ConfigAdapterRegistration.class, "1")) {
                registerTypeAdapter(com.velbeno.experiment.ABConfig.class, new ABConfigJsonAdapter());
                registerTypeAdapter(perf.PhoneLevelInfo.class, new PhoneLevelConfigAdapter());
            }
            if (!PatchProxy.applyVoid(null, ExclusionStrategyRegistration.class, "1")) {
                // One strategy instance filters fields for both serialization and deserialization.
                CustomExclusionStrategy exclusionStrategy = new CustomExclusionStrategy();
                if (!PatchProxy.applyVoidOneRefs(exclusionStrategy, null, GsonConfig.class, "6")) {
                    gsonBuilder.addSerializationExclusionStrategy(exclusionStrategy);
                    gsonBuilder.addDeserializationExclusionStrategy(exclusionStrategy);
                }
            }
            if (!PatchProxy.applyVoid(null, ResponseAdapterRegistration.class, "1")) {
                registerTypeAdapter(ApiResponse2.class, new ResponseDeserializer());
                registerTypeAdapter(ApiResponse2.class, new ResponseSerializer());
                registerTypeAdapter(CopiedResult.class, new DataResponseDeserializer());
            }
            if (!PatchProxy.applyVoid(null, GsonLifeCycleTypeAdapterFactoryWrapper.class, "1")) {
                registerFactory(null, new GsonLifeCycleTypeAdapterFactoryWrapper());
            }
            if (!PatchProxy.applyVoid(null, MapDeserializer.class, "1")) {
                // StringObjectMapType supplies the parameterized Map<String, Object> type, so
                // MapDeserializer is bound to that generic type rather than to a raw Class.
                registerTypeAdapter(new StringObjectMapType().getType(), new MapDeserializer());
            }
            if (!PatchProxy.applyVoid(null, VideoContext.VideoContextTypeAdapter.class, "1")) {
                registerTypeAdapter(VideoContext.class, new VideoContext.VideoContextTypeAdapter());
            }
            if (!PatchProxy.applyVoid(null, CNYWebviewIntelligentPreinitTypeAdapter.class, "1")) {
                registerTypeAdapter(WebviewPreinitConfig.Entry.class, new CNYWebviewIntelligentPreinitTypeAdapter());
            }
            if (!PatchProxy.applyVoid(null, FeatureModelStagGsonRegistration.class, "2")) {
                // Lifecycle types are registered with GsonLifeCycleEnabler here directly, because
                // registerFactory, unlike registerTypeAdapter, does not register any type with it.
                GsonLifeCycleEnabler.getInstance().registerTypes(FeatureModelStagGsonRegistration.LifeCycleTypes.TYPES);
                registerFactory(null, new FeatureModelStagGsonRegistration.FeatureModelStagFactory(null));
            }
            if (!PatchProxy.applyVoid(null, GsonItemContainerDeserializer.class, "1")) {
                registerTypeAdapter(SourceWrapper.class, new GsonItemContainerDeserializer());
            }
            DataCheckTypeAdapterFactory dataCheckFactory = DataCheckTypeAdapterFactory.INSTANCE;
            if (!PatchProxy.applyVoid(null, DataCheckTypeAdapterFactory.class, "1")) {
                registerFactory(null, DataCheckTypeAdapterFactory.INSTANCE);
            }
            if (!PatchProxy.applyVoid(null, ReminderGsonRegistration.class, "1")) {
                registerTypeAdapter(ReminderMoment.class, new ReminderMomentSerializer());
            }
        }
        Trace.endSection();
        Trace.beginSection("MAIN_GSON#create()");
        // GsonLifeCycleEnabler goes onto the builder last, after every adapter and factory above.
        gsonBuilder.registerTypeAdapterFactory(GsonLifeCycleEnabler.getInstance());
        GSON = gsonBuilder.create();
        // Replace the built Gson's factory list with a thread-safe copy so factories can be inserted later.
        List list = (List) JavaCalls.getField(GSON, "factories");
        // This must run right after create: from then on GSON is non-null, and registerTypeAdapter
        // and registerFactory insert into gsonFactories instead of the builder.
        gsonFactories = new CopyOnWriteArrayList(list);
        JavaCalls.setField(GSON, "factories", gsonFactories);
        Trace.endSection();
        Trace.beginSection("STAG_GSON#register()");
        // stagGson gets the same stagFactories, but none of the main instance's custom adapters,
        // exclusion strategy or lifecycle factory.
        applyStagFactories(stagBuilder);
        stagGson = stagBuilder.create();
        Trace.endSection();
    }

    /**
     * Registers each collected stag factory on the given builder in list order. The list is read
     * at call time, so only factories added before the call are included; nothing is registered if
     * the PatchProxy check returns true.
     */
    public static void applyStagFactories(GsonBuilder builder) {
        if (!PatchProxy.applyVoidOneRefs(builder, null, GsonConfig.class, "7")) {
            Iterator<TypeAdapterFactory> it = stagFactories.iterator();
            while (it.hasNext()) {
                builder.registerTypeAdapterFactory(it.next());
            }
        }
    }

    /**
     * Appends to stagFactories; the factory reaches a Gson only if this happens before
     * applyStagFactories runs for that Gson's builder.
     */
    public static void addStagFactory(TypeAdapterFactory factory) {
        if (!PatchProxy.applyVoidOneRefs(factory, null, GsonConfig.class, "5")) {
            stagFactories.add(factory);
        }
    }

    /**
     * Registers a serializer, deserializer, TypeAdapter or InstanceCreator for a type. Before GSON
     * exists the registration goes through gsonBuilder; afterwards the adapter is wrapped in a
     * factory and inserted into gsonFactories. In both cases the type is also registered with
     * GsonLifeCycleEnabler.
     */
    public static void registerTypeAdapter(Type type, Object typeAdapter) {
        if (!PatchProxy.applyVoidTwoRefs(type, typeAdapter, null, GsonConfig.class, "3")) {
            // GSON is null throughout the static initializer, so this branch only applies to calls
            // made after the class is fully initialized.
            if (GSON != null) {
                // Gson is already built: insert directly into its live factory list.
                GsonBuilder builder = gsonBuilder;
                if (!PatchProxy.applyVoidThreeRefs(builder, type, typeAdapter, null, GsonConfig.class, "8")) {
                    if (typeAdapter instanceof InstanceCreator) {
                        builder.registerTypeAdapter(type, typeAdapter);
                    }
                    // The tree factory also matches the raw type, so a registration for a Class
                    // serves parameterized types of that class as well. An object that is also a
                    // TypeAdapter gets a second factory from the next check.
                    if ((typeAdapter instanceof JsonSerializer) || (typeAdapter instanceof JsonDeserializer)) {
                        // Inserting at index 6 puts the factory ahead of the one previously there
                        // and all later ones. Registering A and then B leaves B at 6 and A at 7,
                        // so B is consulted first; the list must already hold at least six
                        // entries.
                        gsonFactories.add(6, TreeTypeAdapter.newFactoryWithMatchRawType(TypeToken.get(type), typeAdapter));
                    }
                    if (typeAdapter instanceof TypeAdapter) {
                        // TypeAdapters.newFactory matches only the exact type token, unlike the
                        // tree factory above.
                        gsonFactories.add(6, TypeAdapters.newFactory(TypeToken.get(type), (TypeAdapter) typeAdapter));
                    }
                }
            } else {
                gsonBuilder.registerTypeAdapter(type, typeAdapter);
            }
            // This runs on both branches, so every type passed here becomes known to
            // GsonLifeCycleEnabler.
            GsonLifeCycleEnabler.getInstance().registerType(type);
        }
    }

    /**
     * Adds a factory to gsonBuilder before GSON exists, or afterwards at index 6 of gsonFactories,
     * ahead of the factory previously at that position.
     */
    public static void registerFactory(List<TypeToken<?>> list, TypeAdapterFactory factory) {
        if (!PatchProxy.applyVoidTwoRefs(null, factory, null, GsonConfig.class, "4")) {
            if (GSON != null) {
                gsonFactories.add(6, factory);
            } else {
                gsonBuilder.registerTypeAdapterFactory(factory);
            }
        }
    }

    /**
     * The first use of the class runs the static initializer, which builds both instances before
     * this serializes with GSON.
     */
    public static String toJson(Object src) {
        return GSON.toJson(src);
    }
}
