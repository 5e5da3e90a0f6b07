/*
 * Builds a compiled selection set with two non-null scalar fields and one union field. The union's
 * members are resolved through a single fragment that reuses FeedSelections.selections. Reading
 * this list triggers FeedSelections' initialization and, through it, the initialization of every
 * class that list depends on.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionTypeWithTenMembers;

public abstract class GallerySelections {

  public static final List<CompiledSelection> selections;

  static {
    // The fragment lists five possible types, two of them plain literals, and applies the whole
    // FeedSelections set to any of them. Three of the encoded possible types are equal to type
    // conditions of fragments inside FeedSelections. For example, an object of the type paired
    // there with ButtonDataAdapter.fieldList receives both the shared feed fields and those button
    // fields, while a literal-named type receives only the shared part.
    selections = CollectionsKt.listOf(
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("0714"),
        new CompiledNotNullType(CustomScalarSchemaTypeI2.type)
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("0D051F120113"),
        new CompiledNotNullType(StringScalarType.customScalarType)
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("001F0904"),
        UnionTypeWithTenMembers.unionType
      )
        .selections(CollectionsKt.listOf(
          new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
            new CompiledNotNullType(StringScalarType.customScalarType)
          )
            .build(),
          new CompiledFragment.Builder(
            UnityPlayerActivity.adjustValue("3E19030E1A230616173D150E15070E09"),
            CollectionsKt.listOf(
              UnityPlayerActivity.adjustValue("3E19030E1A2206171D1B03080D3D0404111B011E"),
              "PinotGallerySection",
              UnityPlayerActivity.adjustValue("3E19030E1A2D0E16063D150E15070E09"),
              UnityPlayerActivity.adjustValue("3E19030E1A320E0B15021524150B0C3400111A19020F"),
              "PinotZeroItemsSection"
            )
          )
            .selections(FeedSelections.selections)
            .build()
        ))
        .build()
    );
  }
}
