package app.bundle3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.kxb.BundleSource;
import com.kwai.kxb.LoadType;
import com.kwai.kxb.PlatformType;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import app.bundle2.BundleEntity;
import app.bundle2.MainBundleEntity;
import app.kxb.ConsoleLogger;
import app.kxb.ExpConfigManagerImpl;
import app.kxb.LoggerHolder;
import app.kxb.SharedPrefsProvider;
import app.kxb.update.UpdateListener;
import app.kxb3.BundleInfo;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BundleManagerTest {

    // The bundle server answers no update: a remote-first load falls back to the newest installed
    // version, read from disk; with nothing installed the load fails.
    @Test
    public void aLoadWithoutUpdateGivesTheNewestInstalledBundle() throws Exception {
        KxbServiceHolder.INSTANCE.init(RuntimeEnvironment.getApplication(), null, null, io.reactivex.schedulers.Schedulers.io());
        KxbServiceHolder.INSTANCE.configReader = new ExpConfigManagerImpl();
        LoggerHolder.provider = ConsoleLogger::new;
        KxbServiceHolder.INSTANCE.preferenceStore = new SharedPrefsProvider(RuntimeEnvironment.getApplication());
        BundleManager manager = new BundleManager(PlatformType.KDS_REACT);
        Thread install = new Thread(() -> manager.installedBundleStore.insertBundles(
                Arrays.asList(installed(2), installed(5), installed(3))));
        install.start();
        install.join();

        TestObserver<BundleInfo> loaded = await(manager.loadBundle("search", LoadType.REMOTE_FIRST, null).test());
        loaded.assertNoErrors();
        assertEquals(5, loaded.values().get(0).getVersionCode());
        assertEquals("DISK", loaded.values().get(0).getCacheType());

        await(manager.loadBundle("unknown", LoadType.REMOTE_FIRST, null).test()).assertNoValues().assertError(Throwable.class);
    }

    // A caller's update listener hears that the network lookup of the load started.
    @Test
    public void aLoadReportsToTheCallersListener() throws Exception {
        KxbServiceHolder.INSTANCE.init(RuntimeEnvironment.getApplication(), null, null, io.reactivex.schedulers.Schedulers.io());
        KxbServiceHolder.INSTANCE.configReader = new ExpConfigManagerImpl();
        LoggerHolder.provider = ConsoleLogger::new;
        KxbServiceHolder.INSTANCE.preferenceStore = new SharedPrefsProvider(RuntimeEnvironment.getApplication());
        BundleManager manager = new BundleManager(PlatformType.KDS_REACT);
        Thread install = new Thread(() -> manager.installedBundleStore.insertBundles(Arrays.asList(installed(2))));
        install.start();
        install.join();
        AtomicInteger started = new AtomicInteger();

        await(manager.loadBundle("search", LoadType.REMOTE_FIRST, new UpdateListener() {
            @Override
            public void onCleanStart() {
                started.incrementAndGet();
            }
        }).test()).assertNoErrors();
        assertEquals(1, started.get());
    }

    private static BundleEntity installed(int version) {
        return new BundleEntity(new MainBundleEntity("search", version, "1." + version, 1L, null, null, 0, BundleSource.REMOTE,
                0L, "/data/search/" + version, "search_" + version, null, null, null, null, null, 0), Collections.emptyList());
    }

    private static TestObserver<BundleInfo> await(TestObserver<BundleInfo> observer) throws InterruptedException {
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return observer;
    }
}
