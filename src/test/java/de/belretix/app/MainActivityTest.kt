/*
 * Robolectric tests that launch MainActivity through its full start-up, then check the view and
 * theme it shows and what back does on API 30 and above.
 */
package de.belretix.app

import android.os.Build
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

  private val activity = launch()

  @Test
  fun showsTheMainComponentInTheAppTheme() {
    // The delegate sets a surface view tagged with the component name, so that view is the content
    // frame's first child.
    val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    assertEquals("main", root.tag)
    assertEquals(R.style.AppTheme, shadowOf(activity).callGetThemeResId())
  }

  @Test
  fun backFinishesAboveApi30() {
    activity.onBackPressed()

    assertTrue(activity.isFinishing)
  }

  @Test
  fun backOnApi30MovesTheTaskBackOrFinishesWhenNotTheTaskRoot() {
    // SDK_INT is set only after launch, so only the back press sees 30; this activity is the task
    // root, so the task moves back and the activity does not finish.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
    activity.onBackPressed()

    assertTrue(shadowOf(activity).isTaskMovedToBack)
    assertFalse(activity.isFinishing)

    val notRoot = launch()
    shadowOf(notRoot).setIsTaskRoot(false)
    notRoot.onBackPressed()

    assertTrue(notRoot.isFinishing)
  }
}
