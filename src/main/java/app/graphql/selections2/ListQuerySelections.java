/*
 * Builds, once at class initialization, a selection tree with one root field and no arguments. The
 * root is typed as a non-null list of non-null ObjectNoSupertypesFour objects. Each list element
 * selects a scalar field and a non-null object field, and that object field selects one scalar
 * field.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.SelectionListHelper;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.CustomScalarTypeHolder2;
import app.graphql.types.ObjectNoSupertypesFour;
import app.graphql.types.ObjectTypeSimpleM;

// Compiled GraphQL selection set; field and type names are decoded when the class loads.
public abstract class ListQuerySelections {
    public static final List<CompiledSelection> __selections;

    static {
        // One holder instance supplies the scalar type for all three scalar fields below, so they
        // share a single type.
        CustomScalarTypeHolder2 customScalarTypeHolder2 = new CustomScalarTypeHolder2();
        List listOf = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0714"), new CompiledNotNullType(customScalarTypeHolder2.type())).build());
        // The object field takes listOf as its children, which is why listOf is built before this
        // line.
        List listOf2 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D1C02152D0D0E001C1A3909"), new CompiledNotNullType(customScalarTypeHolder2.type())).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D051F130B0F13361C0F001E090115"), new CompiledNotNullType(ObjectTypeSimpleM.objectType)).selections(listOf).build()});
        CompiledField.Builder builder = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D311C0E0017171D033212020E1316"), new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ObjectNoSupertypesFour.type))));
        // SelectionListHelper.withSelections receives the unbuilt root builder and listOf2, and
        // its returned list becomes the whole selection set.
        __selections = SelectionListHelper.withSelections(builder, listOf2);
    }
}
