/*
 * Lists fixed text styles as singleton objects. Each object carries a hyphenated name handed to
 * NamedToken, a text group, a font family, a numeric weight, a size and a line height, read back
 * through plain getters. The FontFamily enum has a single constant, so every object uses it. Each
 * line height is written as a literal rather than computed from the size. The class is open, so
 * other subclasses may exist besides these objects, and its companion holds a separate XOR string
 * routine with a lazily built shared key table.
 */
package app.tokens

/**
 * None of the six parameters is checked, so a zero or negative size or weight passes straight
 * through to whatever reads the getters.
 */
open class TypographyToken(
    name: String,
    private val group: TextGroup,
    private val fontFamily: FontFamily,
    private val fontWeight: Int,
    private val fontSize: Int,
    private val lineHeight: Int,
) : NamedToken(name) {
    enum class FontFamily {
        NETFLIX_SANS
    }

    /**
     * Each getter returns its field exactly as passed in, with no scaling of size or line height.
     */
    fun getFontFamily() = fontFamily
    fun getFontSize() = fontSize
    fun getFontWeight() = fontWeight
    fun getLineHeight() = lineHeight

    /**
     * Weights come from a small set: 400 for regular text and 500 for Heavy variants and several
     * component texts, while 700 and 900 appear only on headings, such as HeaderStandard at 700
     * and DisplayLarge at 900.
     */
    object BannerTextHeadline :
        TypographyToken(
            "banner--text-headline",
            TextGroup.COMPONENT,
            FontFamily.NETFLIX_SANS,
            500,
            16,
            24
        )

    object BodySmall :
        TypographyToken("body-small", TextGroup.BODY, FontFamily.NETFLIX_SANS, 400, 14, 21)

    object BodySmallHeavy :
        TypographyToken("body-small-heavy", TextGroup.BODY, FontFamily.NETFLIX_SANS, 500, 14, 21)

    /**
     * Body styles mostly set line height to 1.5 times the size: 16 gives 24, 14 gives 21 and 12
     * gives 18. Legal at 13 and MetaDefault at 14 both use 20, so the ratio is a convention the
     * code does not enforce.
     */
    object BodyStandard :
        TypographyToken("body-standard", TextGroup.BODY, FontFamily.NETFLIX_SANS, 400, 16, 24)

    object BodyStandardHeavy : TypographyToken(
        "body-standard-heavy",
        TextGroup.BODY,
        FontFamily.NETFLIX_SANS,
        500,
        16,
        24
    )

    object ButtonText :
        TypographyToken("button--text", TextGroup.COMPONENT, FontFamily.NETFLIX_SANS, 500, 16, 24)

    object ButtonTextSmall :
        TypographyToken(
            "button--text-small",
            TextGroup.COMPONENT,
            FontFamily.NETFLIX_SANS,
            500,
            14,
            21
        )

    object Caption :
        TypographyToken("caption", TextGroup.BODY, FontFamily.NETFLIX_SANS, 400, 12, 18)

    object CaptionHeavy :
        TypographyToken("caption-heavy", TextGroup.BODY, FontFamily.NETFLIX_SANS, 500, 12, 18)

    object CheckboxTextLabel : TypographyToken(
        "checkbox--text-label",
        TextGroup.COMPONENT,
        FontFamily.NETFLIX_SANS,
        400,
        16,
        24
    )

    object CheckboxTextMessage : TypographyToken(
        "checkbox--text-message",
        TextGroup.COMPONENT,
        FontFamily.NETFLIX_SANS,
        400,
        13,
        20
    )

    object ChipText :
        TypographyToken("chip--text", TextGroup.COMPONENT, FontFamily.NETFLIX_SANS, 500, 16, 24)

    object ChipTextSmall :
        TypographyToken("chip--text-small", TextGroup.COMPONENT, FontFamily.NETFLIX_SANS, 500, 14, 21)

    /**
     * Display, header and subheader styles use 1.25 times the size instead, so 44 gives 55 and 24
     * gives 30. Subtitle and Title return to 1.5, with 18 giving 27 and 20 giving 30.
     */
    object DisplayLarge : TypographyToken(
        "display-large",
        TextGroup.HEADING,
        FontFamily.NETFLIX_SANS,
        900,
        44,
        55
    )

    object DisplayStandard : TypographyToken(
        "display-standard",
        TextGroup.HEADING,
        FontFamily.NETFLIX_SANS,
        900,
        40,
        50
    )

    object HeaderLarge :
        TypographyToken("header-large", TextGroup.HEADING, FontFamily.NETFLIX_SANS, 900, 36, 45)

    object HeaderStandard :
        TypographyToken("header-standard", TextGroup.HEADING, FontFamily.NETFLIX_SANS, 700, 32, 40)

    object InputTextAreaTextFilled : TypographyToken(
        "input-text-area--text-filled",
        TextGroup.COMPONENT,
        FontFamily.NETFLIX_SANS,
        400,
        16,
        24
    )

    object InputTextAreaTextLabel : TypographyToken(
        "input-text-area--text-label",
        TextGroup.COMPONENT,
        FontFamily.NETFLIX_SANS,
        400,
        16,
        24
    )

    object InputTextAreaTextLabelFilled : TypographyToken(
        "input-text-area--text-label-filled",
        TextGroup.COMPONENT,
        FontFamily.NETFLIX_SANS,
        400,
        12,
        18
    )

    object InputTextAreaTextMessage : TypographyToken(
        "input-text-area--text-message",
        TextGroup.COMPONENT,
        FontFamily.NETFLIX_SANS,
        400,
        13,
        20
    )

    object InputTextFilled : TypographyToken(
        "input--text-filled",
        TextGroup.COMPONENT,
        FontFamily.NETFLIX_SANS,
        400,
        16,
        24
    )

    object InputTextLabel : TypographyToken(
        "input--text-label",
        TextGroup.COMPONENT,
        FontFamily.NETFLIX_SANS,
        400,
        16,
        24
    )

    object InputTextLabelFilled : TypographyToken(
        "input--text-label-filled",
        TextGroup.COMPONENT,
        FontFamily.NETFLIX_SANS,
        400,
        12,
        18
    )

    object Legal :
        TypographyToken("legal", TextGroup.BODY, FontFamily.NETFLIX_SANS, 400, 13, 20)

    object LegalHeavy :
        TypographyToken("legal-heavy", TextGroup.BODY, FontFamily.NETFLIX_SANS, 500, 13, 20)

    object SheetTextHeadline :
        TypographyToken(
            "sheet--text-headline",
            TextGroup.COMPONENT,
            FontFamily.NETFLIX_SANS,
            500,
            24,
            30
        )

    object SubheaderLarge : TypographyToken(
        "subheader-large",
        TextGroup.HEADING,
        FontFamily.NETFLIX_SANS,
        700,
        28,
        35
    )

    object SubheaderStandard : TypographyToken(
        "subheader-standard",
        TextGroup.HEADING,
        FontFamily.NETFLIX_SANS,
        400,
        24,
        30
    )

    object SubheaderStandardHeavy : TypographyToken(
        "subheader-standard-heavy",
        TextGroup.HEADING,
        FontFamily.NETFLIX_SANS,
        500,
        24,
        30
    )

    object Subtitle :
        TypographyToken("subtitle", TextGroup.HEADING, FontFamily.NETFLIX_SANS, 400, 18, 27)

    object Label :
        TypographyToken("label", TextGroup.COMPONENT, FontFamily.NETFLIX_SANS, 500, 14, 20)

    object MetaDefault :
        TypographyToken("meta-default", TextGroup.BODY, FontFamily.NETFLIX_SANS, 400, 14, 20)

    object SubtitleHeavy : TypographyToken(
        "subtitle-heavy",
        TextGroup.HEADING,
        FontFamily.NETFLIX_SANS,
        500,
        18,
        27
    )

    object Title :
        TypographyToken("title", TextGroup.HEADING, FontFamily.NETFLIX_SANS, 400, 20, 30)

    object TitleHeavy : TypographyToken(
        "title-heavy",
        TextGroup.HEADING,
        FontFamily.NETFLIX_SANS,
        500,
        20,
        30
    )

    object TooltipText :
        TypographyToken(
            "tooltip--text",
            TextGroup.COMPONENT,
            FontFamily.NETFLIX_SANS,
            400,
            14,
            21
        )

    object TooltipTextHeavy :
        TypographyToken(
            "tooltip--text-heavy",
            TextGroup.COMPONENT,
            FontFamily.NETFLIX_SANS,
            500,
            14,
            21
        )

    /**
     * This tag alone separates headings, body text and component styles, since all three share the
     * same fields.
     */
    enum class TextGroup {
        HEADING,
        BODY,
        COMPONENT
    }

    companion object {

        /**
         * Shared key table that stays null until the first decodeText call fills it. It is a
         * public mutable static field, so any caller can replace or clear it, and decodeText then
         * uses whatever non-null array it holds.
         */
        @JvmField
        var dag: CharArray? = null

        // Unmasks a string by XOR-ing each char with a lazily built key table
        @JvmStatic
        fun decodeText(str: String): String {
            // The table is built only once. dag is assigned before the loop but refers to the same
            // array as tmp, so filling tmp fills dag.
            if (dag == null) {
                val length = 32767
                var tmp = CharArray(length)
                dag = tmp

                var nextKey: Int = 3

                for (index in 0 until length) {
                    // Each entry depends on the previous one and on the index. All terms are
                    // non-negative and small, so the sum stays far inside Int range and % 63 keeps
                    // every entry between 0 and 62. From the seed 3, index 0 gives 3 + 3 + 94 =
                    // 100, and 100 % 63 = 37; index 1 gives 37 + 36 + 94 = 167, which is 41.
                    nextKey = ((nextKey + (nextKey xor index)) + 94) % 63
                    tmp[index] = nextKey.toChar()
                }
            }

            // The output array starts filled with zero chars, so adding each XOR result to it is
            // the same as storing that result.
            var decodedString = CharArray(str.length)
            var unmaskedString: CharArray = str.toCharArray()

            // Each char is XOR-ed with the key entry at the same position, so input longer than
            // 32767 chars runs past the table and throws. Because XOR undoes itself, calling
            // decodeText on its own result gives back the original input.
            for (index in str.indices) {
                decodedString[index] = (decodedString[index].code + (unmaskedString[index].code xor dag!![index].code)).toChar()
            }

            return String(decodedString)
        }
    }
}
