// Stand-in for Expo's splash screen: the splash ends at once and the activity takes the app's theme.
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
  /**
   * Expo's version installs a splash screen on the activity; this stub only applies the theme that
   * the application declares.
   */
  fun registerOnActivity(activity: Activity) = activity.setTheme(activity.applicationInfo.theme)
}
