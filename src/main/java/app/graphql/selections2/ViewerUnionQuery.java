/*
 * Builds the selection list for one nullable field of a four-member union that takes one
 * variable-bound argument. The innermost level is a fragment reusing FooterSelections.selections,
 * placed inside an object field of ObjectNoSupertypesThirteen. That object field sits beside a
 * non-null CustomScalarSchemaTypeI2 field and a nullable Int field, and the three together form
 * the body of a fragment. The top level selects a non-null string field and that fragment.
 * FieldArgumentHelper.buildFieldWithArgument joins the argument, the builder and the top list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.FooterSelections;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.IntScalarType;
import app.graphql.types.ObjectNoSupertypesThirteen;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionOfFourObjects;

public abstract class ViewerUnionQuery {
    /**
     * Set once in the static block to FieldArgumentHelper's result.
     */
    public static final List<CompiledSelection> selections;

    static {
        // The inner fragment's name and type condition share one encoded string, and its body is
        // FooterSelections.selections, which initializes that class first.
        List fragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E3500111B021F0800063411131A15"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E3500111B021F0800063411131A15"))).selections(FooterSelections.selections).build());
        CompiledField[] fieldArray = new CompiledField[3];
        fieldArray[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00110004"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build();
        // Slot 1 is an Int field not wrapped in CompiledNotNullType, so it may be null in the
        // response.
        fieldArray[1] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A1F190002310B040B0B02280F1A130E0001"), IntScalarType.customScalarType).build();
        // ObjectNoSupertypesThirteen is used bare, so this object field is nullable; its body is
        // the footer fragment list.
        CompiledField.Builder builder = new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C150E141C130E0B153D040C150B"), ObjectNoSupertypesThirteen.type);
        List nestedSelections = fragmentSelections;
        fieldArray[2] = builder.selections(nestedSelections).build();
        // Lists the three fields in slot order: the non-null scalar, the nullable Int and the
        // object field.
        List fields = CollectionsKt.listOf(fieldArray);
        CompiledSelection[] bellaRa = new CompiledSelection[2];
        bellaRa[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build();
        // The outer fragment reuses one decoded string for both its name and its sole type
        // condition, and its body is the three-field list.
        CompiledFragment wrapperFragment = new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A"))).selections(fields).build();
        // listOf wraps the array, so the later assignment is still part of the list
        List<CompiledSelection> list = CollectionsKt.listOf(bellaRa);
        // Slot 1 is assigned after the list exists and is present before selections is set.
        bellaRa[1] = wrapperFragment;
        // The argument and its variable share one encoded string, and the union type is not
        // wrapped in CompiledNotNullType, so the top field may be null.
        selections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304"), new CompiledVariable(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304")), false), new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A"), UnionOfFourObjects.type), list);
    }
}
