package emoji;

import com.velbeno.gifshow.magic.data.repo.MagicBusinessId;

import java.util.List;

import app.magic.result.EvdeLiaResult;
import io.reactivex.Observable;

/**
 * Source of magic faces: fetches the full faces for ids under a business.
 */
public interface EmojiRepo {
    Observable<EvdeLiaResult> getMagicFaces(List<String> ids, MagicBusinessId businessId);
}
