/*
 * Describes one non-null field of the UnionOfSixObjects type, queried with a single argument taken
 * from an operation variable, plus what to read from whichever concrete type the server returns.
 * The set holds one plain non-null String field and four inline fragments. Each fragment passes
 * the same encoded name as its type condition and as its only possible type, so its fields apply
 * only when the result has that type. FieldArgumentHelper.buildFieldWithArgument combines the
 * argument, the unbuilt field builder and this list into the public fields constant.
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
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionOfSixObjects;

public abstract class FragmentSelections {
    /**
     * Filled once by the static initializer. The first fragment reads one nullable field of the
     * CustomScalarSchemaTypeI2 custom scalar. The other three fragments each read a nullable
     * String field under the same encoded name, so the parsed data exposes that one key for
     * whichever of those three types matched.
     */
    public static final List<CompiledSelection> fields;

    static {
        // One fragment per possible type of the union result.
        fields = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(UnityPlayerActivity.adjustValue("071E1D141A"), new CompiledVariable(UnityPlayerActivity.adjustValue("071E1D141A")), false), new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D271C08020B161D1804113112020B16271E1B081A00130C1D00"), new CompiledNotNullType(UnionOfSixObjects.type)), CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113132020B16271E1B081A00130C1D002318020D041416"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113132020B16271E1B081A00130C1D002318020D041416"))).selections(CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C150E04071702173B0A"), CustomScalarSchemaTypeI2.type).build())).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411312512151E07130C150B2809131B1A111908010F2217000102"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411312512151E07130C150B2809131B1A111908010F2217000102"))).selections(CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"), StringScalarType.customScalarType).build())).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113127150C1700141E0907112609000B1109182B190E16061D351F130113"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113127150C1700141E0907112609000B1109182B190E16061D351F130113"))).selections(CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"), StringScalarType.customScalarType).build())).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113132020B16271E1B081A00130C1D00351F130113"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113132020B16271E1B081A00130C1D00351F130113"))).selections(CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"), StringScalarType.customScalarType).build())).build()}));
    }
}
