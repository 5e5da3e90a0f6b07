/*
 * Shows a rounded, bordered dropdown of menu actions whose visibility is the shared
 * optionMenuExpanded flag, and routes each selection to the dismissal and analytics handlers. The
 * caller owns that flag: renderMenu reads it to decide whether the menu is shown, and both outside
 * dismissal and item clicks set it back to false. A click first marks menuItemIsClicked. Then, for
 * actions needing confirmation, it calls onDismissRequest with a null request before sending
 * analytics events. The menu is shifted up by the hosting activity's bottom window inset.
 */
package app.blocking

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import app.social.ui2.SocialActionRequest
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.ActivityInsets
import com.netflix.mediaclient.util.ModifierExtensions
import app.ui.divider.ColorVariant
import app.ui.divider.DividerBox
import icon.Icon
import app.tokens.ColorTokens
import hawkins.text.HawkinsText

/**
 * Only clears the flag, so an outside tap or back press closes the menu without setting
 * menuItemIsClicked or sending any analytics event.
 */
private fun dismissMenu(optionMenuExpanded: MutableState<Boolean>) {
    optionMenuExpanded.value = false
}

private fun onItemClick(
    action: MenuAction,
    onDismissRequest: (Boolean, SocialActionRequest?) -> Unit,
    uiEventHandler: UiEventHandler,
    menuItemIsClicked: MutableState<Boolean>,
    clEventHandler: ClEventHandler,
    optionMenuExpanded: MutableState<Boolean>
) {
    // Set before onDismissRequest runs, so the caller already sees the click as made when that
    // callback fires.
    menuItemIsClicked.value = true
    // An item whose confirmation sheet follows (block, report) hides this sheet first; the flow ends with it only if
    // the item dismisses on select (the names stood lost: read from SocialActionsContent's items).
    if (action.isConfirmationNeeded) {
        onDismissRequest(action.dismissOnSelect, (null))
    }
    // The model event is always sent, but the view event is sent only when analyticsRefForView is
    // non-null.
    uiEventHandler.onUiEvent(action.analyticsRefForModel)
    action.analyticsRefForView?.let { clEventHandler.onClEvent(it) }
    // Closing last means the flag ends false on both the click path and the dismissMenu path.
    optionMenuExpanded.value = false
}

/**
 * renderMenu must be called from a composition, because it reads composition locals and remembers
 * its dismiss lambda.
 */
internal class OptionMenuContent(
    private val optionMenuExpanded: MutableState<Boolean>,
    private val actions: List<MenuAction>,
    private val onDismissRequest: (Boolean, SocialActionRequest?) -> Unit,
    private val uiEventHandler: UiEventHandler,
    private val menuItemIsClicked: MutableState<Boolean>,
    private val clEventHandler: ClEventHandler
) {

    @Composable
    fun renderMenu() {
        val shape = RoundedCornerShape(8.dp)
        val modifier = Modifier
            .clip(shape)
            .background(ColorTokens.resolve(Token.Color.Gray800))
            .border(
                width = 1.dp,
                color = ColorTokens.resolve(Token.Color.Gray600),
                shape = RoundedCornerShape(8.dp)
            )

        val expanded = optionMenuExpanded.value
        val density = LocalDensity.current
        val context = LocalContext.current
        // LocalContext can be a ContextWrapper around the activity, so the baseContext chain is
        // walked until the first Activity is found; if none is found, activity stays null.
        var activity: Activity? = null
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                activity = ctx
                break
            }
            ctx = ctx.baseContext
        }
        val windowInsets = activity?.let {
            ActivityInsets.getInsets(it)
        }
        // Insets come in pixels and are turned into dp with the current density: 126 px at density
        // 3.0 gives 42.dp, so the offset is y = -42.dp. With no activity or no insets, the offset
        // is 0.dp.
        val bottomInset = if (windowInsets != null) {
            with(density) {
                windowInsets.bottom.toDp()
            }
        } else {
            0.dp
        }

        // Shift the menu up by the bottom window inset.
        val offset = DpOffset(0.dp, -bottomInset)

        // remember keeps one lambda across recompositions, bound to the optionMenuExpanded seen in
        // the first composition.
        val dismiss = remember {
            { dismissMenu(optionMenuExpanded) }
        }

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = dismiss,
            modifier = modifier,
            offset = offset,
            content = {
                actions.forEachIndexed { index: Int, action ->
                    if (index != 0) {
                        // Dividers go only between items, never above the first one.
                        DividerBox(
                            Modifier.padding(vertical = 8.dp),
                            colorVariant = ColorVariant.Low
                        )
                    }
                    // Test tags are chosen by position, so at most three actions are supported; a
                    // fourth action makes this throw IllegalArgumentException.
                    val item = when (index) {
                        0 -> "test_tag_manage_relationship_bottom_sheet_dropdown_item1"
                        1 -> "test_tag_manage_relationship_bottom_sheet_dropdown_item2"
                        2 -> "test_tag_manage_relationship_bottom_sheet_dropdown_item3"
                        else -> throw IllegalArgumentException("Invalid index: $index")
                    }
                    // The positional arguments are the text slot, then the onClick handler, then
                    // the modifier carrying the test tag.
                    DropdownMenuItem(
                        { HawkinsText(action.label) },
                        { onItemClick(action, onDismissRequest, uiEventHandler, menuItemIsClicked, clEventHandler, optionMenuExpanded) },
                        ModifierExtensions.withTestTag(Modifier.padding(horizontal = 8.dp), item),
                        trailingIcon = {
                            Icon(action.icon, null)
                        },
                    )
                }
            },
        )
    }
}
