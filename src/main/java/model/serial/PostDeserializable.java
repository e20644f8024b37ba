package model.serial;

/**
 * Model As Base Protector To Protect UnSerialize
 */
public interface PostDeserializable {

    /**
     * Hook for fixing up fields after the object has been deserialized.
     */
    void afterDeserialize();
}
