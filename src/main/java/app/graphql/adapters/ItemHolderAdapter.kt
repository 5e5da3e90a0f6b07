/*
 * Reads and writes a one-field wrapper whose only value is a nullable CarouselSectionRef, handing
 * the nested object to ConditionalWrapperAdapter.
 */
package app.graphql.adapters

import app.graphql.CarouselSectionRef
import app.graphql.SectionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ItemHolderAdapter : Adapter<SectionData> {
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("1E19030E1A32020606071F032317221217010102"))
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionData {
        var section: CarouselSectionRef? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // obj(true) buffers the nested object before ConditionalWrapperAdapter reads it,
                // which lets the reader be rewound within that object. nullable() maps a JSON null
                // to a null section.
                0 -> section = ConditionalWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If the name never appears, the section is null rather than an error.
        return SectionData(section)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionData) {
        // Writing uses the same obj(true).nullable() chain, so the nested object is opened and
        // closed around ConditionalWrapperAdapter's fields, or a JSON null is written.
        writer.name(UnityPlayerActivity.adjustValue("1E19030E1A32020606071F032317221217010102"))
        ConditionalWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.section)
    }
}
