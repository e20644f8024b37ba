package com.kwai.llmerchant.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.time.Duration;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.kds.krn.api.page.KrnContainerView;
import com.kwai.kquan.login.api.event.KQuanUserInfoUpdateEvent;
import com.kwai.ksquan.R;
import com.kwai.llmerchant.tabview.Tabview;
import com.velbeno.gifshow.util.rx.RxBus;

import homeframe.MenuContainerPresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launcherOpensTheHomeScreenWithItsThreeTabsAndFinishesInitFiveSecondsLater() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LLHomeActivity.class.getName(), launch.getComponent().getClassName());

        LLHomeActivity home = Robolectric.buildActivity(LLHomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Tabview tabs = home.findViewById(R.id.id_tabview);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Home", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals(tabs, LLHomeActivity.tabview);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(LLHomeActivity.initialized);
    }

    // The home presenter's dialog part (MeldeRioHomeDialogPresenter) asks the server for the startup config when it
    // is bound; the local server's config holds no popup.
    @Test
    public void theHomeScreenFetchesTheStartupConfig() throws Exception {
        ShadowLog.clear();
        StartApp.launch("");
        assertTrue(ShadowLog.getLogsForTag("MeldeRioHomeDialogPresenter").stream()
                .anyMatch(log -> log.type == Log.INFO && log.msg.equals("MeldeRioHome: fetchStartUpConfig success")));
    }

    // Closing the home screen takes its side menu out: the menu's subscriptions end and the page's content goes
    // back where the sliding pane was.
    @Test
    public void closingTheHomeScreenDetachesItsSideMenu() {
        ActivityController<LLHomeActivity> controller = Robolectric.buildActivity(LLHomeActivity.class).setup();
        LLHomeActivity home = controller.get();
        MenuContainerPresenter menu = new MenuContainerPresenter();
        FrameLayout parent = new FrameLayout(home);
        menu.slidingLayout = new SlidingPaneLayout(home);
        menu.contentContainer = new FrameLayout(home);
        View content = new View(home);
        menu.originalContent = content;
        menu.menuLayout = new FrameLayout(home);
        menu.menuView = new View(home);
        menu.contentContainer.addView(menu.originalContent);
        menu.contentContainer.addView(menu.menuView);
        menu.slidingLayout.addView(menu.menuLayout);
        menu.slidingLayout.addView(menu.contentContainer);
        parent.addView(menu.slidingLayout);
        Disposable subscription = Disposables.empty();
        menu.disposables.add(subscription);
        menu.created = true;
        menu.attached = true;
        LLHomeActivity.menuContainer = menu;
        try {
            controller.destroy();
            assertFalse(menu.attached);
            assertTrue(subscription.isDisposed());
            assertFalse(menu.created);
            assertSame(content, parent.getChildAt(0));
        } finally {
            LLHomeActivity.menuContainer = null;
        }
    }

    // A closed home screen no longer hears the bus: a later login builds no logic page on it.
    @Test
    public void aClosedHomeScreenBuildsNoPageOnALaterLogin() {
        ActivityController<LLHomeActivity> controller = Robolectric.buildActivity(LLHomeActivity.class).setup();
        controller.destroy();
        QCurrentUser.ME.setId("42");
        QCurrentUser.ME.setApiServiceToken("st-1");
        try {
            RxBus.INSTANCE.post(new KQuanUserInfoUpdateEvent(Boolean.TRUE));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(LLHomeActivity.krnPage == null || LLHomeActivity.krnPage.getContext() != controller.get());
        } finally {
            QCurrentUser.ME.setId(null);
            QCurrentUser.ME.clearUserPreferenceValues();
        }
    }

    // A login event on an open home screen replaces its logic page; the old page leaves the layout.
    @Test
    public void aLoginEventReplacesTheLogicPageAndTakesTheOldOneOut() {
        QCurrentUser.ME.setId("42");
        QCurrentUser.ME.setApiServiceToken("st-1");
        ActivityController<LLHomeActivity> controller = Robolectric.buildActivity(LLHomeActivity.class).setup();
        try {
            KrnContainerView first = LLHomeActivity.krnPage;
            RxBus.INSTANCE.post(new KQuanUserInfoUpdateEvent(Boolean.TRUE));
            shadowOf(Looper.getMainLooper()).idle();
            assertNotSame(first, LLHomeActivity.krnPage);
            assertNull(first.getParent());
        } finally {
            controller.destroy();
            QCurrentUser.ME.setId(null);
            QCurrentUser.ME.clearUserPreferenceValues();
        }
    }
}
