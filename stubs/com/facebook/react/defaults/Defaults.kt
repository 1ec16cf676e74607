// Stand-in for React Native's com.facebook.react.defaults package: only what the app calls.
package com.facebook.react.defaults

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.common.ReleaseLevel

object DefaultNewArchitectureEntryPoint {
  lateinit var releaseLevel: ReleaseLevel

  var fabricEnabled = false
    private set

  /** Turns the New Architecture on; the release level must be set before. */
  fun load() {
    check(::releaseLevel.isInitialized) { "releaseLevel is set before React Native loads" }
    fabricEnabled = true
  }
}

/**
 * fabricEnabled is dropped here, whereas React Native's delegate reports it as its Fabric setting.
 */
open class DefaultReactActivityDelegate(
    activity: ReactActivity,
    mainComponentName: String,
    fabricEnabled: Boolean,
) : ReactActivityDelegate(activity, mainComponentName)
