/*
 * Builds one nested GraphQL selection tree during class initialisation and keeps it in
 * hasEntriesSelections. It follows the same bottom-up order as ClientDefaults. A six-entry
 * selection list for an inner object is wrapped by a two-field item, placed in a non-null list
 * beside a scalar, and then put under one fragment of a nullable ObjectTypeDef27 root field. It
 * differs in the list element type (ObjectSchemaTypeI8), in several field names, and in the extra
 * ItemListSelections fragment.
 */
package bellara;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.AvatarFragment;
import app.graphql.selections.RefreshCoroutine;
import app.graphql.selections.ItemListSelections;
import app.graphql.selections.AchievementState;
import app.graphql.selections.SelectionListHelper;
import app.graphql.selections.InnerData;
import app.graphql.types.CustomScalarDef01;
import app.graphql.types.ObjectSchemaTypeI8;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.ObjectTypeHolderX;
import app.graphql.types.ObjectTypeDef27;
import app.graphql.types.StringScalarType;

public abstract class HasEntriesCallable {
    public static final List<CompiledSelection> hasEntriesSelections;

    static {
        CompiledSelection compiledID;
        CompiledSelection[] compiledSubselections;
        String adjusted;
        adjusted = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        compiledID = new CompiledField.Builder(adjusted, new CompiledNotNullType(StringScalarType.INSTANCE.getCustomScalarType())).build();
        String hasEntriesFragment = UnityPlayerActivity.adjustValue("20373D3102001E0000");
        List compiledProfileFragment = CollectionsKt.listOf(hasEntriesFragment);
        // Six slots hold the non-null String field at index 0 and then five fragments. Adding or
        // removing a fragment means changing this size, or an unfilled slot stays null inside the
        // list.
        compiledSubselections = new CompiledSelection[6];
        compiledSubselections[0] = compiledID;
        // All five fragments share hasEntriesFragment as type condition and only possible type.
        // They target one concrete type and just add their shared field lists in array order.
        compiledSubselections[1] = new CompiledFragment.Builder(hasEntriesFragment, compiledProfileFragment).selections(AchievementState.fieldList).build();
        compiledSubselections[2] = new CompiledFragment.Builder(hasEntriesFragment, CollectionsKt.listOf(hasEntriesFragment)).selections(AvatarFragment.fields).build();
        compiledSubselections[3] = new CompiledFragment.Builder(hasEntriesFragment, CollectionsKt.listOf(hasEntriesFragment)).selections(InnerData.fields).build();
        // ItemListSelections.itemSelections is the fragment present here and absent from the
        // ClientDefaults tree.
        compiledSubselections[4] = new CompiledFragment.Builder(hasEntriesFragment, CollectionsKt.listOf(hasEntriesFragment)).selections(ItemListSelections.itemSelections).build();
        compiledSubselections[5] = new CompiledFragment.Builder(hasEntriesFragment, CollectionsKt.listOf(hasEntriesFragment)).selections(RefreshCoroutine.fields).build();
        List compiledUserFields = CollectionsKt.listOf(compiledSubselections);
        CompiledField[] compiledFields = new CompiledField[2];
        compiledFields[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D0208001A04032406"), new CompiledNotNullType(CustomScalarDef01.type)).build();
        compiledFields[1] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D1503050B13"), new CompiledNotNullType(ObjectTypeHolderX.objectType)).selections(compiledUserFields).build();
        List compiledSelections = CollectionsKt.listOf(compiledFields);
        CompiledField[] fields = new CompiledField[2];
        CompiledNotNullType notNullType = new CompiledNotNullType(CustomScalarSchemaTypeI2.type);
        CompiledField compiledDefaultStringField = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0714"), notNullType).build();
        CompiledNotNullType notNullType2 = new CompiledNotNullType(ObjectSchemaTypeI8.type);
        // The outer type is a non-null list of non-null ObjectSchemaTypeI8 items. Each item
        // selects the scalar field and the inner object field built above.
        CompiledField compiledDefaultServiceField = new CompiledField.Builder(UnityPlayerActivity.adjustValue("080204040005140D1B1E2208020B08110016271E1B081A00130C1D0003"), new CompiledNotNullType(new CompiledListType(notNullType2))).selections(compiledSelections).build();
        fields[0] = compiledDefaultStringField;
        fields[1] = compiledDefaultServiceField;
        List compiledDefaultFields = CollectionsKt.listOf(fields);
        CompiledSelection[] compiledDefaultSubFields = new CompiledSelection[2];
        // Uses the same adjusted name and non-null String type as compiledID, now one level up
        // beside the fragment.
        compiledDefaultSubFields[0] = new CompiledField.Builder(adjusted, new CompiledNotNullType(StringScalarType.INSTANCE.getCustomScalarType())).build();
        compiledDefaultSubFields[1] = new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D221B1315001C1A200100170415"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D221B1315001C1A200100170415"))).selections(compiledDefaultFields).build();
        ObjectType defToReturn = ObjectTypeDef27.type;
        String key = UnityPlayerActivity.adjustValue("00171D221B1315001C1A200100170415");
        // The root field is built from the same adjustValue input and the same nullable
        // ObjectTypeDef27 type as the root fields in AchievementDbHolder and ClientDefaults. Only
        // the child selections differ.
        hasEntriesSelections = SelectionListHelper.withSelections(new CompiledField.Builder(key, defToReturn), CollectionsKt.listOf(compiledDefaultSubFields));
    }
}
