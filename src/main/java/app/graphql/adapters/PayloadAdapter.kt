/*
 * Decodes a VendPlayerAuthorizationCodeResult, whose content depends on its type name. One pass
 * reads the type name. Then, for each of two possible-type sets, the reader is rewound and, when
 * the name matches, that branch parses the whole object again. One set feeds CodeWrapperAdapter
 * for the success shape and the other feeds NullableStringAdapter for the error shape; a branch
 * that does not match is left null. toJson mirrors this by writing the type name and then
 * whichever branches are non-null.
 */
package app.graphql.adapters

import app.graphql.CodeWrapper
import app.graphql.Description2
import app.graphql.VendPlayerAuthorizationCodeResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object PayloadAdapter : Adapter<VendPlayerAuthorizationCodeResult> {
    private val FIELD_NAMES = listOf(
        UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VendPlayerAuthorizationCodeResult {
        var typename: kotlin.String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a type name neither branch can be chosen, so check throws IllegalStateException
        // with this message.
        check(typename != null) {
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
        }

        // Each inline fragment is read again from the start when the type matches.
        reader.rewind()
        val codeWrapper: CodeWrapper? =
            if (possibleTypes(UnityPlayerActivity.adjustValue("20373D370B0F03351E0F0908132F14130D1D1C1917001A08080B31011408321B020400011D"))
                    .evaluate(customScalarAdapters.variables(), typename)
            ) {
                CodeWrapperAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        // Rewinding again gives the error branch a fresh start even if the success branch consumed
        // the object.
        reader.rewind()
        val description: Description2? =
            if (possibleTypes(UnityPlayerActivity.adjustValue("20373D370B0F03351E0F0908132F14130D1D1C1917001A08080B31011408241C130817"))
                    .evaluate(customScalarAdapters.variables(), typename)
            ) {
                NullableStringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        // The type name is kept as read, so if both branches are null, the name matched neither
        // set.
        return VendPlayerAuthorizationCodeResult(
            __typename = typename,
            onNGPVendPlayerAuthorizationCodeSuccess = codeWrapper,
            onNGPVendPlayerAuthorizationCodeError = description
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VendPlayerAuthorizationCodeResult) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Branches are written with no field name before them, directly after the type name in the
        // same writer.
        if (value.onNGPVendPlayerAuthorizationCodeSuccess != null) {
            CodeWrapperAdapter.toJson(writer, customScalarAdapters, value.onNGPVendPlayerAuthorizationCodeSuccess)
        }
        if (value.onNGPVendPlayerAuthorizationCodeError != null) {
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.onNGPVendPlayerAuthorizationCodeError)
        }
    }
}
