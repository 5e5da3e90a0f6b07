/*
 * Builds a fixed four-level GraphQL selection tree once, when the class is initialised, and
 * publishes it as achievementDbSelections. The tree is assembled from the leaves upward. Each
 * SelectionListHelper.withSelections call takes a field builder plus the list made in the step
 * before, and its returned list becomes the children of the next level up, so the statements must
 * run in this order.
 */
package bellara;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.SelectionListHelper;
import app.graphql.types.ObjectTypeSimpleE;
import app.graphql.types.ObjectSchemaTypeC;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.KindEnum;
import app.graphql.types.ObjectTypeDef27;

public abstract class AchievementDbHolder {
    public static final List<CompiledSelection> achievementDbSelections;

    static {
        CompiledField[] compiledFields;
        String adaptedValue;
        compiledFields = new CompiledField[2];
        // Both leaf fields are non-null: one holds the CustomScalarSchemaTypeI2 scalar, the other
        // the type that KindEnum.Companion exposes.
        compiledFields[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0714"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build();
        compiledFields[1] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D1302110B"), new CompiledNotNullType(KindEnum.Companion.getType())).build();
        List compiledFieldsList = CollectionsKt.listOf(compiledFields);
        String adaptedString = UnityPlayerActivity.adjustValue("1D151915070F0016");
        // The middle level is a nullable list of ObjectSchemaTypeC objects, because the list type
        // carries no CompiledNotNullType wrapper.
        List compiledFieldsList2 = SelectionListHelper.withSelections(new CompiledField.Builder(adaptedString, new CompiledListType(ObjectSchemaTypeC.type)), compiledFieldsList);
        adaptedString = UnityPlayerActivity.adjustValue("1E0204170F021E36171A04040F0912");
        List compiledFieldsList3 = SelectionListHelper.withSelections(new CompiledField.Builder(adaptedString, new CompiledNotNullType(ObjectTypeSimpleE.objectType)), compiledFieldsList2);
        ObjectType notNullType = ObjectTypeDef27.type;
        adaptedValue = UnityPlayerActivity.adjustValue("00171D221B1315001C1A200100170415");
        // The root field type ObjectTypeDef27 is left nullable, unlike the non-null level built
        // beneath it in the previous step.
        achievementDbSelections = SelectionListHelper.withSelections(new CompiledField.Builder(adaptedValue, notNullType), compiledFieldsList3);
    }
}
