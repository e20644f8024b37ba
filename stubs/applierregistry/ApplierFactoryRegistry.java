// Stands in for the corepatch library's registry of applier factories, by applier type.
package applierregistry;

import io.github.lizhangqu.corepatch.applier.a_2;

public interface ApplierFactoryRegistry<T> {
    a_2 create(T type);
}
