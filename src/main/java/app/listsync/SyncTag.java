package app.listsync;

// Class key for patching the creation of the sync observer
public final class SyncTag {
}
