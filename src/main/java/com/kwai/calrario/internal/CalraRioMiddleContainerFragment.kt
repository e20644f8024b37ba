package com.kwai.calrario.internal

import com.kwai.calrario.CalraRioContainerFragment
import app.observer.ContainerTab2
import tabidentifier.tabIdentifierOf

internal class CalraRioMiddleContainerFragment : CalraRioContainerFragment() {

  /**
   * Takes the existing node from the parent fragment's tree instead of building one. This needs
   * the tab identifier in arguments and a CalraRioContainerFragment parent.
   */
  override fun createContainerTabNode(): ContainerTab2 {

    val identifier = tabIdentifierOf ?: throw IllegalStateException("${javaClass.name} 中 arguments 被非法移除了")

    // 这里直接找上一层的Fragment
    val parentNode = (parentFragment as CalraRioContainerFragment).mContainerTabNode
    return parentNode.findChildById(identifier) as ContainerTab2
  }

  /**
   * Left empty because this fragment only looks up its node and does not create it.
   */
  override fun releaseTabContainer() {
  }
}
