/*
 * Builds the compiled selection tree for one field that takes a single argument, typed by
 * UnionTypeHolderB and nullable. The argument's value is a nested input object, not one variable.
 * FieldArgumentHelper.buildFieldWithArgument receives the argument, the unbuilt root builder and
 * the child list, and its result is the public static selections. The children are a name field
 * and three fragments. The first two wrap an ObjectTypeSimpleM field and a field typed
 * ObjectNoSupertypesFour through SelectionListHelper.withSelections, which takes a builder and its
 * child list. Shared child lists come from FieldSelectionsWithChildren and PageInfoSelections, so
 * those classes initialize before this one finishes.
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

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.FieldSelectionsWithChildren;
import app.graphql.selections.PageInfoSelections;
import app.graphql.selections.SelectionListHelper;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.ObjectNoSupertypesFour;
import app.graphql.types.ObjectTypeSimpleM;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionTypeHolderB;

/**
 * Compiled selection set of a union field whose single argument is an input object built from variables.
 */
public abstract class MapArgumentSelections{

    /**
     * The argument value comes from MapsKt.mapOf with four pairs, which keeps them in the order
     * written. Three entries map a key to a CompiledVariable, and the fourth maps to a one-entry
     * inner map whose key and variable share one string; that fourth key is the same string as the
     * argument's own name. Both inner ObjectTypeSimpleM selections use the same fragment type
     * condition, but the first fragment's copy reuses FieldSelectionsWithChildren.selections and
     * the second's reuses PageInfoSelections.selections, so changing one path leaves the other
     * alone. In the first fragment the ObjectTypeSimpleM field is nullable; in the second it is
     * non-null.
     */
    public static final List<CompiledSelection> selections =
            FieldArgumentHelper.buildFieldWithArgument(
                    new CompiledArgument(UnityPlayerActivity.adjustValue("0A111900"), MapsKt.mapOf(
                                    TuplesKt.to(UnityPlayerActivity.adjustValue("1D1C02152D0D0E001C1A3909"),
                   new CompiledVariable(UnityPlayerActivity.adjustValue("1D1C021520000A00"))),

                         TuplesKt.to(UnityPlayerActivity.adjustValue("0D051F130B0F13361C0F001E0901152E01"),
                   new CompiledVariable(UnityPlayerActivity.adjustValue("1D1E0C113D0908113B0A"))),

                      TuplesKt.to(UnityPlayerActivity.adjustValue("0D020E525C"),
                   new CompiledVariable(UnityPlayerActivity.adjustValue("0D020E"))),

                    TuplesKt.to(UnityPlayerActivity.adjustValue("0A111900"),
                            MapsKt.mapOf(
                                    TuplesKt.to(UnityPlayerActivity.adjustValue("0C111E0458552304060F"),
                                             new CompiledVariable(UnityPlayerActivity.adjustValue("0C111E0458552304060F")))
                    ))
                ), false),
                new CompiledField.Builder(
                    UnityPlayerActivity.adjustValue("00171D311C0E0017171D0332120F1702361E0104"),
                    UnionTypeHolderB.Companion.getType()
                    ),
        CollectionsKt.listOf(
                new CompiledField.Builder(
                        UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                    new CompiledNotNullType(
                            StringScalarType.customScalarType
                            )
                        ).build(),
                new CompiledFragment.Builder(
                        UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232020E13261D001601080D152217000102"),
                        CollectionsKt.listOf(
                                UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232020E13261D001601080D152217000102")
                                )
                            ).selections(
                                SelectionListHelper.withSelections(
                                new CompiledField.Builder(
                                            UnityPlayerActivity.adjustValue("0D051F130B0F13361C0F001E090115"),
                                    ObjectTypeSimpleM.objectType
                                            ),
                                                    CollectionsKt.listOf(
                                new CompiledField.Builder(
                                        UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                                    new CompiledNotNullType(StringScalarType.customScalarType)
                                            ).build(),
                        new CompiledFragment.Builder(
                                UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232000017161A0104"),
                        CollectionsKt.listOf(
                        UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232000017161A0104")
                                )).selections(
                            FieldSelectionsWithChildren.selections).build()
                                                    )
                        )).build(),
                        new CompiledFragment.Builder(
                                UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332320F1702361E01043E140D02021601"),
                                CollectionsKt.listOf(
                                        UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332320F1702361E01043E140D02021601"))
                               ).selections(
                                    SelectionListHelper.withSelections(
                                new CompiledField.Builder(
                                        UnityPlayerActivity.adjustValue("1D1C0215"),
                                    new CompiledNotNullType(ObjectNoSupertypesFour.type)),
                                    CollectionsKt.listOf(new CompiledField.Builder(
                                                    UnityPlayerActivity.adjustValue("1D1C02152D0D0E001C1A3909"),
                                    new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build(),
                                new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D051F130B0F13361C0F001E090115"),
                                    new CompiledNotNullType(ObjectTypeSimpleM.objectType)
                                            ).selections(
                                                    CollectionsKt.listOf(
                                new CompiledField.Builder(
                                        UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                                    new CompiledNotNullType(StringScalarType.customScalarType)
                                            ).build(),
                      new CompiledFragment.Builder(
                                                    UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232000017161A0104"),
                                                    CollectionsKt.listOf(
                                UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232000017161A0104")))
                                    .selections(
                                    PageInfoSelections.selections)
                        .build())
                    ).build()))).build(),
                new CompiledFragment.Builder(
                                UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332370F0D0E01131A19020F2B13150A00"),
                                CollectionsKt.listOf(
                                        UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332370F0D0E01131A19020F2B13150A00"))
                    ).selections(
                            CollectionsKt.listOf(
                        new CompiledField.Builder(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"),
                                StringScalarType.customScalarType
                        ).build())
                     ).build()
                 ));
}
