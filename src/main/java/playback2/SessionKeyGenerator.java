/*
 * Produces session keys for player sources. A player-kit photo source gets a PhotoSessionKey built
 * from its photo id and getDesId(), and every other source gets a DefaultSessionKey. Equality,
 * hashing and the text form of PhotoSessionKey all derive from that id and seed, so two keys for
 * the same photo and seed match.
 */
package playback2;

import com.kwai.components.playerkit.QPhotoPlayerKitDataSource;
import com.kwai.framework.player.gotham.impl.KwaiSessionKeyGenerator;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import datasource.PlayerSource;

import org.jetbrains.annotations.NotNull;

import sessionkey.DefaultSessionKey;
import sessionkey.SessionKey;

/**
 * Photo 场景实现 SessionKey
 */
public class SessionKeyGenerator extends KwaiSessionKeyGenerator {
  @NotNull
  @Override
  public SessionKey getSessionKey(@NotNull PlayerSource playerSource) {
    Object result = PatchProxy.applyOneRefs(playerSource, this, SessionKeyGenerator.class, "1");
    if (result != PatchProxyResult.class) {
      return (SessionKey) result;
    }
    // Only player-kit photo sources carry a photo id; the seed comes from the generator's
    // getDesId().
    if (playerSource instanceof QPhotoPlayerKitDataSource) {
      return new PhotoSessionKey(
          ((QPhotoPlayerKitDataSource) playerSource).photoSource.photo.getPhotoId(), getDesId());
    } else {
      return new DefaultSessionKey();
    }
  }

  public static class PhotoSessionKey extends SessionKey {

    public String photoId;
    public int seed;

    public PhotoSessionKey(@NotNull String photoId, int seed) {
      if (PatchProxy.applyVoidObjectInt(
          PhotoSessionKey.class, "1", this, photoId, seed)) {
        return;
      }
      this.photoId = photoId;
      this.seed = seed;
    }

    @Override
    public boolean equals(Object o) {
      Object result = PatchProxy.applyOneRefs(o, this, PhotoSessionKey.class, "2");
      if (result != PatchProxyResult.class) {
        return (Boolean) result;
      }
      if (this == o) {
        return true;
      }
      // Requires an exact class match, so a subclass instance never equals a PhotoSessionKey.
      if (o == null || PhotoSessionKey.class != o.getClass()) {
        return false;
      }

      PhotoSessionKey that = (PhotoSessionKey) o;
      if (seed != that.seed) return false;
      // Null-safe: two null ids compare equal, while a null id and a non-null id do not.
      if (photoId != null ? !photoId.equals(that.photoId) : that.photoId != null) return false;
      return true;
    }

    @Override
    public int hashCode() {
      Object obj = PatchProxy.apply(this, PhotoSessionKey.class, "3");
      if (obj != PatchProxyResult.class) {
        return ((Number) obj).intValue();
      }
      int result = photoId != null ? photoId.hashCode() : 0;
      // Example: id null and seed 5 give 0*31+5 = 5. Both fields feed the hash, so equal keys
      // always hash alike.
      result = result * 31 + seed;
      return result;
    }

    @Override
    public String toString() {
      Object result = PatchProxy.apply(this, PhotoSessionKey.class, "4");
      if (result != PatchProxyResult.class) {
        return (String)result;
      }

      // Ends with the hashCode inherited from SessionKey, not the value computed above.
      return "QPhotoSessionKey{" +
          "mPhotoId='" + photoId + '\'' +
          ", mSeed=" + seed +
          "} " + super.hashCode();
    }
  }

}
