// Stand-in for React Native's com.facebook.react package (its runtime needs Android native
// libraries that the JVM can't load): only the members that the app and the tests call.
package com.facebook.react

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

interface ReactApplication {
  val reactHost: ReactHost
}

/** A native module that the host makes from a [ReactPackage]; JavaScript finds it by [name]. */
interface NativeModule {
  val name: String

  fun invalidate()
}

interface ReactPackage {
  fun createNativeModules(reactContext: Context): List<NativeModule>
}

/** Holds the modules of the app's packages, made once for the host's lifetime. */
class ReactHost(context: Context, packages: List<ReactPackage>) {
  private val modules = packages.flatMap { it.createNativeModules(context) }

  fun getNativeModule(name: String): NativeModule? = modules.firstOrNull { it.name == name }

  /** No JavaScript runs here: the surface is a plain view that carries the component's name. */
  fun createSurface(context: Context, moduleName: String): View =
      View(context).apply { tag = moduleName }

  fun destroy() = modules.forEach { it.invalidate() }
}

open class ReactActivityDelegate(
    private val activity: Activity,
    private val mainComponentName: String?,
) {
  open fun onCreate(savedInstanceState: Bundle?) {
    val reactHost = (activity.application as ReactApplication).reactHost
    activity.setContentView(reactHost.createSurface(activity, checkNotNull(mainComponentName)))
  }
}

object ReactNativeApplicationEntryPoint {
  /**
   * The context is unused here; React Native's version also initializes SoLoader with it before it
   * loads the New Architecture.
   */
  fun loadReactNative(context: Context) = DefaultNewArchitectureEntryPoint.load()
}
