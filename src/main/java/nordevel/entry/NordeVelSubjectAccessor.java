package nordevel.entry;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/**
 * Resolves the name "NORDEVEL_DATA_READY_SUBJECT_KEY". It reads holder.subject on each get, so
 * replacing the field is seen by later lookups.
 */
public class NordeVelSubjectAccessor extends Accessor {
    public final NordeVelSubjectHolder holder;
    public final NordeVelProvider provider;

    public NordeVelSubjectAccessor(NordeVelProvider provider, NordeVelSubjectHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.holder.subject;
    }
}
