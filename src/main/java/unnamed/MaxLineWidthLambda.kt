/*
 * Wraps a composable content lambda so that it receives a text-layout callback, which records the
 * widest rendered line into a shared reference. On each composition the content either runs with
 * that callback or its group is skipped. The callback overwrites widthRef whenever the content
 * invokes it, so the value reflects the latest layout.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

class MaxLineWidthLambda(
    content: ComposableLambda,
    @JvmField val widthRef: Ref.ObjectRef<Int?>
) : Function2<Composer, Int, Unit> {
    @JvmField
    val content: Function3<Any?, Composer, Int, Any?> = content

    override fun invoke(composer: Composer, changed: Int) {
        composeContent(composer, changed)
    }

    fun composeContent(composer: Composer, changed: Int) {
        // The group is skipped only when the changed bits masked by 11 equal 2 and the composer is
        // skipping. Otherwise the content is recomposed with a fresh callback.
        if ((changed and 11) != 2 || !composer.skipping) {
            this.content.invoke({ layoutResult: TextLayoutResult -> maxLineWidth(this.widthRef, layoutResult) }, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        // Stores the widest line of the laid-out text, rounded up, in widthRef.
        @JvmStatic
        fun maxLineWidth(widthRef: Ref.ObjectRef<Int?>, layoutResult: TextLayoutResult) {
            // A layout with zero lines gives an empty range, and the method throws
            // NoSuchElementException instead of storing a width.
            val lines = (0 until layoutResult.lineCount).iterator()
            if (!lines.hasNext()) {
                throw NoSuchElementException()
            }
            val firstLine = lines.nextInt()
            // Each width is rounded up before the comparison. For example, widths of 10.2 and 15.7
            // become 11 and 16, so 16 is stored.
            var maxLineWidth = ceil(layoutResult.getLineRight(firstLine) - layoutResult.getLineLeft(firstLine)).toInt()
            while (lines.hasNext()) {
                val line = lines.nextInt()
                val lineWidth = ceil(layoutResult.getLineRight(line) - layoutResult.getLineLeft(line)).toInt()
                if (maxLineWidth < lineWidth) {
                    maxLineWidth = lineWidth
                }
            }
            widthRef.element = maxLineWidth
        }
    }
}
