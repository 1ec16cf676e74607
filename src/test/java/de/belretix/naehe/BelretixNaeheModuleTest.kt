/*
 * Robolectric tests of the BelretixNaehe Expo module, taken from the app's React host and called
 * by function name as JavaScript would call it. A test may add a proximity sensor with a maximum
 * range of 5. It then checks the registered sensor listeners, the latest wake lock and the onNaehe
 * events gathered in events.
 */
package de.belretix.naehe

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.PowerManager
import de.belretix.app.MainApplication
import expo.modules.kotlin.modules.Module
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder.newBuilder
import org.robolectric.shadows.ShadowPowerManager

@RunWith(RobolectricTestRunner::class)
class BelretixNaeheModuleTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
  private val naehe = app.reactHost.getNativeModule("BelretixNaehe") as Module
  private val events = mutableListOf<Map<String, Any?>?>()

  init {
    val power = app.getSystemService(Context.POWER_SERVICE) as PowerManager
    // The proximity screen-off wake lock level is reported as supported, as on a device that
    // offers it.
    shadowOf(power).setIsWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, true)
    naehe.addListener("onNaehe") { events += it }
  }

  private fun addProximitySensor() =
      SensorBuilder.newBuilder().setType(Sensor.TYPE_PROXIMITY).setMaximumRange(5f).build()
          .also { sensors.addSensor(it) }

  private fun assertStopped() {
    assertTrue(sensors.listeners.isEmpty())
    assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
  }

  @Test
  fun startRegistersOnceHoldsTheWakeLockAndSendsChangesOnly() {
    val sensor = addProximitySensor()

    assertEquals(true, naehe.call("starte"))
    // A second start still returns true but must not register a second listener.
    assertEquals(true, naehe.call("starte"))
    assertEquals(1, sensors.listeners.size)
    assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)

    // With a range of 5, the reading 0 sends nah true, the repeated 0 sends nothing and 5 sends
    // nah false.
    for (reading in floatArrayOf(0f, 0f, 5f)) {
      sensors.sendSensorEventToListeners(
          newBuilder(sensor, floatArrayOf(reading)).setTimestamp(1L).build())
    }
    assertEquals(listOf(mapOf("nah" to true), mapOf("nah" to false)), events)
  }

  @Test
  fun startWithoutProximitySensorRegistersNothing() {
    assertEquals(false, naehe.call("starte"))
    assertTrue(sensors.listeners.isEmpty())
  }

  @Test
  fun stopUnregistersAndReleasesTheWakeLock() {
    addProximitySensor()
    naehe.call("starte")

    assertEquals(true, naehe.call("stoppe"))
    assertStopped()
  }

  @Test
  fun destroyingTheHostStops() {
    addProximitySensor()
    naehe.call("starte")

    // Destroying the host invalidates its modules, which runs the module's OnDestroy handlers.
    app.reactHost.destroy()
    assertStopped()
  }
}
