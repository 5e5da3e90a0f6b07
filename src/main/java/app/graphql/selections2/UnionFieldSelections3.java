/*
 * Builds the compiled selection tree for one nullable field typed by UnionOfFourObjects. The root
 * argument and root field name match UnionArgumentSelections exactly. The single fragment selects
 * a non-null I2-typed field and a nested field typed UnionTypeSchema03.schemaType, which takes an
 * argument and ends in a fragment that reuses PageEntitySelections.fields. The argument, the
 * unbuilt root builder and the child list go to FieldArgumentHelper.buildFieldWithArgument, and
 * its result is stored once as the public static selections.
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
import app.graphql.selections.PageEntitySelections;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionOfFourObjects;
import app.graphql.types.UnionTypeSchema03;

/**
 * Compiled selection set of a union field whose member carries a nested argument field.
 */
public abstract class UnionFieldSelections3{

    /**
     * Compared with UnionArgumentSelections, only the nested argument field differs: its name, its
     * type (UnionTypeSchema03 instead of ObjectTypeSchema02), and an argument name that equals its
     * variable name. The nested field builder chains arguments(...) and then selections(...)
     * before build(). Its child list opens with the same non-null string name field used at the
     * root, followed by one fragment whose possible-types list holds only its own type condition.
     * Reading PageEntitySelections.fields here makes PageEntitySelections initialize first.
     * Changing that shared list also changes UnionArgumentSelections and UnionListSelections.
     */
    public static final List<CompiledSelection> selections = FieldArgumentHelper.buildFieldWithArgument(
            new CompiledArgument(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304"), new CompiledVariable(
                            UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304")
                    ), false),
            new CompiledField.Builder(
                    UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04"),
                UnionOfFourObjects.type
            ),
            CollectionsKt.listOf(
                    new CompiledField.Builder(
                            UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                        new CompiledNotNullType(StringScalarType.customScalarType)
                    ).build(),
                    new CompiledFragment.Builder(
                            UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A"),
                            CollectionsKt.listOf(
                                    UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A")
                    )).selections(
                            CollectionsKt.listOf(
                                new CompiledField.Builder(
                                        UnityPlayerActivity.adjustValue("00110004"),
                                    new CompiledNotNullType(
                                        CustomScalarSchemaTypeI2.type
                                    )).build(),
                                new CompiledField.Builder(
                                        UnityPlayerActivity.adjustValue("1E1C0C180B1324001C1A0204022B0F13171B0B03"),
                                        UnionTypeSchema03.schemaType)
                                        .arguments(CollectionsKt.listOf(
                                                new CompiledArgument(UnityPlayerActivity.adjustValue("031115240015150C171D"), new CompiledVariable(
                                                                UnityPlayerActivity.adjustValue("031115240015150C171D")
                                                        ), false)
                                                ))
                                        .selections(
                                                CollectionsKt.listOf(
                                                        new CompiledField.Builder(
                                                    UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                                                    new CompiledNotNullType(StringScalarType.customScalarType)
                                                    ).build(),
                                                    new CompiledFragment.Builder(
                                                            UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C1908122D0E090B170D04040E00"),
                                                            CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C1908122D0E090B170D04040E00")))
                                                            .selections(PageEntitySelections.fields).build()
                                                )).build())
                                    ).build()));
}
