/*
 * Watches the proximity sensor and reports changes to JavaScript as "onNaehe" events carrying a
 * boolean "nah", while a proximity screen-off wake lock darkens the display. starte registers the
 * listener and acquires the lock at most once each. stoppe unregisters, releases and clears all
 * state, and also runs when the module is destroyed.
 */
package de.belretix.naehe

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager
import android.text.format.DateUtils
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * Proximity-Sensor: meldet über das Event "onNaehe", ob etwas nah am Sensor ist, und
 * schaltet über einen PROXIMITY_SCREEN_OFF_WAKE_LOCK den Bildschirm ab.
 */
class BelretixNaeheModule : Module() {
    private var sensor: Sensor? = null
    private var sensorManager: SensorManager? = null
    /**
     * Null means nothing has been reported yet, so the first reading always emits an event.
     */
    private var nah: Boolean? = null
    private var wakeLock: PowerManager.WakeLock? = null

    private val hoerer = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            val s = sensor ?: return
            val ev = event ?: return
            if (ev.values.isEmpty()) return
            // Near requires a reading below both maximumRange and 5; with maximumRange 8, a
            // reading of 3 is near and 6 is far.
            val istNah = ev.values[0] < s.maximumRange && ev.values[0] < 5f
            if (istNah != nah) {
                nah = istNah
                sendEvent("onNaehe", mapOf("nah" to istNah))
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    override fun definition() = ModuleDefinition {
        Name("BelretixNaehe")
        Events("onNaehe")

        AsyncFunction("starte") { ->
            starte()
        }

        AsyncFunction("stoppe") { ->
            stoppe()
            true
        }

        // Beim Zerstören des Moduls Sensor und WakeLock freigeben.
        OnDestroy { stoppe() }
    }

    private fun starte(): Boolean {
        val ctx = appContext.reactContext?.applicationContext ?: return false
        val mgr = ctx.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            ?: return false
        val prox = mgr.getDefaultSensor(Sensor.TYPE_PROXIMITY)
            ?: return false
        // A non-null sensor means the listener is already registered, so repeated calls do not
        // register twice.
        if (sensor == null) {
            sensorManager = mgr
            sensor = prox
            mgr.registerListener(hoerer, prox, SensorManager.SENSOR_DELAY_NORMAL)
        }
        val pm = ctx.getSystemService(Context.POWER_SERVICE) as? PowerManager
        // Without wake lock support, starte still returns true and only events are sent.
        if (wakeLock == null && pm != null &&
            pm.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
            wakeLock = pm.newWakeLock(
                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                "belretix:naehe",
            ).apply {
                // Not reference-counted, so one release frees it however often it was acquired.
                setReferenceCounted(false)
                // Times out after one hour even if stoppe never runs.
                acquire(DateUtils.HOUR_IN_MILLIS)
            }
        }
        return true
    }

    private fun stoppe() {
        try { sensorManager?.unregisterListener(hoerer) } catch (_: Exception) {}
        sensorManager = null
        sensor = null
        // Reset so that the next starte reports its first reading again.
        nah = null
        try {
            // The flag keeps the screen off until the object moves away.
            wakeLock?.takeIf { it.isHeld }?.release(PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY)
        } catch (_: Exception) {}
        wakeLock = null
    }
}
