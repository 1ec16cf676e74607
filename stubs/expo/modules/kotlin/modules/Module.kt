// Stand-in for Expo's module API (Expo's module core is not served on Maven Central): a module
// is defined by ModuleDefinition { ... }; the tests call it as JavaScript would.
package expo.modules.kotlin.modules

import com.facebook.react.NativeModule
import expo.modules.kotlin.AppContext

/**
 * Here a module is a React Native NativeModule that the host hands out by name; Expo's Module
 * implements no such interface.
 */
abstract class Module : NativeModule {
  lateinit var appContext: AppContext

  private val definition by lazy { definition() }
  private val listeners = mutableMapOf<String, MutableList<(Map<String, Any?>?) -> Unit>>()

  abstract fun definition(): ModuleDefinitionBuilder

  override val name get() = definition.name

  /** Runs the async function [function] and returns what its promise resolves to. */
  fun call(function: String): Any? = definition.asyncFunctions.getValue(function)()

  fun addListener(eventName: String, listener: (Map<String, Any?>?) -> Unit) {
    listeners.getOrPut(eventName) { mutableListOf() } += listener
  }

  fun sendEvent(name: String, body: Map<String, Any?>?) =
      listeners[name].orEmpty().forEach { it(body) }

  override fun invalidate() = definition.onDestroy.forEach { it() }
}

class ModuleDefinitionBuilder {
  var name = ""
  val asyncFunctions = mutableMapOf<String, () -> Any?>()
  val onDestroy = mutableListOf<() -> Unit>()

  fun Name(name: String) {
    this.name = name
  }

  /** Declares the events that JavaScript may listen to; the stand-in keeps no list of them. */
  fun Events(vararg names: String) {}

  fun AsyncFunction(name: String, body: () -> Any?) {
    asyncFunctions[name] = body
  }

  fun OnDestroy(body: () -> Unit) {
    onDestroy += body
  }
}

fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit) = ModuleDefinitionBuilder().apply(block)
