// Stand-in for Expo's expo.modules package (Expo's module core is not served on Maven Central):
// only the members that the app and the tests call.
package expo.modules

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import com.facebook.react.NativeModule
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage
import expo.modules.kotlin.AppContext

interface ApplicationLifecycleListener {
  fun onCreate(application: Application) {}

  fun onConfigurationChanged(newConfig: Configuration) {}
}

object ApplicationLifecycleDispatcher {
  val listeners = mutableListOf<ApplicationLifecycleListener>()

  fun onApplicationCreate(application: Application) = listeners.forEach { it.onCreate(application) }

  fun onConfigurationChanged(application: Application, newConfig: Configuration) =
      listeners.forEach { it.onConfigurationChanged(newConfig) }
}

object ExpoReactHostFactory {
  fun getDefaultReactHost(context: Context, packages: List<ReactPackage>) = ReactHost(context, packages)
}

/** Makes the Expo modules that the app's [ExpoModulesPackageList] names, sharing one [AppContext]. */
class ExpoModulesPackage : ReactPackage {
  override fun createNativeModules(reactContext: Context): List<NativeModule> {
    val appContext = AppContext(reactContext)
    return ExpoModulesPackageList.getModulesList().map {
      it.getDeclaredConstructor().newInstance().apply { this.appContext = appContext }
    }
  }
}

/**
 * isNewArchitectureEnabled is ignored here, and only onCreate reaches the wrapped delegate; Expo's
 * wrapper also passes the other activity lifecycle calls on.
 */
class ReactActivityDelegateWrapper(
    activity: ReactActivity,
    isNewArchitectureEnabled: Boolean,
    private val delegate: ReactActivityDelegate,
) : ReactActivityDelegate(activity, null) {
  override fun onCreate(savedInstanceState: Bundle?) = delegate.onCreate(savedInstanceState)
}
