package app.share.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.ShareContextHolder;
import share2.ShareModelFactory;
import sharemodel.ShareBigPicModel;
import sharemodel.ShareModel;

@RunWith(RobolectricTestRunner.class)
public class TokenDialogStageTest {

    // The token stage of the clipboard pipeline parses the dialog info, picks the first show type
    // it supports and the factory builds that dialog's model; a share id on the block list ends
    // the task with 10015.
    @Test
    public void dialogInfoBecomesTheModelOfItsShowType() {
        ShareTokenManager manager = new ShareTokenManager(RuntimeEnvironment.getApplication());
        ShareTokenManager.TokenException token = manager.new TokenException(1);
        token.tokenText = "tok";
        token.tokenSource = "autoDetectPasteboard";
        ShareContextHolder.ShareContext context = new ShareContextHolder.ShareContext();
        JsonObject dialogInfo = new JsonObject();
        dialogInfo.addProperty("shareId", "s1");
        dialogInfo.addProperty("title", "T");
        context.mDialogInfoJson = dialogInfo;
        context.mShowTypes = Collections.singletonList("101");

        ShareModel model = (ShareModel) ShareTokenManager.buildTokenObservable(manager, new Pair(token, context))
                .map(c -> ShareModelFactory.create((ShareContextHolder.ShareContext) c)).blockingFirst();
        assertTrue(model instanceof ShareBigPicModel);
        assertEquals("T", ((ShareBigPicModel) model).mTitle);
        assertEquals("tok", model.mShareMessage);

        ShareConfig.textList.add("s1");
        try {
            ShareContextHolder.ShareContext blocked = new ShareContextHolder.ShareContext();
            blocked.mDialogInfoJson = context.mDialogInfoJson;
            ShareTokenManager.buildTokenObservable(manager, new Pair(token, blocked)).test().assertError(token);
        } finally {
            ShareConfig.textList.remove("s1");
        }
        assertEquals(10015, token.errorCode);
    }

    // A template dialog whose template the host does not support is no show type to use: with no
    // other type the task ends with 10016.
    @Test
    public void unsupportedTemplateIsNoShowType() {
        ShareTokenManager manager = new ShareTokenManager(RuntimeEnvironment.getApplication());
        ShareTokenManager.TokenException token = manager.new TokenException(1);
        token.tokenText = "tok";
        token.tokenSource = "autoDetectPasteboard";
        ShareContextHolder.ShareContext context = new ShareContextHolder.ShareContext();
        JsonObject dialogInfo = new JsonObject();
        dialogInfo.addProperty("tachTemplateId", "tpl|1");
        context.mDialogInfoJson = dialogInfo;
        context.mShowTypes = Collections.singletonList("tachTemplateDialog");

        ShareTokenManager.buildTokenObservable(manager, new Pair(token, context)).test().assertError(token);
        assertEquals(10016, token.errorCode);
    }
}
