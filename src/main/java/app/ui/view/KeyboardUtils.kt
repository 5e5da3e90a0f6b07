package app.ui.view

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.unity3d.player.UnityPlayerActivity

object KeyboardUtils {
    // Name of the system service that is looked up
    private val serviceName =
        RoundedOutlineProvider.decode(UnityPlayerActivity.adjustValue("07243002383A0A01020D1904"))

    /**
     * Hide soft keyboard for fragments
     */
    fun hideKeyboard(fragment: Fragment) {
        // When the fragment has no context, the lookup yields null and this non-null cast throws.
        val imm = fragment.context?.getSystemService(serviceName) as InputMethodManager
        // A fresh View is unattached, so its window token is null and nothing gets hidden.
        val view = fragment.activity?.currentFocus ?: View(fragment.context)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hide soft keyboard for input fields
     */
    fun hideKeyboard(input: TextInputEditText) {
        // Uses the field's own window, so it works whether or not the field has focus.
        val imm = input.context.getSystemService(serviceName) as InputMethodManager
        imm.hideSoftInputFromWindow(input.windowToken, 0)
    }
}
