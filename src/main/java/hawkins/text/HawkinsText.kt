/*
 * Renders themed text in Compose from plain strings, annotated strings or markdown. Every path
 * ends in a material3 Text whose color comes from ColorTokens and whose style comes from
 * TextStyles for a typography token, merged with a platform style that turns font padding off.
 * HawkinsStringText unwraps its string and hands it to HawkinsMarkdown. HawkinsMarkdown renders
 * the markdown, records link ranges for tap handling and passes the result to
 * HawkinsAnnotatedText, which may rebuild the text with per-match font-family spans. HawkinsText
 * resolves its color token and delegates to SemanticHawkinsText, which can expose a text-replacing
 * semantics action while running under a test runner.
 */
package hawkins.text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import app.mapping.MappingStyle
import app.markdown.ThemeStyles
import app.markdown.createDefaultStyles
import app.markdown.renderMarkdown
import app.tokens.ColorTokens
import app.tokens.FontFamilies
import app.tokens.ThemeLocals.LocalTheme
import app.tokens.TextStyles
import app.tokens.defaultFamily
import app.tokens.TypographyToken

/**
 * Supplies the default typography token to every composable here; with no provider above, readers
 * get defaultHawkinsTheme(), and the structural equality policy means re-providing an equal token
 * is not treated as a change.
 */
private val LocalHawkinsTheme = compositionLocalOf(
    structuralEqualityPolicy()
) { defaultHawkinsTheme() }

internal fun defaultHawkinsTheme(): TypographyToken = TypographyToken.BodyStandard

@Composable
public fun HawkinsAnnotatedText(
  text: AnnotatedString,
  modifier: Modifier = Modifier,
  color: Token.Color = Token.Color.Foreground,
  theme: Theme = LocalTheme.current,
  typography: TypographyToken = LocalHawkinsTheme.current,
  letterSpacing: TextUnit = TextUnit.Unspecified,
  decoration: TextDecoration? = null,
  align: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  softWrap: Boolean = true,
  minLines: Int = 1,
  maxLines: Int = Int.MAX_VALUE,
  onTextLayout: (TextLayoutResult) -> Unit = {},
) {
  val context = LocalContext.current
  // The font family is chosen from a configuration read through the current context, so it is
  // looked up again on each recomposition.
  val resolvedFont = FontFamilies.familyFor(FontFamilies.fontConfig(context))
  val resolvedText =
    if (resolvedFont == FontFamily.defaultFamily()) {
      text
    } else {
      buildAnnotatedString {
        // Each fontRegex match becomes its own span: a match with capture group 1 gets the default
        // family, any other match gets the configured family.
        for (match in FontFamilies.fontRegex.findAll(text)) {
          val family =
            if (match.groups[1] != null) {
              FontFamily.defaultFamily()
            } else {
              resolvedFont
            }
          withStyle(SpanStyle(fontFamily = family)) {
            // IntRange.last is inclusive but subSequence's end is exclusive, hence the +1; a match
            // over 4..9 copies the six characters at offsets 4 through 9.
            append(text.subSequence(match.range.first, match.range.last + 1))
          }
        }
      }
    }

  Text(
    text = resolvedText,
    modifier = modifier,
    color = ColorTokens.resolve(theme, color),
    letterSpacing = letterSpacing,
    textDecoration = decoration,
    textAlign = align,
    lineHeight = lineHeight,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout,
    style = TextStyles.resolve(typography).merge(TextStyle(platformStyle = PlatformTextStyle(false))),
  )
}

@Composable
public fun HawkinsStringText(
  string: HawkinsString,
  modifier: Modifier = Modifier,
  color: Token.Color = Token.Color.Foreground,
  theme: Theme = LocalTheme.current,
  typography: TypographyToken = LocalHawkinsTheme.current,
  letterSpacing: TextUnit = TextUnit.Unspecified,
  decoration: TextDecoration? = null,
  align: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  softWrap: Boolean = true,
  minLines: Int = 1,
  maxLines: Int = Int.MAX_VALUE,
  onLinkClick: ((String) -> Unit)? = null,
  onTextLayout: (TextLayoutResult) -> Unit = {},
) {
  // The raw value is treated as markdown source, so link syntax in it becomes tappable when
  // onLinkClick is given.
  val resolved =
    when (string) {
      is HawkinsString.Raw -> string.value
    }
  HawkinsMarkdown(
    markdown = resolved,
    onLinkClick = onLinkClick,
    modifier = modifier,
    color = color,
    theme = theme,
    typography = typography,
    letterSpacing = letterSpacing,
    decoration = decoration,
    align = align,
    lineHeight = lineHeight,
    overflow = overflow,
    softWrap = softWrap,
    minLines = minLines,
    maxLines = maxLines,
    onTextLayout = onTextLayout,
  )
}

@Composable
public fun HawkinsText(
  text: String,
  modifier: Modifier = Modifier,
  color: Token.Color = Token.Color.Foreground,
  theme: Theme = LocalTheme.current,
  typography: TypographyToken = LocalHawkinsTheme.current,
  letterSpacing: TextUnit = TextUnit.Unspecified,
  decoration: TextDecoration? = null,
  align: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  softWrap: Boolean = true,
  minLines: Int = 1,
  maxLines: Int = Int.MAX_VALUE,
  onTextLayout: (TextLayoutResult) -> Unit = {},
) {
  // The color token is resolved against the theme here, so SemanticHawkinsText receives a concrete
  // Color and never sees the theme itself.
  SemanticHawkinsText(
    text = text,
    color = ColorTokens.resolve(theme, color),
    modifier = modifier,
    typography = typography,
    letterSpacing = letterSpacing,
    decoration = decoration,
    align = align,
    lineHeight = lineHeight,
    overflow = overflow,
    softWrap = softWrap,
    minLines = minLines,
    maxLines = maxLines,
    onTextLayout = onTextLayout,
  )
}

@Composable
public fun SemanticHawkinsText(
  text: String,
  color: Color,
  modifier: Modifier = Modifier,
  typography: TypographyToken = LocalHawkinsTheme.current,
  letterSpacing: TextUnit = TextUnit.Unspecified,
  decoration: TextDecoration? = null,
  align: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  softWrap: Boolean = true,
  minLines: Int = 1,
  maxLines: Int = Int.MAX_VALUE,
  onTextLayout: (TextLayoutResult) -> Unit = {},
) {
  // Starts as null and is remembered per call site; once a test sets it, it replaces the text
  // argument for as long as this composable stays in the composition, even if text later changes.
  var overrideTextState by remember { mutableStateOf<AnnotatedString?>(null) }
  val resolvedText = overrideTextState ?: FontFamilies.resolve(LocalContext.current, text)
  // Under the test runner, tests can replace the shown text through this semantics action.
  val semanticsModifier =
    modifier.semantics {
      // isTestRunner is computed lazily once per process, so outside tests the semantics block
      // adds nothing.
      if (isTestRunner) {
        this[SetHawkinsTextKey] =
          AccessibilityAction("SetHawkinsText") {
            // Writing the state triggers recomposition with the new text; returning true reports
            // the action as handled.
            overrideTextState = it
            true
          }
      }
    }

  Text(
    text = resolvedText,
    modifier = semanticsModifier,
    color = color,
    letterSpacing = letterSpacing,
    textDecoration = decoration,
    textAlign = align,
    lineHeight = lineHeight,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout,
    style = TextStyles.resolve(typography).merge(TextStyle(platformStyle = PlatformTextStyle(false))),
  )
}

@Composable
public fun HawkinsMarkdown(
  markdown: String,
  onLinkClick: ((String) -> Unit)? = null,
  modifier: Modifier = Modifier,
  color: Token.Color = Token.Color.Foreground,
  theme: Theme = LocalTheme.current,
  typography: TypographyToken = LocalHawkinsTheme.current,
  letterSpacing: TextUnit = TextUnit.Unspecified,
  decoration: TextDecoration? = null,
  align: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  softWrap: Boolean = true,
  minLines: Int = 1,
  maxLines: Int = Int.MAX_VALUE,
  onTextLayout: (TextLayoutResult) -> Unit = {},
  mappingStyle: MappingStyle = MappingStyle.Secondary,
  themeStyles: ThemeStyles = createDefaultStyles(theme, mappingStyle),
) {
  // Filled by the onTextLayout wrapper below and read only when a tap arrives, so taps before the
  // first layout are ignored.
  val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
  // Remembered list that is cleared and refilled on every composition, so the tap handler matches
  // against the ranges from the latest render.
  val links = remember { mutableListOf<Pair<IntRange, String>>() }
  val linkModifier =
    if (onLinkClick == null) {
      Modifier
    } else {
      // Keyed on onLinkClick, so passing a new lambda restarts gesture detection with that lambda.
      Modifier.pointerInput(onLinkClick) {
        detectTapGestures { position ->
          val layout = layoutResult.value ?: return@detectTapGestures
          val offset = layout.getOffsetForPosition(position)
          // A one-element range at the tapped offset; intersect yields the offsets shared with a
          // link range, so a non-empty result means the tap fell inside that link. With links
          // 10..15 and 12..20, a tap at offset 12 picks the first.
          val emptyRange = offset..offset
          val link = links.firstOrNull { emptyRange.intersect(it.first).isNotEmpty() }?.second
          if (link != null) {
            onLinkClick(link)
          }
        }
      }
    }
  // renderMarkdown reports each link range through onLinkAnnotated, so the old ranges must be
  // dropped first or stale links would stay tappable.
  links.clear()
  val rendered =
    renderMarkdown(
      sourceString = markdown,
      styles = themeStyles,
      onLinkAnnotated = { range, link ->
        links.add(range to link)
      },
    )

  // The caller's modifier comes first and the link tap handler is chained after it.
  HawkinsAnnotatedText(
    text = rendered,
    modifier = modifier.then(linkModifier),
    color = color,
    theme = theme,
    typography = typography,
    letterSpacing = letterSpacing,
    decoration = decoration,
    align = align,
    lineHeight = lineHeight,
    overflow = overflow,
    softWrap = softWrap,
    minLines = minLines,
    maxLines = maxLines,
    onTextLayout = {
      layoutResult.value = it
      onTextLayout(it)
    },
  )
}

/**
 * Probes for a test-runner class by name; any Throwable from the lookup yields false, and the
 * result is cached by lazy.
 */
private val isTestRunner: Boolean by lazy {
  @Suppress("TooGenericExceptionCaught")
  try {
    Class.forName("com.netflix.testrunner.test.NetflixTestRunner")
    true
  } catch (_: Throwable) {
    false
  }
}

/**
 * Key under which SemanticHawkinsText stores its text-replacing action, so tests can find and
 * invoke it through the semantics tree.
 */
private val SetHawkinsTextKey: SemanticsPropertyKey<AccessibilityAction<(AnnotatedString) -> Boolean>> =
  SemanticsPropertyKey("SetHawkinsText", SetHawkinsTextMergePolicy)
