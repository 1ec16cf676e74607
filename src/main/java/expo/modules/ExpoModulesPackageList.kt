/*
 * Names BelretixNaeheModule as the only Expo module; ExpoModulesPackage creates it with its
 * no-argument constructor.
 */
package expo.modules

import de.belretix.naehe.BelretixNaeheModule
import expo.modules.kotlin.modules.Module

/** The app's Expo modules, as Expo's autolinking generates them in a full build. */
object ExpoModulesPackageList {
  fun getModulesList(): List<Class<out Module>> = listOf(BelretixNaeheModule::class.java)
}
