package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static helper with no state.
 */
public abstract class SelectionListHelper {
   /** Builds the field with the given child selections and returns it as a one-element list. */
   public static List<CompiledSelection> withSelections(CompiledField.Builder builder, List selections) {
      // The builder passed in is changed by the selections call, so it should not be reused for
      // another field. The result always holds exactly one field.
      return CollectionsKt.listOf(builder.selections(selections).build());
   }
}
