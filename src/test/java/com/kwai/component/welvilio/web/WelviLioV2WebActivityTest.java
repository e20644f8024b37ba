package com.kwai.component.welvilio.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelviLioV2WebActivityTest {

    private static WelviLioV2WebActivity open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelviLioV2WebActivity.class).setData(Uri.parse(link));
        return Robolectric.buildActivity(WelviLioV2WebActivity.class, intent).setup().get();
    }

    // The fans group page opened by link loads the switched fans group page for the link's author, as
    // seen from a profile when the link has a head picture; a link without an author, for a signed-out
    // user, names nobody and closes the page.
    @Test
    public void aLinkOpensTheAuthorsFansGroupPageAndOneWithoutAuthorCloses() {
        JsonObject config = new JsonObject();
        config.addProperty("fansGroupPageUrl", "https://m.example.com/fans");
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);

        WelviLioV2WebActivity page = open("kwai://welvilio?authorId=42&isMember=true&headUrl=h.png");
        assertFalse(page.isFinishing());
        Uri loaded = Uri.parse(shadowOf(((KwaiYodaWebViewFragment) page.getCurrentFragment()).getYodaWebView()).getLastLoadedUrl());
        assertEquals("/fans", loaded.getPath());
        assertEquals("42", loaded.getQueryParameter("authorId"));
        assertEquals("true", loaded.getQueryParameter("isMember"));
        assertEquals(String.valueOf(WelviLioSourceType.PROFILE.getType()), loaded.getQueryParameter("source"));

        assertTrue(open("kwai://welvilio?isMember=true").isFinishing());
    }
}
