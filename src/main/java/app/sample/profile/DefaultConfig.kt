/*
 * Supplies a ProfileFragment built entirely from literals. It also offers a character-wise XOR
 * transform keyed by a table that is generated once, on first use.
 */
package app.sample.profile

import app.graphql.FullHandle
import app.graphql2.HandleConfigHolder
import app.graphql2.HandleRules
import app.graphql2.HandleWrapper
import app.graphql2.ImageHolder
import app.graphql2.LanguageSettings
import app.graphql2.ProfileFragment
import app.graphql2.TypedNodeResult
import app.graphql2.VariantItem
import app.graphql2.VideoUrl

object DefaultConfig {
    /**
     * This stays null until the first xorDecode call fills it, and every later call reuses that
     * same table.
     */
    var xorKey: CharArray? = null

    // Decodes a string by XOR with a lazily generated key table.
    fun xorDecode(input: String): String {
        if (xorKey == null) {
            xorKey = CharArray(32767)
            var seed = 3
            // Each entry is reduced mod 63 from a non-negative sum, so every key char lies in
            // 0..62. The seed carries forward, so each entry depends on all earlier ones.
            for (i in 0..32766) {
                seed = (seed + (seed xor i) + 88) % 63
                xorKey!![i] = seed.toChar()
            }
        }

        // Input chars are XORed one by one with the table entry at the same index, so running
        // xorDecode on its own output gives back the input. Input longer than 32767 chars runs
        // past the table and throws.
        val output = CharArray(input.length)
        val inputChars = input.toCharArray()
        for (i in input.indices) {
            // Output chars start at zero, so adding the XOR result stores exactly that value.
            output[i] += inputChars[i].toInt() xor xorKey!![i].toInt()
        }
        return String(output)
    }

    fun buildDefaultConfig(): ProfileFragment {
        // Every call builds a new fragment from the same literals. The suffix is appended to the
        // title, slug, description and owner handle, so for example the title becomes "guid1231".
        val suffix = "1"
        return ProfileFragment(
            title = "guid123" + suffix,
            slug = "ucid789" + suffix,
            description = "name456" + suffix,
            isPublic = true,
            isFeatured = false,
            isVerified = false,
            url = "en-US",
            image = ImageHolder(
                VideoUrl(url = "https://www.video.example")
            ),
            owner = HandleWrapper(
                handle = FullHandle("mypublichandle" + suffix)
            ),
            stats = TypedNodeResult(
                typename = "OnUPIConfiguration",
                first = HandleConfigHolder(
                    handleConfiguration = VariantItem(
                        discriminator = "OnUPIHandleConfiguration",
                        handleRules = HandleRules(
                            handleMinLength = 3,
                            handleMaxLength = 16,
                            handlePattern = "pattern",
                            handleRequired = true
                        ),
                        null
                    )
                ),
                null
            ),
            extra = LanguageSettings(
                preferredLanguage = "en-US",
                defaultLanguage = "en-US"
            )
        )
    }
}
