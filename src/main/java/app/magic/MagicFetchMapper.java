/*
 * Given an EvdeLiaService, fetches the magic faces for the stored ids under MagicBusinessId.VIDEO;
 * a fetch error becomes an empty result, and the result is flattened into a plain list of faces.
 */
package app.magic;

import com.velbeno.gifshow.magic.data.repo.MagicBusinessId;

import magic.player.EvdeLiaService;

import java.util.List;

import io.reactivex.functions.Function;

public final class MagicFetchMapper implements Function {
    public final List ids;

    public MagicFetchMapper(List ids) {
        this.ids = ids;
    }

    @Override
    public final Object apply(Object service) {
        return ((EvdeLiaService) service).getEmojiRepo().getMagicFaces(this.ids, MagicBusinessId.VIDEO).onErrorResumeNext(CompleteMagicErrorHandler.INSTANCE).map(CompleteMagicCollector.INSTANCE);
    }
}
