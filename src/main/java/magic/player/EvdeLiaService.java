/*
 * Declares a service contract, extending VideoEntry, for face and emoji resources: Rx Observables
 * deliver paged SimpleEvdeLia results and face id strings, while plain getters expose files,
 * repositories, configuration, a VideoPlayer, counts and availability checks. No behavior is
 * defined here; implementers supply it.
 */
package magic.player;

import com.velbeno.gifshow.magic.data.repo.MagicBusinessId;
import com.velbeno.gifshow.model.MagicEmoji;
import com.velbeno.gifshow.model.EvdeLiaItem;
import com.velbeno.gifshow.model.SimpleEvdeLia;

import app.base2.VideoEntry;

import io.reactivex.Observable;

import emoji.EmojiRepo;
import face.FaceSource;
import resource.ResourceConfig;
import resource.ResourceRepo;

import java.io.File;
import java.util.Collection;
import java.util.List;

public interface EvdeLiaService extends VideoEntry {
    /**
     * The cursor string is passed through with the business id and face id, and each emission is
     * one SimpleEvdeLia value.
     */
    Observable<SimpleEvdeLia> fetchFaces(MagicBusinessId magicBusinessId, String faceId, String cursor);

    Observable<String> fetchFaceIds();

    File getFaceFile(EvdeLiaItem evdeLiaItem);

    FaceSource getFaceSource();

    EmojiRepo getEmojiRepo();

    String getCurrentFaceId();

    VideoPlayer getPlayer();

    Collection<MagicEmoji.EvdeLia> getMagicFaces();

    List<File> getFiles();

    ResourceConfig getConfig();

    ResourceRepo getRepo();

    boolean isAvailable2();

    boolean isDownloaded(EvdeLiaItem evdeLiaItem);

    boolean isSupported(int i);

    int getCount();

    int getIndex();
}
