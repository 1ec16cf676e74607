// Stand-in for Expo's AppContext: what the modules reach of the app.
package expo.modules.kotlin

import android.content.Context

class AppContext(val reactContext: Context?)
