/*
 * Turns an avatar tap into the picker and crop flow. It first logs an UPLOAD_AVATAR element event
 * with the fragment's content package. It then builds a crop launcher and an image supplier that
 * writes into the presenter's avatar file. It returns an observable that runs the pick step and
 * then the result step, in that order.
 */
package app.publish2;

import app.album.ImageSupplier;
import app.log.EventLogger;
import app.rx.ThrowingFunction;
import io.reactivex.Observable;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.albumwrapper.imagecrop.CropResultFunction;
import com.velbeno.gifshow.albumwrapper.imagecrop.CropStepFunction;
import com.velbeno.gifshow.albumwrapper.imagecrop.ImageCropLauncher;
import com.velbeno.gifshow.albumwrapper.imagecrop.ImageSupplierStyle;

public final class AvatarUploadFunction implements ThrowingFunction {
    public final AvatarPresenter presenter;

    public AvatarUploadFunction(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        ClientContent.ContentPackage contentPackage = presenter.fragment.getContentPackage();
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "UPLOAD_AVATAR";
        elementPackage.type = 4;
        EventLogger.logElementEvent(1, elementPackage, contentPackage);

        // The host activity must be of the launcher's activity type, otherwise this cast throws
        // before any picker opens.
        ImageCropLauncher launcher = new ImageCropLauncher((GifshowActivity) presenter.getActivity(), presenter.rxPermissions);
        ImageSupplier.Builder builder = new ImageSupplier.Builder();
        builder.setStyle(ImageSupplierStyle.LIST);
        // The crop output goes to the same file that AvatarResultConsumer later puts in the
        // holder, so both must keep pointing at presenter.avatarFile.
        builder.outputFile = presenter.avatarFile;
        builder.textResId = 2131772725;
        ImageSupplier supplier = new ImageSupplier(builder);
        //选图后裁剪
        return Observable.just(ImageCropLauncher.TRIGGER)
                .flatMap(new CropStepFunction(launcher, supplier))
                .flatMap(new CropResultFunction(launcher, supplier));
    }
}
