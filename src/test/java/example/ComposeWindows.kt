package example

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** What the Compose windows shown (activities', sheets', popups') hold, as a user sees them, for the start tests. */
@OptIn(ExperimentalComposeUiApi::class)
object ComposeWindows {
    // The semantics nodes (merged, as a user sees them) of every Compose window shown: the activity's, the sheet's and
    // the menu's popup windows.
    fun nodes(): List<SemanticsNode> {
        val views = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<*>
        fun composeRoots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // The host draws no frames, where Compose measures what changed (and a lazy list or a SubcomposeLayout composes
        // its items): each window is measured and laid out first, as a device's frame does.
        return views.filterIsInstance<View>().flatMap(::composeRoots).onEach { it.measureAndLayoutForTest() }
            .flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    fun textOf(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(): List<String> = nodes().flatMap(::textOf)

    fun click(text: String) {
        val node = nodes().last { text in textOf(it) && it.config.contains(SemanticsActions.OnClick) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
