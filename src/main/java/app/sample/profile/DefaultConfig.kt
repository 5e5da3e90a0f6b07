package app.sample.profile

import app.graphql2.ConfigOrUnavailable
import app.graphql2.Handle
import app.graphql2.HandleConfigHolder
import app.graphql2.HandleConfigurationOrUnavailable
import app.graphql2.HandleRules
import app.graphql2.HandleWrapper
import app.graphql2.ImageHolder
import app.graphql2.LanguageSettings
import app.graphql2.ProfileFragment
import app.graphql2.VideoUrl

object DefaultConfig {
    var xorKey: CharArray? = null

    // Decodes a string by XOR with a lazily generated key table.
    fun xorDecode(input: String): String {
        if (xorKey == null) {
            xorKey = CharArray(32767)
            var seed = 3
            for (i in 0..32766) {
                seed = (seed + (seed xor i) + 88) % 63
                xorKey!![i] = seed.toChar()
            }
        }

        val output = CharArray(input.length)
        val inputChars = input.toCharArray()
        for (i in input.indices) {
            output[i] += inputChars[i].toInt() xor xorKey!![i].toInt()
        }
        return String(output)
    }

    fun buildDefaultConfig(): ProfileFragment {
        val suffix = "1"
        return ProfileFragment(
            guid = "guid123" + suffix,
            ucid = "ucid789" + suffix,
            name = "name456" + suffix,
            isDefault = true,
            isAnonymous = false,
            isVerified = false,
            localeId = "en-US",
            profileImage = ImageHolder(
                VideoUrl(url = "https://www.video.example")
            ),
            handleHolder = HandleWrapper(
                handle = Handle("mypublichandle" + suffix)
            ),
            configHolder = ConfigOrUnavailable(
                __typename = "OnUPIConfiguration",
                configurationHolder = HandleConfigHolder(
                    configuration = HandleConfigurationOrUnavailable(
                        __typename = "OnUPIHandleConfiguration",
                        handleRules = HandleRules(
                            minLength = 3,
                            maxLength = 16,
                            allowedPattern = "pattern",
                            isDuplicatesAllowed = true
                        ),
                        null
                    )
                ),
                null
            ),
            languageSettings = LanguageSettings(
                audioLanguage = "en-US",
                subtitleLanguage = "en-US"
            )
        )
    }
}
