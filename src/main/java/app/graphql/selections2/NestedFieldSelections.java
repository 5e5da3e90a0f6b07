/*
 * Lists two top-level fields with their nested sub-selections, built directly with
 * CollectionsKt.listOf and without any argument or helper. The first is a nullable object whose
 * selection holds a non-null String, a nullable ObjectNoSupertypesTwelve field that reads a
 * non-null String and a non-null Int, and two ObjectTypeSimpleD fields. The second is a nullable
 * list of non-null OneInterfaceObjectTypeA objects. Each of those selects two Strings, of which
 * only the second is non-null, and a nullable InterfaceTypeTertiary field that reads one nullable
 * String.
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

import app.graphql.types.InterfaceTypeTertiary;
import app.graphql.types.IntScalarType;
import app.graphql.types.StringScalarType;
import app.graphql.types.ObjectNoSupertypesTwelve;
import app.graphql.types.ObjectTypeSimpleD;
import app.graphql.types.ObjectNoSupertypesTwo;
import app.graphql.types.OneInterfaceObjectTypeA;

public abstract class NestedFieldSelections {
    /**
     * Assigned once during class initialization; none of these fields takes an argument, so the
     * selection does not depend on any operation variable.
     */
    public static final List<CompiledSelection> fields;

    static {
        // Both ObjectTypeSimpleD fields request the same three sub-fields under the same encoded
        // names: two nullable Ints and one nullable String. Each still builds its own list, so a
        // field added to one is not added to the other. Nesting follows the builder calls:
        // selections(...) on a field builder attaches a child list before build() is called.
        fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D2D01060E0B31011E0B080914150406071F03"), ObjectNoSupertypesTwo.type).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("081C021625041E"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C150E001E15040D132D1F030707061217131A19020F"), ObjectNoSupertypesTwelve.type).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D19190425041E"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A1900040114132801"), new CompiledNotNullType(IntScalarType.customScalarType)).build()})).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1B030813220E000C1C2714"), ObjectTypeSimpleD.objectType).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("0319032D0B0F00111A"), IntScalarType.customScalarType).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0311152D0B0F00111A"), IntScalarType.customScalarType).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("181101080A00130C1D00200C151A04150B"), StringScalarType.customScalarType).build()})).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E111E12190E1501"), ObjectTypeSimpleD.objectType).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("0319032D0B0F00111A"), IntScalarType.customScalarType).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0311152D0B0F00111A"), IntScalarType.customScalarType).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("181101080A00130C1D00200C151A04150B"), StringScalarType.customScalarType).build()})).build()})).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D1F180F1A130E0001"), new CompiledListType(new CompiledNotNullType(OneInterfaceObjectTypeA.type))).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E18020F0B220801173E0208070719"), StringScalarType.customScalarType).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D1F0904"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("00110004"), InterfaceTypeTertiary.interfaceType).selections(CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("181101140B"), StringScalarType.customScalarType).build())).build()})).build()});
    }
}
