/*
 * Decodes a polymorphic user lookup result by first reading its type name and then letting each
 * matching fragment adapter read the same object again. The first pass collects only the type
 * name. After a null check, the reader is rewound before each of three possibleTypes tests, and
 * each test that passes fills one of publicUser, notFoundError or lookupError. Fragments whose
 * type does not match stay null. toJson writes the type name and then the fields of every non-null
 * fragment into the same object.
 */
package app.graphql.adapters

import app.graphql.LocalizedUserRecord
import app.graphql.PlayerIdentity2
import app.graphql.PublicUserResult
import app.graphql.UserDescription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object SearchNodeAdapter : Adapter<PublicUserResult> {
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUserResult {
        var _typename: String? = null
        var publicUser: PlayerIdentity2? = null
        var notFoundError: LocalizedUserRecord? = null
        var lookupError: UserDescription? = null
        // This pass reads only the type name, and the loop stops as soon as selectName returns
        // anything but 0.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing type name is fatal: check throws IllegalStateException, because no fragment
        // can be chosen without it.
        check(_typename != null) {
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
        }

        // rewind returns the reader to the start of the object, so the fragment adapter sees every
        // field, including those passed over while looking for the type name.
        reader.rewind()
        // evaluate tests _typename against the listed possible type, with the operation's
        // variables available to the expression. The fragment is read only on a match.
        if (possibleTypes(UnityPlayerActivity.adjustValue("20373D311B030B0C113B030813")).evaluate(customScalarAdapters.variables(), _typename)) {
            publicUser = IdentityWrapperAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewinding again before each test is needed because the previous fragment adapter may
        // have advanced through the object's fields.
        reader.rewind()
        if (possibleTypes(UnityPlayerActivity.adjustValue("20373D311B030B0C113B030813200E13231D1B1E09241C130817")).evaluate(customScalarAdapters.variables(), _typename)) {
            notFoundError = LocalizedDescriptionAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        if (possibleTypes(UnityPlayerActivity.adjustValue("20373D311B030B0C113B030813220E080E071E351F130113")).evaluate(customScalarAdapters.variables(), _typename)) {
            lookupError = LocalizedTextAdapter3.fromJson(reader, customScalarAdapters)
        }

        // The !! cannot fail here, because check has already rejected a null type name.
        return PublicUserResult(_typename!!, publicUser, notFoundError, lookupError)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUserResult) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written straight after __typename into the same object, with no name
        // of their own. A null fragment adds nothing.
        value.onNGPPublicUser?.let { IdentityWrapperAdapter.toJson(writer, customScalarAdapters, it) }
        value.onNGPPublicUserNotFoundError?.let { LocalizedDescriptionAdapter.toJson(writer, customScalarAdapters, it) }
        value.onNGPPublicUserLookupError?.let { LocalizedTextAdapter3.toJson(writer, customScalarAdapters, it) }
    }
}
