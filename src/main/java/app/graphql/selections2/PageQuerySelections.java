/*
 * Produces the selection list for one argument-free field of ObjectTypeDef27 through
 * SelectionListHelper.withSelections. The tree is built bottom-up. The innermost level is a
 * fragment over AchievementState.fieldList placed inside a non-null object field. That object
 * field and a non-null CustomScalarDef01 field are the items of a non-null list of non-null
 * ObjectTypeDefinitionTwelve values. That list and a non-null CustomScalarSchemaTypeI2 field form
 * the body of a fragment. The top level selects a non-null string field and that fragment.
 */
package app.graphql.selections2;

import app.graphql.selections.RefreshCoroutine;
import app.graphql.selections.InnerData;
import app.graphql.selections.AchievementState;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.SelectionListHelper;
import app.graphql.types.CustomScalarDef01;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.ObjectTypeDef27;
import app.graphql.types.ObjectTypeDefinitionTwelve;
import app.graphql.types.ObjectTypeHolderX;
import app.graphql.types.StringScalarType;

public abstract class PageQuerySelections {
    /**
     * Set once by the static block to the result of SelectionListHelper.withSelections.
     */
    public static final List<CompiledSelection> selections;

    static {
        // Fragment name and type condition come from one encoded string; its body is
        // AchievementState.fieldList, so that class initializes first.
        List fragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D3102001E0000"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D3102001E0000"))).selections(AchievementState.fieldList).build());
        CompiledField[] nestedFieldArray = new CompiledField[2];
        // Slot 0 of the list-item selections is a non-null CustomScalarDef01 field with no
        // sub-selections.
        nestedFieldArray[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D0208001A04032406"), new CompiledNotNullType(CustomScalarDef01.type)).build();
        CompiledNotNullType objectFieldType = new CompiledNotNullType(ObjectTypeHolderX.objectType);
        String objectFieldName = UnityPlayerActivity.adjustValue("1E1C0C180B13");
        // The object field is non-null and its body is the fragment list just built, so each list
        // item nests that fragment one level down.
        nestedFieldArray[1] = new CompiledField.Builder(objectFieldName, objectFieldType).selections(fragmentSelections).build();
        List fields = CollectionsKt.listOf(nestedFieldArray);
        // Nesting CompiledNotNullType around CompiledListType around CompiledNotNullType means
        // neither the list nor any of its items may be null. Each item selects the two fields in
        // fields.
        List outerFields = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0714"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0C1C02020512"), new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ObjectTypeDefinitionTwelve.type)))).selections(fields).build());
        // Slot 1 is still null when the list below is created. It is filled before selections is
        // assigned, so no outside reader can see the gap.
        CompiledSelection[] bellaRa = new CompiledSelection[2];
        bellaRa[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build();
        CompiledFragment wrapperFragment = new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D221B1315001C1A200100170415"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D221B1315001C1A200100170415"))).selections(outerFields).build();
        // listOf wraps the array, so the later assignment is still part of the list
        List<CompiledSelection> list = CollectionsKt.listOf(bellaRa);
        bellaRa[1] = wrapperFragment;
        // No argument is attached here, unlike the FieldArgumentHelper files. The ObjectTypeDef27
        // field type is used bare, so the top field is nullable.
        selections = SelectionListHelper.withSelections(new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D221B1315001C1A200100170415"), ObjectTypeDef27.type), list);
    }
}
