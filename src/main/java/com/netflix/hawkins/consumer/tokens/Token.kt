/*
 * Defines a fixed catalogue of colour tokens, each a singleton that pairs a kebab-case name with
 * one RGBA value for Theme.Dark and one for Theme.Light. Every token is an object subclass of the
 * sealed Color, which passes the name on to NamedToken, keeps a Group tag privately and exposes a
 * values map that themeColorPair helps build. A caller picks a token such as Token.Color.Surface
 * and reads values[theme] to get the red, green, blue and alpha integers for the active theme.
 * Most tokens list their own literals, but a few take the map of another token and so always match
 * it. Objects are initialised on first access, so reading one of those tokens first initialises
 * the token it takes its map from.
 */
package com.netflix.hawkins.consumer.tokens

import app.tokens.NamedToken
import app.tokens.themeColorPair

/**
 * Token holds no state and serves only as a namespace, so every colour is written as
 * Token.Color.Name.
 */
object Token {
  /**
   * Sealed base for every colour token. Each subclass in this file is an object declared in this
   * body, so a when over Token.Color can be checked for exhaustiveness, and adding a colour means
   * adding one more object here. name is only a constructor parameter and is forwarded to
   * NamedToken, with the second argument fixed at 0 for every colour. group is private, so code
   * outside Color cannot read it. A lookup in values for a theme that has no entry gives null, so
   * each token has to supply every theme its callers ask for.
   */
  sealed class Color(
      name: String,
      private val group: Group,
      val values: Map<Theme, Values>,
  ) : NamedToken(name, 0) {

    /**
     * Category tag that each colour receives through its constructor. In this file, colours whose
     * names begin with a component prefix and contain a double hyphen, such as
     * button--surface-brand, are tagged COMPONENT, and the single-hyphen names are tagged
     * FOUNDATIONAL, SURFACE, FOREGROUND or BORDER.
     */
    enum class Group {
      /**
       * Every colour tagged FOUNDATIONAL here has the same Dark and Light entry. For example,
       * Gray800 is 35, 35, 35 at alpha 255 in both themes, so a theme switch leaves these colours
       * unchanged.
       */
      FOUNDATIONAL,
      SURFACE,
      FOREGROUND,
      BORDER,
      COMPONENT,
      ON_SURFACE,
      DECORATIVE,
      INTERACTIVE,
      ELEVATION,
    }

    /**
     * One RGBA colour held as four plain Ints. The constructor checks no range, so any Int is
     * stored as given. Every literal in this file is between 0 and 255, and 255 marks a fully
     * opaque entry. As a data class it compares and hashes by its four channels, so two tokens
     * with the same channels have equal Values even when each builds its own map.
     */
    data class Values(val red: Int, val green: Int, val blue: Int, val alpha: Int)

    /**
     * Opaque black in both themes. Each map lists Dark and then Light, and themeColorPair must
     * yield a Pair of Theme and Values for mapOf to give Map<Theme, Values>. If both pairs named
     * the same theme, mapOf would keep only the second, and the other theme would then read as
     * null.
     */
    object Black :
        Color(
            name = "black",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Black with alpha 51 in both themes. As a fraction of the 255 used for opaque entries, 51 /
     * 255 = 0.20.
     */
    object BlackT20 :
        Color(
            name = "black-t20",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 51, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 51, Theme.Light)))

    /**
     * Alpha 77 in both themes, which is 77 / 255 ≈ 0.30 of full opacity. The same alpha is used by
     * every ripple token below.
     */
    object BlackT30 :
        Color(
            name = "black-t30",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 77, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 77, Theme.Light)))

    /**
     * Alpha 102, exactly 0.40 of 255. This alpha is also the one the disabled variants below most
     * often use.
     */
    object BlackT40 :
        Color(
            name = "black-t40",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * Alpha 128: 0.5 × 255 is 127.5, and 128 is that value rounded up. It is the highest alpha
     * among the black tints here.
     */
    object BlackT50 :
        Color(
            name = "black-t50",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 128, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 128, Theme.Light)))

    /**
     * Mid grey 128, 128, 128 in both themes, but the Light alpha of 102 is twice the Dark alpha of
     * 51, so the Light border is twice as opaque.
     */
    object BorderDim :
        Color(
            name = "border-dim",
            group = Group.BORDER,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 51, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Light)))

    /**
     * Only the colour changes between themes: white for Dark and black for Light, both at alpha
     * 102, which is 0.40 opacity.
     */
    object BorderHighlightDim :
        Color(
            name = "border-highlight-dim",
            group = Group.BORDER,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * Grey border whose opacity depends on the theme: alpha 179 (179 / 255 ≈ 0.70) for Dark and
     * fully opaque for Light.
     */
    object ButtonBorderSupplemental :
        Color(
            name = "button--border-supplemental",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 179, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 255, Theme.Light)))

    /**
     * The disabled border drops both themes to alpha 102 but keeps the grey 128 channels of the
     * enabled border.
     */
    object ButtonBorderSupplementalDisabled :
        Color(
            name = "button--border-supplemental-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Light)))

    /**
     * Opaque white in both themes. Unlike the primary, secondary, supplemental and tertiary
     * foregrounds, the brand foreground does not swap with the theme.
     */
    object ButtonForegroundBrand :
        Color(
            name = "button--foreground-brand",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Light)))

    /**
     * Same white as the brand foreground, with alpha cut from 255 to 102 in both themes.
     */
    object ButtonForegroundBrandDisabled :
        Color(
            name = "button--foreground-brand-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Light)))

    /**
     * Black for Dark and white for Light, the reverse of Foreground. It matches
     * ButtonSurfacePrimary, which is white for Dark and black for Light, so the text is the
     * opposite colour of its surface in each theme.
     */
    object ButtonForegroundPrimary :
        Color(
            name = "button--foreground-primary",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Light)))

    /**
     * Keeps the per-theme colours of the primary foreground and lowers alpha to 102, which is 0.40
     * opacity.
     */
    object ButtonForegroundPrimaryDisabled :
        Color(
            name = "button--foreground-primary-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Light)))

    /**
     * Same four channels as Foreground in both themes, written here as literals. A later change to
     * Foreground does not reach this token, unlike TextPrimary and PrimaryForeground.
     */
    object ButtonForegroundSecondary :
        Color(
            name = "button--foreground-secondary",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Same channels as the enabled secondary foreground, with alpha 102 in both themes.
     */
    object ButtonForegroundSecondaryDisabled :
        Color(
            name = "button--foreground-secondary-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * The supplemental foreground has the same values as the secondary one, white for Dark and
     * black for Light, both opaque.
     */
    object ButtonForegroundSupplemental :
        Color(
            name = "button--foreground-supplemental",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Disabled supplemental foreground, with the same alpha-102 pattern as the other disabled
     * button foregrounds.
     */
    object ButtonForegroundSupplementalDisabled :
        Color(
            name = "button--foreground-supplemental-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * The tertiary foreground also repeats the secondary values. All three are separate literal
     * maps, so they can be changed one at a time.
     */
    object ButtonForegroundTertiary :
        Color(
            name = "button--foreground-tertiary",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Disabled tertiary foreground: same colours, alpha 102.
     */
    object ButtonForegroundTertiaryDisabled :
        Color(
            name = "button--foreground-tertiary-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * Opaque 229, 9, 20 in both themes. The same triple is repeated as separate literals in
     * ButtonSurfaceBrand, LoaderSurfaceAndroidBrand and SurfaceProductBrand, so changing one does
     * not change the others.
     */
    object ButtonIconBorderBrand :
        Color(
            name = "button-icon--border-brand",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 229, green = 9, blue = 20, alpha = 255, Theme.Dark),
                    themeColorPair(red = 229, green = 9, blue = 20, alpha = 255, Theme.Light)))

    /**
     * Brand border with alpha 102 in both themes. The red, green and blue channels stay as in the
     * enabled border.
     */
    object ButtonIconBorderBrandDisabled :
        Color(
            name = "button-icon--border-brand-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 229, green = 9, blue = 20, alpha = 102, Theme.Dark),
                    themeColorPair(red = 229, green = 9, blue = 20, alpha = 102, Theme.Light)))

    /**
     * Same per-theme values as ButtonBorderSupplemental, Dark at 179 and Light at 255, held in a
     * separate map.
     */
    object ButtonIconBorderSupplemental :
        Color(
            name = "button-icon--border-supplemental",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 179, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 255, Theme.Light)))

    /**
     * Mirrors ButtonBorderSupplementalDisabled: grey at alpha 102 in both themes.
     */
    object ButtonIconBorderSupplementalDisabled :
        Color(
            name = "button-icon--border-supplemental-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Light)))

    /**
     * The icon-button primary foreground repeats ButtonForegroundPrimary: black for Dark, white
     * for Light.
     */
    object ButtonIconForegroundPrimary :
        Color(
            name = "button-icon--foreground-primary",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Light)))

    /**
     * Disabled form of the icon-button primary foreground, at alpha 102.
     */
    object ButtonIconForegroundPrimaryDisabled :
        Color(
            name = "button-icon--foreground-primary-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Light)))

    /**
     * Repeats the button secondary foreground: white for Dark, black for Light, opaque.
     */
    object ButtonIconForegroundSecondary :
        Color(
            name = "button-icon--foreground-secondary",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Alpha 102 variant of the icon-button secondary foreground, for both themes.
     */
    object ButtonIconForegroundSecondaryDisabled :
        Color(
            name = "button-icon--foreground-secondary-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * The supplemental icon foreground has the same values as the secondary one.
     */
    object ButtonIconForegroundSupplemental :
        Color(
            name = "button-icon--foreground-supplemental",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Disabled supplemental icon foreground, at alpha 102.
     */
    object ButtonIconForegroundSupplementalDisabled :
        Color(
            name = "button-icon--foreground-supplemental-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * The tertiary icon foreground also matches the secondary one, value for value.
     */
    object ButtonIconForegroundTertiary :
        Color(
            name = "button-icon--foreground-tertiary",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Disabled tertiary icon foreground, at alpha 102.
     */
    object ButtonIconForegroundTertiaryDisabled :
        Color(
            name = "button-icon--foreground-tertiary-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * Here the double hyphen comes after button-icon-stacked, and the colours match the other
     * disabled icon foregrounds: white for Dark, black for Light, alpha 102.
     */
    object ButtonIconStackedForegroundDisabled :
        Color(
            name = "button-icon-stacked--foreground-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * For Dark this is 22, 22, 22 (the same channels as Gray900) at alpha 179. For Light every
     * channel is 0, so the entry is fully transparent.
     */
    object ButtonIconSurfaceBrand :
        Color(
            name = "button-icon--surface-brand",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 22, green = 22, blue = 22, alpha = 179, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Light)))

    /**
     * The Dark alpha falls from 179 to 102. Light stays all zero, so in Light the enabled and
     * disabled surfaces are equal Values.
     */
    object ButtonIconSurfaceBrandDisabled :
        Color(
            name = "button-icon--surface-brand-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 22, green = 22, blue = 22, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Light)))

    /**
     * Grey at alpha 77 in both themes. The icon-button ripples for supplemental, secondary and
     * tertiary use the same value.
     */
    object ButtonIconSurfaceBrandRipple :
        Color(
            name = "button-icon--surface-brand-ripple",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Light)))

    /**
     * Opaque white for Dark and opaque black for Light, the reverse of
     * ButtonIconForegroundPrimary.
     */
    object ButtonIconSurfacePrimary :
        Color(
            name = "button-icon--surface-primary",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Disabled primary icon surface: same colours per theme, alpha 102.
     */
    object ButtonIconSurfacePrimaryDisabled :
        Color(
            name = "button-icon--surface-primary-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * The primary ripple is not grey. It is black at 77 for Dark and white at 77 for Light, the
     * same colours as the primary foreground it sits under.
     */
    object ButtonIconSurfacePrimaryRipple :
        Color(
            name = "button-icon--surface-primary-ripple",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 77, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 77, Theme.Light)))

    /**
     * Grey surface whose Dark alpha of 102 (0.40) is above its Light alpha of 77 (≈0.30), the
     * opposite of BorderDim.
     */
    object ButtonIconSurfaceSecondary :
        Color(
            name = "button-icon--surface-secondary",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Light)))

    /**
     * Disabled secondary icon surface: Dark 102 becomes 51, and Light 77 becomes 26 (26 / 255 ≈
     * 0.10).
     */
    object ButtonIconSurfaceSecondaryDisabled :
        Color(
            name = "button-icon--surface-secondary-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 51, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 26, Theme.Light)))

    /**
     * Secondary icon ripple, grey at 77 in both themes.
     */
    object ButtonIconSurfaceSecondaryRipple :
        Color(
            name = "button-icon--surface-secondary-ripple",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Light)))

    /**
     * Same values as ButtonIconSurfaceBrand: dark grey at 179 for Dark, fully transparent for
     * Light.
     */
    object ButtonIconSurfaceSupplemental :
        Color(
            name = "button-icon--surface-supplemental",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 22, green = 22, blue = 22, alpha = 179, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Light)))

    /**
     * As with the brand surface, only the Dark entry changes when disabled, to alpha 102.
     */
    object ButtonIconSurfaceSupplementalDisabled :
        Color(
            name = "button-icon--surface-supplemental-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 22, green = 22, blue = 22, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Light)))

    /**
     * Supplemental icon ripple, grey at 77 in both themes.
     */
    object ButtonIconSurfaceSupplementalRipple :
        Color(
            name = "button-icon--surface-supplemental-ripple",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Light)))

    /**
     * All channels are 0 in both themes, the same Values as Transparent but written as literals.
     */
    object ButtonIconSurfaceTertiary :
        Color(
            name = "button-icon--surface-tertiary",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Light)))

    /**
     * The tertiary ripple stays visible, grey at 77, even though its surface is fully transparent.
     */
    object ButtonIconSurfaceTertiaryRipple :
        Color(
            name = "button-icon--surface-tertiary-ripple",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Light)))

    /**
     * Opaque 229, 9, 20 in both themes, the same as the icon brand border.
     */
    object ButtonSurfaceBrand :
        Color(
            name = "button--surface-brand",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 229, green = 9, blue = 20, alpha = 255, Theme.Dark),
                    themeColorPair(red = 229, green = 9, blue = 20, alpha = 255, Theme.Light)))

    /**
     * Brand surface with alpha 102. The channels are kept, so the disabled form is the same colour
     * at 0.40 opacity.
     */
    object ButtonSurfaceBrandDisabled :
        Color(
            name = "button--surface-brand-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 229, green = 9, blue = 20, alpha = 102, Theme.Dark),
                    themeColorPair(red = 229, green = 9, blue = 20, alpha = 102, Theme.Light)))

    /**
     * The brand ripple uses black at 77 for Dark and white at 77 for Light, not the grey of the
     * secondary ripples.
     */
    object ButtonSurfaceBrandRipple :
        Color(
            name = "button--surface-brand-ripple",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 77, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 77, Theme.Light)))

    /**
     * Opaque white for Dark and opaque black for Light, paired with ButtonForegroundPrimary, which
     * is the reverse.
     */
    object ButtonSurfacePrimary :
        Color(
            name = "button--surface-primary",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Disabled primary surface: same colours, alpha 102 in both themes.
     */
    object ButtonSurfacePrimaryDisabled :
        Color(
            name = "button--surface-primary-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * Black for Dark and white for Light at alpha 77, the same values as ButtonSurfaceBrandRipple.
     */
    object ButtonSurfacePrimaryRipple :
        Color(
            name = "button--surface-primary-ripple",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 77, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 77, Theme.Light)))

    /**
     * Grey secondary surface: alpha 102 for Dark and 77 for Light, matching
     * ButtonIconSurfaceSecondary.
     */
    object ButtonSurfaceSecondary :
        Color(
            name = "button--surface-secondary",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Light)))

    /**
     * Disabled alphas are 51 for Dark and 26 for Light, about half of the enabled 102 and 77.
     */
    object ButtonSurfaceSecondaryDisabled :
        Color(
            name = "button--surface-secondary-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 51, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 26, Theme.Light)))

    /**
     * Secondary button ripple, grey at alpha 77.
     */
    object ButtonSurfaceSecondaryRipple :
        Color(
            name = "button--surface-secondary-ripple",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Light)))

    /**
     * Dark entry 22, 22, 22 at 179. The Light entry is fully transparent, so in Light no fill
     * shows.
     */
    object ButtonSurfaceSupplemental :
        Color(
            name = "button--surface-supplemental",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 22, green = 22, blue = 22, alpha = 179, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Light)))

    /**
     * Only the Dark alpha changes, to 102. Light remains fully transparent.
     */
    object ButtonSurfaceSupplementalDisabled :
        Color(
            name = "button--surface-supplemental-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 22, green = 22, blue = 22, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Light)))

    /**
     * Supplemental button ripple, grey at alpha 77 in both themes.
     */
    object ButtonSurfaceSupplementalRipple :
        Color(
            name = "button--surface-supplemental-ripple",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Light)))

    /**
     * Fully transparent in both themes, so a tertiary button shows no fill.
     */
    object ButtonSurfaceTertiary :
        Color(
            name = "button--surface-tertiary",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Light)))

    /**
     * Tertiary ripple, grey at 77. It is the only part of the tertiary surface that paints.
     */
    object ButtonSurfaceTertiaryRipple :
        Color(
            name = "button--surface-tertiary-ripple",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Light)))

    /**
     * Grey border at alpha 179 in both themes.
     */
    object CheckboxBorder :
        Color(
            name = "checkbox--border",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 179, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 179, Theme.Light)))

    /**
     * Dark alpha 51 and Light alpha 102, the same per-theme values as BorderDim and
     * DividerBorderLow.
     */
    object CheckboxBorderDisabled :
        Color(
            name = "checkbox--border-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 51, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Light)))

    /**
     * Error colour that depends on the theme: 235, 57, 66 for Dark and 193, 17, 25 for Light, with
     * every Light channel lower. The same pair appears in CheckboxForegroundMessageError,
     * InputBorderError and InputForegroundMessageError.
     */
    object CheckboxBorderError :
        Color(
            name = "checkbox--border-error",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 235, green = 57, blue = 66, alpha = 255, Theme.Dark),
                    themeColorPair(red = 193, green = 17, blue = 25, alpha = 255, Theme.Light)))

    /**
     * Black for Dark and white for Light, the reverse of CheckboxSurfaceSelected, so the
     * foreground is the opposite colour of the selected fill in each theme.
     */
    object CheckboxForeground :
        Color(
            name = "checkbox--foreground",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Light)))

    /**
     * The label uses the Foreground values: white for Dark, black for Light, opaque.
     */
    object CheckboxForegroundLabel :
        Color(
            name = "checkbox--foreground-label",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Disabled label: the label colours at alpha 102.
     */
    object CheckboxForegroundLabelDisabled :
        Color(
            name = "checkbox--foreground-label-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * Same error pair as CheckboxBorderError, held in a separate map.
     */
    object CheckboxForegroundMessageError :
        Color(
            name = "checkbox--foreground-message-error",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 235, green = 57, blue = 66, alpha = 255, Theme.Dark),
                    themeColorPair(red = 193, green = 17, blue = 25, alpha = 255, Theme.Light)))

    /**
     * Grey checkbox ripple at alpha 77 in both themes.
     */
    object CheckboxSurfaceRipple :
        Color(
            name = "checkbox--surface-ripple",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Light)))

    /**
     * Selected fill, opaque white for Dark and opaque black for Light.
     */
    object CheckboxSurfaceSelected :
        Color(
            name = "checkbox--surface-selected",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Disabled selected fill: same colours, alpha 102.
     */
    object CheckboxSurfaceSelectedDisabled :
        Color(
            name = "checkbox--surface-selected-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * Both the colour and the alpha change with the theme: white at 102 for Dark, grey 128 at 179
     * for Light.
     */
    object ChipBorder :
        Color(
            name = "chip--border",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 179, Theme.Light)))

    /**
     * Disabled chip border: Dark goes from 102 to 51 and Light from 179 to 102, with the colours
     * kept.
     */
    object ChipBorderDisabled :
        Color(
            name = "chip--border-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 51, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Light)))

    /**
     * White for Dark and black for Light, both at alpha 179, the same values as ForegroundSubtle.
     */
    object ChipForeground :
        Color(
            name = "chip--foreground",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 179, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 179, Theme.Light)))

    /**
     * Disabled chip foreground at alpha 102 in both themes.
     */
    object ChipForegroundDisabled :
        Color(
            name = "chip--foreground-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * The selected chip foreground reverses to black for Dark and white for Light, to sit on
     * ChipSurfaceSelected.
     */
    object ChipForegroundSelected :
        Color(
            name = "chip--foreground-selected",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Light)))

    /**
     * Selected disabled foreground: the reversed colours at alpha 102.
     */
    object ChipForegroundSelectedDisabled :
        Color(
            name = "chip--foreground-selected-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Light)))

    /**
     * Fully transparent in both themes, so an unselected chip shows only its border and text.
     */
    object ChipSurface :
        Color(
            name = "chip--surface",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Light)))

    /**
     * Same all-zero Values as ChipSurface, so disabling an unselected chip does not change its
     * fill.
     */
    object ChipSurfaceDisabled :
        Color(
            name = "chip--surface-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Light)))

    /**
     * Grey chip ripple at alpha 77.
     */
    object ChipSurfaceRipple :
        Color(
            name = "chip--surface-ripple",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 77, Theme.Light)))

    /**
     * Opaque white for Dark and opaque black for Light, the reverse of ChipForegroundSelected.
     */
    object ChipSurfaceSelected :
        Color(
            name = "chip--surface-selected",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * The Dark entry is white at 102. The Light entry is black at 128, so here the two themes use
     * different alphas.
     */
    object ChipSurfaceSelectedDisabled :
        Color(
            name = "chip--surface-selected-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 128, Theme.Light)))

    /**
     * Grey divider with alpha 102 for Dark and 179 for Light, so the Light divider is more opaque.
     */
    object DividerBorderHigh :
        Color(
            name = "divider--border-high",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 179, Theme.Light)))

    /**
     * Low divider at 51 for Dark and 102 for Light, each lower than the high divider.
     */
    object DividerBorderLow :
        Color(
            name = "divider--border-low",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 51, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Light)))

    /**
     * Base text colour, opaque white for Dark and opaque black for Light. TextPrimary and
     * PrimaryForeground take this exact map, so editing it here changes all three tokens.
     */
    object Foreground :
        Color(
            name = "foreground",
            group = Group.FOREGROUND,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * White at alpha 128 (≈0.50) for Dark and black at 153 (0.60) for Light. TextSecondary and
     * SecondaryForeground read this map, so they follow any change.
     */
    object ForegroundDim :
        Color(
            name = "foreground-dim",
            group = Group.FOREGROUND,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 128, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 153, Theme.Light)))

    /**
     * The reverse of Foreground: opaque black for Dark and opaque white for Light.
     */
    object ForegroundHighlight :
        Color(
            name = "foreground-highlight",
            group = Group.FOREGROUND,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Light)))

    // The text colours that screens name by role: primary text as Foreground, secondary as ForegroundDim.
    object TextPrimary :
        Color(
            name = "text-primary",
            group = Group.FOREGROUND,
            values = Foreground.values)

    /**
     * Holds the same Map instance as ForegroundDim, not a copy. The name text-secondary still
     * differs, so anything keyed by name treats the two as different tokens.
     */
    object TextSecondary :
        Color(
            name = "text-secondary",
            group = Group.FOREGROUND,
            values = ForegroundDim.values)

    /**
     * Same map as TextPrimary, taken from Foreground, under a third name. Values comparisons
     * between the three are equal.
     */
    object PrimaryForeground :
        Color(
            name = "primary-foreground",
            group = Group.FOREGROUND,
            values = Foreground.values)

    /**
     * Like TextSecondary, it takes ForegroundDim.values, so the two report identical colours under
     * different names.
     */
    object SecondaryForeground :
        Color(
            name = "secondary-foreground",
            group = Group.FOREGROUND,
            values = ForegroundDim.values)

    /**
     * Opacity 179 sits between Foreground at 255 and ForegroundDim, with the usual swap of white
     * for Dark and black for Light.
     */
    object ForegroundSubtle :
        Color(
            name = "foreground-subtle",
            group = Group.FOREGROUND,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 179, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 179, Theme.Light)))

    /**
     * Neutral grey 65, 65, 65, opaque in both themes. Down the grey ramp the channels fall as the
     * number rises: 600 → 65, 700 → 45, 800 → 35, 900 → 22.
     */
    object Gray600 :
        Color(
            name = "gray-600",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 65, green = 65, blue = 65, alpha = 255, Theme.Dark),
                    themeColorPair(red = 65, green = 65, blue = 65, alpha = 255, Theme.Light)))

    /**
     * Opaque 45, 45, 45 in both themes.
     */
    object Gray700 :
        Color(
            name = "gray-700",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 45, green = 45, blue = 45, alpha = 255, Theme.Dark),
                    themeColorPair(red = 45, green = 45, blue = 45, alpha = 255, Theme.Light)))

    /**
     * Opaque 35, 35, 35 in both themes. SurfaceMid uses the same channels for Dark.
     */
    object Gray800 :
        Color(
            name = "gray-800",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 35, green = 35, blue = 35, alpha = 255, Theme.Dark),
                    themeColorPair(red = 35, green = 35, blue = 35, alpha = 255, Theme.Light)))

    /**
     * Opaque 22, 22, 22. The same channels appear, at lower alphas, in the supplemental and brand
     * icon surfaces for Dark.
     */
    object Gray900 :
        Color(
            name = "gray-900",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 22, green = 22, blue = 22, alpha = 255, Theme.Dark),
                    themeColorPair(red = 22, green = 22, blue = 22, alpha = 255, Theme.Light)))

    /**
     * Grey 128 at alpha 26 in both themes, which is 26 / 255 ≈ 0.10.
     */
    object GrayT10 :
        Color(
            name = "gray-t10",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 26, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 26, Theme.Light)))

    /**
     * Grey 128 at alpha 102 in both themes, which is 0.40.
     */
    object GrayT40 :
        Color(
            name = "gray-t40",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Light)))

    /**
     * Opaque 43, 184, 113 in both themes. SurfaceSystemSuccess repeats these numbers as its own
     * literals, so it does not follow changes made here.
     */
    object Green400 :
        Color(
            name = "green-400",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 43, green = 184, blue = 113, alpha = 255, Theme.Dark),
                    themeColorPair(red = 43, green = 184, blue = 113, alpha = 255, Theme.Light)))

    /**
     * Opaque 10, 163, 86. Each of its channels is lower than in Green400.
     */
    object Green500 :
        Color(
            name = "green-500",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 10, green = 163, blue = 86, alpha = 255, Theme.Dark),
                    themeColorPair(red = 10, green = 163, blue = 86, alpha = 255, Theme.Light)))

    /**
     * Grey 128 at alpha 179 in both themes, the same as CheckboxBorder.
     */
    object InputBorder :
        Color(
            name = "input--border",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 179, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 179, Theme.Light)))

    /**
     * Disabled input border: grey at 102 in both themes.
     */
    object InputBorderDisabled :
        Color(
            name = "input--border-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 102, Theme.Light)))

    /**
     * Uses the same per-theme error pair as the checkbox error tokens: 235, 57, 66 for Dark and
     * 193, 17, 25 for Light.
     */
    object InputBorderError :
        Color(
            name = "input--border-error",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 235, green = 57, blue = 66, alpha = 255, Theme.Dark),
                    themeColorPair(red = 193, green = 17, blue = 25, alpha = 255, Theme.Light)))

    /**
     * When focused, the border switches from the grey at 179 to opaque white for Dark and opaque
     * black for Light.
     */
    object InputBorderFocused :
        Color(
            name = "input--border-focused",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Warning colour that depends on the theme: 216, 157, 49 for Dark and 159, 108, 15 for Light.
     * InputForegroundMessageWarning repeats the same pair.
     */
    object InputBorderWarning :
        Color(
            name = "input--border-warning",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 216, green = 157, blue = 49, alpha = 255, Theme.Dark),
                    themeColorPair(red = 159, green = 108, blue = 15, alpha = 255, Theme.Light)))

    /**
     * Text entered in an input uses the Foreground values: white for Dark, black for Light.
     */
    object InputForegroundFilled :
        Color(
            name = "input--foreground-filled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Disabled filled text: the same colours at alpha 102.
     */
    object InputForegroundFilledDisabled :
        Color(
            name = "input--foreground-filled-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * The label is at alpha 179 in both themes, matching ForegroundSubtle.
     */
    object InputForegroundLabel :
        Color(
            name = "input--foreground-label",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 179, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 179, Theme.Light)))

    /**
     * Disabled label at alpha 102.
     */
    object InputForegroundLabelDisabled :
        Color(
            name = "input--foreground-label-disabled",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 102, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * Error message text, in the same error pair as the borders.
     */
    object InputForegroundMessageError :
        Color(
            name = "input--foreground-message-error",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 235, green = 57, blue = 66, alpha = 255, Theme.Dark),
                    themeColorPair(red = 193, green = 17, blue = 25, alpha = 255, Theme.Light)))

    /**
     * Warning message text, in the same warning pair as InputBorderWarning.
     */
    object InputForegroundMessageWarning :
        Color(
            name = "input--foreground-message-warning",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 216, green = 157, blue = 49, alpha = 255, Theme.Dark),
                    themeColorPair(red = 159, green = 108, blue = 15, alpha = 255, Theme.Light)))

    /**
     * Dark is 22, 22, 22 at alpha 179. Light is opaque white, so only the Dark entry lets the
     * background show through.
     */
    object InputSurface :
        Color(
            name = "input--surface",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 22, green = 22, blue = 22, alpha = 179, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Light)))

    /**
     * Description text at alpha 179, the same values as InputForegroundLabel.
     */
    object InputTextAreaForegroundDescription :
        Color(
            name = "input-text-area--foreground-description",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 179, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 179, Theme.Light)))

    /**
     * White for Dark and black for Light, both opaque.
     */
    object LoaderSurfaceAndroid :
        Color(
            name = "loader--surface-android",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * The brand triple 229, 9, 20 at full opacity, the same in both themes.
     */
    object LoaderSurfaceAndroidBrand :
        Color(
            name = "loader--surface-android-brand",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 229, green = 9, blue = 20, alpha = 255, Theme.Dark),
                    themeColorPair(red = 229, green = 9, blue = 20, alpha = 255, Theme.Light)))

    /**
     * Opaque 231, 80, 148, the same in both themes.
     */
    object Pink400 :
        Color(
            name = "pink-400",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 231, green = 80, blue = 148, alpha = 255, Theme.Dark),
                    themeColorPair(red = 231, green = 80, blue = 148, alpha = 255, Theme.Light)))

    /**
     * Sheet text in the Foreground values, white for Dark and black for Light.
     */
    object SheetForeground :
        Color(
            name = "sheet--foreground",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Base surface, opaque black for Dark and opaque white for Light. It is the reverse of
     * Foreground, so Foreground on Surface is white on black for Dark and black on white for
     * Light.
     */
    object Surface :
        Color(
            name = "surface",
            group = Group.SURFACE,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Light)))

    /**
     * Has the same four channels per theme as Foreground, written as separate literals.
     */
    object SurfaceHighlight :
        Color(
            name = "surface-highlight",
            group = Group.SURFACE,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Grey at 51 for Dark and 26 for Light, the same values as ButtonSurfaceSecondaryDisabled.
     */
    object SurfaceHighlightDim :
        Color(
            name = "surface-highlight-dim",
            group = Group.SURFACE,
            values =
                mapOf(
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 51, Theme.Dark),
                    themeColorPair(red = 128, green = 128, blue = 128, alpha = 26, Theme.Light)))

    /**
     * Opaque grey 35 for Dark and opaque grey 229 for Light.
     */
    object SurfaceMid :
        Color(
            name = "surface-mid",
            group = Group.SURFACE,
            values =
                mapOf(
                    themeColorPair(red = 35, green = 35, blue = 35, alpha = 255, Theme.Dark),
                    themeColorPair(red = 229, green = 229, blue = 229, alpha = 255, Theme.Light)))

    /**
     * Black in both themes, with alpha 179 for Dark and 102 for Light.
     */
    object SurfaceOverlay :
        Color(
            name = "surface-overlay",
            group = Group.SURFACE,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 179, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 102, Theme.Light)))

    /**
     * The brand triple 229, 9, 20, opaque in both themes.
     */
    object SurfaceProductBrand :
        Color(
            name = "surface-product-brand",
            group = Group.SURFACE,
            values =
                mapOf(
                    themeColorPair(red = 229, green = 9, blue = 20, alpha = 255, Theme.Dark),
                    themeColorPair(red = 229, green = 9, blue = 20, alpha = 255, Theme.Light)))

    /**
     * Same numbers as Green400, held as its own literals.
     */
    object SurfaceSystemSuccess :
        Color(
            name = "surface-system-success",
            group = Group.SURFACE,
            values =
                mapOf(
                    themeColorPair(red = 43, green = 184, blue = 113, alpha = 255, Theme.Dark),
                    themeColorPair(red = 43, green = 184, blue = 113, alpha = 255, Theme.Light)))

    /**
     * Primary link text follows Foreground values: white for Dark, black for Light.
     */
    object TextLinkForegroundPrimary :
        Color(
            name = "text-link--foreground-primary",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Secondary link text is a blue that depends on the theme: 68, 142, 244 for Dark and 29, 99,
     * 196 for Light, both opaque.
     */
    object TextLinkForegroundSecondary :
        Color(
            name = "text-link--foreground-secondary",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 68, green = 142, blue = 244, alpha = 255, Theme.Dark),
                    themeColorPair(red = 29, green = 99, blue = 196, alpha = 255, Theme.Light)))

    /**
     * Opaque black in both themes. With the light TooltipSurface below, a tooltip keeps the same
     * look in both themes.
     */
    object TooltipForeground :
        Color(
            name = "tooltip--foreground",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 255, Theme.Light)))

    /**
     * Opaque 242 grey for Dark and 229 grey for Light, both light, so the tooltip does not reverse
     * with the theme as Surface does.
     */
    object TooltipSurface :
        Color(
            name = "tooltip--surface",
            group = Group.COMPONENT,
            values =
                mapOf(
                    themeColorPair(red = 242, green = 242, blue = 242, alpha = 255, Theme.Dark),
                    themeColorPair(red = 229, green = 229, blue = 229, alpha = 255, Theme.Light)))

    /**
     * Every channel is 0 in both themes. At alpha 0, standard alpha blending gives the red, green
     * and blue values no visible effect.
     */
    object Transparent :
        Color(
            name = "transparent",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Dark),
                    themeColorPair(red = 0, green = 0, blue = 0, alpha = 0, Theme.Light)))

    /**
     * White at alpha 77 in both themes, which is ≈0.30.
     */
    object WhiteT30 :
        Color(
            name = "white-t30",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 77, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 77, Theme.Light)))

    /**
     * White at alpha 179 in both themes, which is ≈0.70.
     */
    object WhiteT70 :
        Color(
            name = "white-t70",
            group = Group.FOUNDATIONAL,
            values =
                mapOf(
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 179, Theme.Dark),
                    themeColorPair(red = 255, green = 255, blue = 255, alpha = 179, Theme.Light)))

    /**
     * Declaring an empty companion gives Color a named Companion object, so extension functions
     * declared as Color.Companion.name can be called as Token.Color.name.
     */
    companion object
  }
}
