/*
 * Builds, once at class initialization, the Apollo compiled selection tree for one argument-taking
 * field whose type comes from ThreeMemberUnionTypeD and is not wrapped in CompiledNotNullType, so
 * the field may be null. The root argument, the unbuilt root field builder and the root's child
 * list go together to FieldArgumentHelper.buildFieldWithArgument, and the list it returns becomes
 * the public static selections. The children are a name field and two type-conditioned fragments.
 * The deepest level reuses FieldSelectionsWithChildren.selections instead of repeating those
 * selections. Every name and type-condition string passes through UnityPlayerActivity.adjustValue
 * before it reaches a builder.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.FieldSelectionsWithChildren;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.ObjectTypeSimpleM;
import app.graphql.types.StringScalarType;
import app.graphql.types.ThreeMemberUnionTypeD;

/**
 * Compiled selection set of a union field with one fragment per possible member type.
 */
public abstract class ListFieldSelections2{

    /**
     * The tree is three levels deep. The first fragment holds a non-null ObjectTypeSimpleM field,
     * and that field holds a name field and a fragment that reuses
     * FieldSelectionsWithChildren.selections, so reading that static field here makes
     * FieldSelectionsWithChildren initialize first. Each CompiledFragment.Builder gets one string
     * both as its type condition and as the only entry of its possible-types list, so it has one
     * possible type. Inner builders call build() themselves, but the root builder is passed
     * unbuilt for the helper to finish. The argument name and its variable name are different
     * strings; MapArgumentSelections repeats that same pair as a map entry.
     */
    public static final List<CompiledSelection> selections = FieldArgumentHelper.buildFieldWithArgument(
            new CompiledArgument(UnityPlayerActivity.adjustValue("1D1C02152D0D0E001C1A3909"), new CompiledVariable(
                            UnityPlayerActivity.adjustValue("1D1C021520000A00")
                    ), false),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("00171D311C0E0017171D033212020E13"),
                ThreeMemberUnionTypeD.Companion.getType()
            ),

            CollectionsKt.listOf(
                    new CompiledField.Builder(
                            UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                        new CompiledNotNullType(
                                StringScalarType.customScalarType
                                )).build(),

                new CompiledFragment.Builder(
                        UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232020E13"),
                        CollectionsKt.listOf(
                                UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232020E13")
                        )).selections(CollectionsKt.listOf(
                                        new CompiledField.Builder(
                                        UnityPlayerActivity.adjustValue("1D1C02152D0D0E001C1A3909"),
                                    new CompiledNotNullType(
                                        CustomScalarSchemaTypeI2.type
                                    )).build(),
                                        new CompiledField.Builder(
                                        UnityPlayerActivity.adjustValue("0D051F130B0F13361C0F001E090115"),
                                        new CompiledNotNullType(
                                                ObjectTypeSimpleM.objectType
                                        )).selections(CollectionsKt.listOf(
                                        new CompiledField.Builder(
                                                UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                                    new CompiledNotNullType(
                                                        StringScalarType.customScalarType
                                                )).build(),
                                        new CompiledFragment.Builder(
                                                UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232000017161A0104"),
                                                CollectionsKt.listOf(
                                                        UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232000017161A0104")
                                                ))
                                                .selections(FieldSelectionsWithChildren.selections).build()
                                         )
                                     ).build())).build(),
                            new CompiledFragment.Builder(
                            UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332370F0D0E01131A19020F2B13150A00"),
                                CollectionsKt.listOf(
                                        UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332370F0D0E01131A19020F2B13150A00")
                                )).selections(CollectionsKt.listOf( new CompiledField.Builder(
                                UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"),
                                StringScalarType.customScalarType
                                        ).build()
                                )).build()
                    )
            );
}
