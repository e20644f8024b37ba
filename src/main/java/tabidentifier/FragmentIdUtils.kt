@file:JvmName("FragmentIdUtils")

package tabidentifier

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.tree.view.TabInfo

private const val KEY_TAB_IDENTIFIER = "tab_identifier"

/**
 * The id of the tab a page fragment shows, kept in its arguments; null when it has none.
 */
val Fragment.tabIdentifierOf: TabInfo?
    @JvmName("getId")
    get() = arguments?.getSerializable(KEY_TAB_IDENTIFIER) as TabInfo?

fun Fragment.setTabIdentifier(identifier: TabInfo) {
    val args = arguments ?: Bundle().also { arguments = it }
    args.putSerializable(KEY_TAB_IDENTIFIER, identifier)
}
