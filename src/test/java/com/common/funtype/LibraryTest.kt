/*
 * Exercises shared widgets and helpers one at a time on a plain Activity: hiding the keyboard on
 * touches outside an EditText, item spacing, corner clipping, compound-drawable sizing and Glide
 * loading. Each test builds its view by hand, sizes it with measure and layout where positions or
 * pixels depend on it, and checks bounds or pixels.
 */
package com.common.funtype

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.GlideImageLoader
import app.util.KeyboardUtils
import com.common.funtype.widget.GuideItemDecoration
import com.common.funtype.widget.NavBarRadioButton
import com.common.funtype.widget.RadiusCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

class LibraryTest : AppTest() {

    /**
     * JUnit makes a new instance for each test, so each test that uses it gets its own activity.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * A bare ACTION_DOWN; only its coordinates matter to the checks.
     */
    private fun touch(x: Float, y: Float) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0)

    @Test
    fun touchOutsideAnEditTextHidesTheKeyboard() {
        val edit = EditText(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(edit, FrameLayout.LayoutParams(200, 100)) })
        idle()
        val imm = activity.getSystemService(InputMethodManager::class.java)!!
        // The edit's window position anchors the touches: (+100, +50) falls inside its 200 by 100
        // box, so the keyboard stays; (+100, +300) is 200 px below it, so the keyboard hides.
        val at = IntArray(2).also { edit.getLocationInWindow(it) }
        imm.showSoftInput(edit, 0)
        KeyboardUtils.hideKeyboardIfTouchedOutside(touch(at[0] + 100f, at[1] + 50f), edit, activity)
        assertTrue(shadowOf(imm).isSoftInputVisible)
        KeyboardUtils.hideKeyboardIfTouchedOutside(touch(at[0] + 100f, at[1] + 300f), edit, activity)
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }

    @Test
    fun guideDecorationSpacesBothSides() {
        // Spacing 8 goes to both left and right, with nothing above or below.
        val decoration = GuideItemDecoration().apply { spacing = 8 }
        val outRect = Rect()
        decoration.getItemOffsets(outRect, View(activity), RecyclerView(activity), RecyclerView.State())
        assertEquals(Rect(8, 0, 8, 0), outRect)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun radiusCardClipsItsCorners() {
        // NATIVE mode draws real pixels: with only the top-left radius at 40, pixel (1,1) in that
        // curve isn't red, while (98,1) in the square top-right corner and the centre are.
        val card = RadiusCardView(activity, null)
        card.radiusTopLeft = 40f
        card.addView(View(activity).apply { setBackgroundColor(Color.RED) }, ViewGroup.LayoutParams(100, 100))
        card.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        card.layout(0, 0, 100, 100)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        card.draw(Canvas(bitmap))
        assertNotEquals(Color.RED, bitmap.getPixel(1, 1))
        assertEquals(Color.RED, bitmap.getPixel(98, 1))
        assertEquals(Color.RED, bitmap.getPixel(50, 50))
    }

    @Test
    fun navBarButtonSizesItsDrawables() {
        // Both drawables get a width of 40; the top one is 30 tall and offset 10, the right one a
        // full 40 square, and the unset left slot stays null.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.nav_drawable_size, "40px")
            .addAttribute(R.attr.nav_drawable_top, "@mipmap/key_shift_on")
            .addAttribute(R.attr.nav_drawable_right, "@mipmap/key_shift_off")
            .build()
        val drawables = NavBarRadioButton(activity, attrs).compoundDrawables
        assertEquals(Rect(0, 10, 40, 40), drawables[1].bounds)
        assertEquals(Rect(0, 0, 40, 40), drawables[2].bounds)
        assertEquals(null, drawables[0])
    }

    @Test
    fun glideLoadsAResourceAndAModel() {
        val byResource = ImageView(activity).apply { layoutParams = ViewGroup.LayoutParams(60, 60) }
        val byModel = ImageView(activity).apply { layoutParams = ViewGroup.LayoutParams(60, 60) }
        // Both loads finish off the main thread, so waitFor polls until each view has a drawable;
        // the fixed 60 px params let Glide resolve a size without a layout pass.
        GlideImageLoader.loadResource(activity, R.mipmap.bg_sub2, byResource)
        GlideImageLoader.loadAny(activity, R.mipmap.bg_sub3, byModel)
        waitFor { byResource.drawable != null && byModel.drawable != null }
    }
}
