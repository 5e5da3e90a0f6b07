/*
 * Converts a Markdown string into a styled AnnotatedString for Compose. renderMarkdown parses the
 * source with the CommonMark flavour and passes the root node to appendNode. appendNode walks the
 * tree depth first and writes into one shared AnnotatedString.Builder, pushing a span style around
 * headings, strong text, emphasis and link text and popping it before the branch returns. Text is
 * cut from the original source by node offsets, so the same string must go along with the tree.
 * Link ranges are reported through a callback as they are written.
 */
package app.markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.unity3d.player.UnityPlayerActivity

import kotlin.ranges.IntRange
import kotlin.text.MatchResult
import kotlin.text.Regex

import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.commonmark.CommonMarkFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser

/**
 * Replacement function for the regex in appendNode's fallback branch. Each match becomes its first
 * capture group, or the value of UnityPlayerActivity.adjustValue("") when that group took no part
 * in the match.
 */
fun firstGroupValue(m: MatchResult): CharSequence {
    return m.groups[1]?.value ?: UnityPlayerActivity.adjustValue("")
}

/**
 * Writes astNode into builder through recursive calls for its children and returns that same
 * builder, so callers can chain toAnnotatedString on the result.
 */
@OptIn(ExperimentalTextApi::class)
fun appendNode(
    builder: AnnotatedString.Builder,
    sourceString: String,
    styles: ThemeStyles,
    astNode: ASTNode,
    level: Int,
    onLinkAnnotated: (IntRange, String) -> Unit
): AnnotatedString.Builder {
    when (astNode.type) {
        MarkdownElementTypes.MARKDOWN_FILE, MarkdownElementTypes.PARAGRAPH -> {
            astNode.children.forEach { child ->
                appendNode(
                    builder,
                    sourceString,
                    styles,
                    child,
                    level + 1,
                    onLinkAnnotated
                )
            }
        }
        // Both setext and ATX headings share this branch, and the inner when picks a ThemeStyles
        // member per level; for example, ATX_3 (###) uses buttonStyle.
        MarkdownElementTypes.SETEXT_1, MarkdownElementTypes.ATX_1, MarkdownElementTypes.SETEXT_2,
        MarkdownElementTypes.ATX_2, MarkdownElementTypes.ATX_3, MarkdownElementTypes.ATX_4,
        MarkdownElementTypes.ATX_5, MarkdownElementTypes.ATX_6 -> {
            val style = when (astNode.type) {
                MarkdownElementTypes.SETEXT_1, MarkdownElementTypes.ATX_1 -> styles.labelStyle
                MarkdownElementTypes.SETEXT_2, MarkdownElementTypes.ATX_2 -> styles.headlineStyle
                MarkdownElementTypes.ATX_3 -> styles.buttonStyle
                MarkdownElementTypes.ATX_4 -> styles.titleStyle
                MarkdownElementTypes.ATX_5 -> styles.bodyStyle
                MarkdownElementTypes.ATX_6 -> styles.captionStyle
                else -> styles.labelStyle
            }
            // Only size, weight and family are copied from the TextStyle, so color and the other
            // attributes of the surrounding text stay in effect.
            val pushedSpanStyle = builder.pushStyle(
                SpanStyle(
                    fontSize = style.fontSize,
                    fontWeight = style.fontWeight,
                    fontFamily = style.fontFamily
                )
            )
            // try/finally pops the style even if a child throws, which keeps the builder's style
            // stack balanced.
            try {
                // The first child is skipped. subList needs at least one child here, since
                // subList(1, 0) throws.
                astNode.children.subList(1, astNode.children.size).forEach { child ->
                    appendNode(
                        builder,
                        sourceString,
                        styles,
                        child,
                        level + 1,
                        onLinkAnnotated,
                    )
                }
            } finally {
                builder.pop(pushedSpanStyle)
            }
        }
        MarkdownTokenTypes.ATX_CONTENT -> {
            // Every WHITE_SPACE child is dropped, not only the gap after the hash marks.
            astNode.children.filter { child -> child.type != MarkdownTokenTypes.WHITE_SPACE }.forEach { child ->
                appendNode(builder, sourceString, styles, child, level + 1, onLinkAnnotated)
            }
        }
        MarkdownElementTypes.STRONG -> {
            val spanStyle = if (styles.subtitleStyle != null) {
                // The property is read again through requireNotNull because a member of the
                // ThemeStyles interface cannot be smart cast after the null check.
                val subtitleStyle = requireNotNull(styles.subtitleStyle) {
                    UnityPlayerActivity.adjustValue("3C151C140713020152181101140B411004014E1E180D024F")
                }
                SpanStyle(
                    fontSize = subtitleStyle.fontSize,
                    fontWeight = subtitleStyle.fontWeight,
                    fontFamily = subtitleStyle.fontFamily
                )
            } else {
                // Without a subtitleStyle, strong text only turns bold and keeps the current size.
                SpanStyle(fontWeight = FontWeight.Bold)
            }

            val pushedSpanStyle = builder.pushStyle(spanStyle)
            try {
                // drop(2) and dropLast(2) cut the two delimiter tokens on each side, as in
                // **word**. A node with four children or fewer renders nothing.
                astNode.children.drop(2).dropLast(2).forEach { child ->
                    appendNode(
                        builder,
                        sourceString,
                        styles,
                        child,
                        level + 1,
                        onLinkAnnotated
                    )
                }
            } finally {
                builder.pop(pushedSpanStyle)
            }
        }
        MarkdownElementTypes.EMPH -> {
            val pushedSpanStyle = builder.pushStyle(
                SpanStyle(fontStyle = FontStyle.Italic)
            )
            try {
                // One delimiter token is cut from each end, as in *word*.
                astNode.children.drop(1).dropLast(1).forEach { child ->
                    appendNode(
                        builder,
                        sourceString,
                        styles,
                        child,
                        level + 1,
                        onLinkAnnotated
                    )
                }
            } finally {
                builder.pop(pushedSpanStyle)
            }
        }
        MarkdownElementTypes.INLINE_LINK -> {
            // A link that lacks a destination, a text node or a second text child returns the
            // builder unchanged.
            val linkDestinationNode = astNode.children.lastOrNull {
                it.type == MarkdownElementTypes.LINK_DESTINATION
            } ?: return builder
            val linkTextNode = astNode.children.firstOrNull {
                it.type == MarkdownElementTypes.LINK_TEXT
            } ?: return builder
            // Index 1 is the first child after the opening bracket. Only this one node is rendered
            // as the link text.
            val linkStartNode = linkTextNode.children.getOrNull(1) ?: return builder
            // The URL is the source text of the whole destination node.
            val link = if (linkDestinationNode.children.size > 2) {
                linkDestinationNode.getTextInNode(sourceString).toString()
            } else {
                // Returns builder unchanged when the link destination has two children or fewer
                return builder
            }
            // pos marks where the link text starts, so the callback gets its range. For example,
            // if pos is 10 and five characters are written, the range is 10..15.
            val pos = builder.length
            builder.pushUrlAnnotation(UrlAnnotation(link))
            // spanStyle is forced non-null with !!, so rendering any inline link needs
            // ThemeStyles.spanStyle to be set, or it throws.
            val pushedSpanStyle = builder.pushStyle(
                styles.spanStyle!!
            )
            try {
                appendNode(
                    builder,
                    sourceString,
                    styles,
                    linkStartNode,
                    level + 1,
                    onLinkAnnotated
                )
                onLinkAnnotated(
                    pos..builder.length,
                    link
                )
            } finally {
                builder.pop(pushedSpanStyle)
            }
            // pop() with no argument closes the most recent open item. After the style pop in
            // finally, that item is the URL annotation, so the two pops must stay in this order.
            builder.pop()
        }
        MarkdownElementTypes.UNORDERED_LIST -> {
            // Each LIST_ITEM is wrapped in the fixed prefix and suffix below. Its bullet token is
            // skipped, so the source marker is not copied.
            astNode.children.filter { child ->
                child.type == MarkdownElementTypes.LIST_ITEM
            }.forEach { childNode ->
                builder.append(UnityPlayerActivity.adjustValue("8CF0CF6867"))
                childNode.children.filter { child ->
                    child.type != MarkdownTokenTypes.LIST_BULLET
                }.forEach { child ->
                    appendNode(builder, sourceString, styles, child, level + 1, onLinkAnnotated)
                }
                builder.append(UnityPlayerActivity.adjustValue("64"))
            }
        }
        else -> {
            // Any type not matched above, such as ordered lists, code spans or plain text and
            // line-end tokens, is copied from the source by its offsets, with the regex below
            // applied.
            val text = astNode.getTextInNode(sourceString).toString()
            // The pattern is compiled again on every pass through this branch.
            val regex = Regex(UnityPlayerActivity.adjustValue("322C453A4F4344415748574548444A4B395F405F575A525C595A32322B313D323C393A12150C101F3348"))
            builder.append(regex.replace(
                text,
                ::firstGroupValue
            ))
        }
    }
    return builder
}

@Composable
internal fun renderMarkdown(
    sourceString: String,
    styles: ThemeStyles,
    onLinkAnnotated: (IntRange, String) -> Unit
): AnnotatedString {
    // Each call parses the whole source again; nothing is cached here.
    val tree = MarkdownParser(CommonMarkFlavourDescriptor()).buildMarkdownTreeFromString(sourceString)
    // The root is the MARKDOWN_FILE node, which the first branch handles, and depth starts at 0.
    return appendNode(AnnotatedString.Builder(), sourceString, styles, tree, 0, onLinkAnnotated)
        .toAnnotatedString()
}
