/*
 * Robolectric tests of MainApplication's start-up and configuration hook. A listener added to the
 * static ApplicationLifecycleDispatcher records each Application and Configuration it receives in
 * seen. The listener is cleared after every test so that listeners from earlier tests add no
 * entries.
 */
package de.belretix.app

import android.app.Application
import android.content.res.Configuration
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ApplicationLifecycleListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val seen = mutableListOf<Any>()

  init {
    ApplicationLifecycleDispatcher.listeners += object : ApplicationLifecycleListener {
      override fun onCreate(application: Application) {
        seen += application
      }

      override fun onConfigurationChanged(newConfig: Configuration) {
        seen += newConfig
      }
    }
  }

  @After
  fun forgetListeners() = ApplicationLifecycleDispatcher.listeners.clear()

  @Test
  fun startLoadsReactNativeStableAndBuildsOneHostFromTheAppsPackages() {
    // The level is set to CANARY first, so the STABLE check shows that onCreate itself sets it.
    DefaultNewArchitectureEntryPoint.releaseLevel = ReleaseLevel.CANARY
    app.onCreate()

    assertEquals(ReleaseLevel.STABLE, DefaultNewArchitectureEntryPoint.releaseLevel)
    assertTrue(DefaultNewArchitectureEntryPoint.fabricEnabled)
    assertEquals(listOf(app), seen)
    // Both reads must give the same instance, so the host is built once and then reused.
    assertSame(app.reactHost, app.reactHost)
    // The module is found only when the host was built from PackageList, whose Expo package makes
    // it.
    assertNotNull(app.reactHost.getNativeModule("BelretixNaehe"))
  }

  @Test
  fun configurationChangeReachesTheDispatcher() {
    val config = Configuration()
    app.onConfigurationChanged(config)

    assertEquals(listOf(config), seen)
  }
}
