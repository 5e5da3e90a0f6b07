/*
 * Builds the selection for one nullable field of UnionTypeDef02, queried with a single argument
 * whose value is read from an operation variable. Its sub-selection is a non-null String field and
 * an inline fragment for one type. Inside that fragment the String field is requested again,
 * together with a second fragment under the same type condition whose fields are the shared
 * ButtonData.fields list. FieldArgumentHelper.buildFieldWithArgument joins the argument, the
 * builder and this list.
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
import app.graphql.selections.ButtonData;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionTypeDef02;

public abstract class UnionFieldSelections {
    /**
     * Both fragments name the same single type, so the inner one applies exactly when the outer
     * one does. On a match, the response gets ButtonData's fields plus the String field, which is
     * requested at both levels under one name. For any other result type, only the outer String
     * field is read.
     */
    public static final List<CompiledSelection> fields;

    static {
        // The same fragment is nested twice: the outer one wraps the selections of the inner one.
        fields = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(UnityPlayerActivity.adjustValue("01001908010F14"), new CompiledVariable(UnityPlayerActivity.adjustValue("1E19030E1A260608171D23090A3C041610171D0422111A08080B01271E1D141A")), false), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E19030E1A260608171D23090A23040910220F1708"), UnionTypeDef02.type), CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19260F0C0216210A1B3D000904"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19260F0C0216210A1B3D000904"))).selections(CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19260F0C0216210A1B3D000904"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19260F0C0216210A1B3D000904"))).selections(ButtonData.fields).build()})).build()}));
    }
}
