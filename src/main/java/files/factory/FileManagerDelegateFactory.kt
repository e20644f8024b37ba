package files.factory

import files.delegate.FileManagerDelegateImpl
import com.smile.gifshow.annotation.plugin.Factory

open class FileManagerDelegateFactory : Factory<Any>() {
    override fun newInstance(): Any {
        val fileManager = FileManagerImpl()
        // Fails fast unless the delegate is the file-manager implementation
        val adapter = fileManager.delegate as FileManagerDelegateImpl
        // Returns the manager itself; the cast above only checks the delegate's type.
        return fileManager
    }
}
