/*
 * Builds one nested GraphQL selection tree at class initialisation and stores it in
 * clientDefaultsSelections. Construction runs bottom-up. First comes a selection list for an inner
 * object, made of a non-null String field plus four inline fragments. Next a two-field item holds
 * that object, and a non-null list of those items sits beside another scalar. Last, a root field
 * wraps that pair under a single fragment. Each level's list is fed as the selections of the
 * builder one level higher, so later statements depend on locals set by earlier ones.
 */
package bellara;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.AvatarFragment;
import app.graphql.selections.RefreshCoroutine;
import app.graphql.selections.AchievementState;
import app.graphql.selections.SelectionListHelper;
import app.graphql.selections.InnerData;
import app.graphql.types.ObjectSchemaTypeJ7;
import app.graphql.types.CustomScalarDef01;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.ObjectTypeHolderX;
import app.graphql.types.ObjectTypeDef27;
import app.graphql.types.StringScalarType;

public abstract class ClientDefaults {
    public static final List<CompiledSelection> clientDefaultsSelections;

    static {
        CompiledSelection compiledID;
        CompiledSelection[] compiledSubselections;
        String adjusted;
        adjusted = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        compiledID = new CompiledField.Builder(adjusted, new CompiledNotNullType(StringScalarType.INSTANCE.getCustomScalarType())).build();
        // The same adjusted name is the type condition and the only possible type for all four
        // fragments below. Each fragment therefore applies to one concrete type and only
        // contributes a different shared field list: AchievementState, AvatarFragment, InnerData
        // or RefreshCoroutine.
        String adjusted2 = UnityPlayerActivity.adjustValue("20373D3102001E0000");
        List compiledProfileFragment = CollectionsKt.listOf(adjusted2);
        compiledSubselections = new CompiledSelection[5];
        compiledSubselections[0] = compiledID;
        // Only this first fragment reuses compiledProfileFragment. The later three each build a
        // fresh one-element list from the same string, holding the same single entry.
        compiledSubselections[1] = new CompiledFragment.Builder(adjusted2, compiledProfileFragment).selections(AchievementState.fieldList).build();
        compiledSubselections[2] = new CompiledFragment.Builder(adjusted2, CollectionsKt.listOf(adjusted2)).selections(AvatarFragment.fields).build();
        compiledSubselections[3] = new CompiledFragment.Builder(adjusted2, CollectionsKt.listOf(adjusted2)).selections(InnerData.fields).build();
        compiledSubselections[4] = new CompiledFragment.Builder(adjusted2, CollectionsKt.listOf(adjusted2)).selections(RefreshCoroutine.fields).build();
        List compiledUserFields = CollectionsKt.listOf(compiledSubselections);
        CompiledField[] compiledFields = new CompiledField[2];
        compiledFields[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D0208001A04032406"), new CompiledNotNullType(CustomScalarDef01.type)).build();
        compiledFields[1] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E1C0C180B13"), new CompiledNotNullType(ObjectTypeHolderX.objectType)).selections(compiledUserFields).build();
        List compiledSelections = CollectionsKt.listOf(compiledFields);
        CompiledField[] fields = new CompiledField[2];
        CompiledNotNullType notNullType = new CompiledNotNullType(CustomScalarSchemaTypeI2.type);
        CompiledField compiledDefaultStringField = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0714"), notNullType).build();
        CompiledNotNullType notNullType2 = new CompiledNotNullType(ObjectSchemaTypeJ7.type);
        // The outer type is a non-null list of non-null ObjectSchemaTypeJ7 items, so neither the
        // list nor any element may be null. Each item selects the scalar field and the object
        // field assembled in compiledSelections.
        CompiledField compiledDefaultServiceField = new CompiledField.Builder(UnityPlayerActivity.adjustValue("080204040005140D1B1E03"), new CompiledNotNullType(new CompiledListType(notNullType2))).selections(compiledSelections).build();
        fields[0] = compiledDefaultStringField;
        fields[1] = compiledDefaultServiceField;
        List compiledDefaultFields = CollectionsKt.listOf(fields);
        CompiledSelection[] compiledDefaultSubFields = new CompiledSelection[2];
        // Reuses the adjusted name and non-null String type from compiledID for a field at this
        // higher level, next to the fragment.
        compiledDefaultSubFields[0] = new CompiledField.Builder(adjusted, new CompiledNotNullType(StringScalarType.INSTANCE.getCustomScalarType())).build();
        compiledDefaultSubFields[1] = new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D221B1315001C1A200100170415"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D221B1315001C1A200100170415"))).selections(compiledDefaultFields).build();
        // Unlike the inner fields, the root field of type ObjectTypeDef27 is not wrapped in
        // CompiledNotNullType and so stays nullable.
        clientDefaultsSelections = SelectionListHelper.withSelections(new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D221B1315001C1A200100170415"), ObjectTypeDef27.type), CollectionsKt.listOf(compiledDefaultSubFields));
    }
}
