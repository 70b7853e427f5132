/*
 * Drives the keyboard input method the way the system starts it. startKeyboard finds the service
 * through its manifest entry, creates it, lays out its input view at 480 px wide and binds it to a
 * focused EditText through doStartInput. Tests then send key codes straight to the view's
 * KeyActionListener or click the input view's buttons, and read what was committed from the
 * EditText.
 */
package com.common.funtype

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.inputmethodservice.KeyboardView
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.keydata.KeyDataLoader
import com.common.funtype.ui.font.AppKeyboardInputService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

/** The keyboard as the system starts it: from its manifest entry, typing into an EditText. */
class KeyboardTest : AppTest() {

    private lateinit var service: AppKeyboardInputService
    private lateinit var edit: EditText
    private lateinit var keys: KeyboardView.OnKeyboardActionListener

    @Before
    fun startKeyboard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().windowFocusChanged(true).get()
        // single() fails if the manifest declares no input-method service or more than one.
        val info = activity.packageManager.queryIntentServices(Intent("android.view.InputMethod"),
            PackageManager.GET_META_DATA).single().serviceInfo
        assertEquals(Manifest.permission.BIND_INPUT_METHOD, info.permission)
        assertEquals(R.xml.method, info.metaData.getInt("android.view.im"))
        // Loading the class by the manifest's name makes the test fail if the entry names any
        // other class.
        @Suppress("UNCHECKED_CAST")
        service = Robolectric.buildService(Class.forName(info.name) as Class<AppKeyboardInputService>).create().get()
        // On a device the service's inflater makes views in the service's own context; Robolectric
        // attaches services to the application's context instead.
        ReflectionHelpers.setField(service, "mInflater", service.layoutInflater.cloneInContext(service))
        // The view is never attached to a window, so it is measured and laid out by hand: exactly
        // 480 wide, as tall as it wants.
        val view = service.onCreateInputView()
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        edit = EditText(activity)
        activity.setContentView(edit)
        edit.requestFocus()
        val editorInfo = EditorInfo()
        // doStartInput is not public; calling it with restarting false binds the EditText's
        // InputConnection, so committed text lands in edit and typed() reads it.
        ReflectionHelpers.callInstanceMethod<Any>(service, "doStartInput",
            from(InputConnection::class.java, edit.onCreateInputConnection(editorInfo)),
            from(EditorInfo::class.java, editorInfo), from(Boolean::class.javaPrimitiveType, false))
        // Every press goes through this listener with a null key list.
        keys = service.funTypeView.KeyActionListener()
    }

    private fun press(vararg codes: Int) = codes.forEach { keys.onKey(it, null) }

    private fun click(id: Int) = service.inputView.findViewById<View>(id)!!.performClick()

    private fun typed() = edit.text.toString()

    /** The multi-tap and symbol keys commit what was last drawn. */
    private fun draw() = service.funTypeView.draw(Canvas(Bitmap.createBitmap(480, 400, Bitmap.Config.ARGB_8888)))

    @Test
    fun lettersInStylesWithShift() {
        // 16 alone commits one character, after -120 it commits a different one, and after -1 a
        // third; the -120 key's label counts pages: one press shows 2/8, seven more (eight in all)
        // wrap it back to 1/8, where 16 types the first character again.
        press(16)
        press(-120, 16)
        press(-1, 16)
        assertEquals("q\uD835\uDC2A\uD835\uDC10", typed())
        assertEquals("2/8", service.funTypeView.keyboard.keys.single { it.codes[0] == -120 }.label)
        press(-120, -120, -120, -120, -120, -120, -120)
        press(16)
        assertEquals("1/8", service.funTypeView.keyboard.keys.single { it.codes[0] == -120 }.label)
        assertEquals("q\uD835\uDC2A\uD835\uDC10q", typed())
    }

    @Test
    fun commaSpacePeriodAndDelete() {
        // The four codes commit four characters; 95 then removes only the last, and idle runs any
        // posted work before the check.
        press(0, 44, 54, 46)
        assertEquals("a, .", typed())
        press(95)
        idle()
        assertEquals("a, ", typed())
    }

    @Test
    fun numbersOnFourPages() {
        // ime_change_page steps through four number pages: after one click code 1 commits a
        // different character, three more bring the label back to 1/4, where 1 types the first
        // page's character again and -1 and -5 leave nothing more.
        click(R.id.iv_number)
        assertEquals(View.VISIBLE, service.bottomLayout.visibility)
        press(1)
        click(R.id.ime_change_page)
        press(1)
        assertEquals("1①", typed())
        click(R.id.ime_change_page)
        click(R.id.ime_change_page)
        click(R.id.ime_change_page)
        assertEquals("1/4", service.inputView.findViewById<android.widget.TextView>(R.id.ime_change_page)!!.text.toString())
        press(1, -1, -5)
        assertEquals("1①1", typed())
    }

    @Test
    fun symbolGridAndMenu() {
        // The grid is measured and laid out by hand so its view holders exist; the grid click at
        // position 1 and the menu click at position 3 together commit grid entry 1 followed by
        // "+".
        click(R.id.iv_symbol)
        assertEquals(View.VISIBLE, service.symbolRecyclerView.visibility)
        val grid = service.symbolRecyclerView
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 480, 400)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val menu = service.inputView.findViewById<RecyclerView>(R.id.menu_recycler_view)!!
        menu.measure(View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        menu.layout(0, 0, 56, menu.measuredHeight)
        menu.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(KeyDataLoader.getSymbolGridArray().getString(1) + "+", typed())
    }

    @Test
    fun multiTapAndSymbolKeyboardsPageWithShift() {
        // In multi-tap mode the close button shows; shift moves the shift key's label to 2/4, and
        // after -103 the same draw-and-press sequence commits two more characters.
        click(R.id.ime_multi_tap)
        assertEquals(View.VISIBLE, service.closeButton.visibility)
        draw()
        press(0, -1)
        draw()
        press(0)
        assertEquals("2/4", service.funTypeView.keyboard.keys.single { it.codes[0] == -1 }.label)
        press(-103)
        draw()
        press(0, -1)
        draw()
        press(0)
        assertEquals("♥←!¡", typed())
    }

    @Test
    fun abcAndCloseGoBackToLetters() {
        // -102 on the number page hides bottomLayout and unchecks iv_number; closing multi-tap
        // hides closeButton, after which 0 and 1 commit letters again; -105 asks for the picker
        // once.
        click(R.id.iv_number)
        press(-102)
        assertEquals(View.GONE, service.bottomLayout.visibility)
        assertFalse(service.inputView.findViewById<RadioButton>(R.id.iv_number)!!.isChecked)
        press(0)
        click(R.id.ime_multi_tap)
        click(R.id.ime_close)
        assertEquals(View.GONE, service.closeButton.visibility)
        press(1)
        assertEquals("ab", typed())
        val pickers = PickerShadow.shown
        press(-105)
        assertEquals(pickers + 1, PickerShadow.shown)
    }

    /** Past the end of a style's data a key types its own code point; a negative code types nothing. */
    @Test
    fun keysPastTheDataTypeTheirCode() {
        // 97 and 98 come out as their own code points, while -7 commits nothing; the key list has
        // eight entries, the first holding a string and the other seven arrays.
        press(97, -7)
        press(-120, 98)
        assertEquals("ab", typed())
        assertEquals(listOf(false) + List(7) { true }, KeyDataLoader.getKeyList().map { it.isArray })
    }
}
