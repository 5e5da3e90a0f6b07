package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * This class holds only static helpers and has no instances.
 */
public abstract class FieldArgumentHelper {

  // Builds the field with the single argument and the nested selections, wrapped in a one-element list.
  public static List<CompiledSelection> buildFieldWithArgument(
    CompiledArgument compiledArgument,
    CompiledField.Builder completedField,
    List selectionToNest
  ) {
    // Exactly one argument is attached to the field. selectionToNest is a raw list, so nothing
    // checks its elements; every element must be a CompiledSelection.
    var field = completedField
      .arguments(
        CollectionsKt.listOf(
          compiledArgument
        )
      )
      .selections(selectionToNest)
      .build();

    return CollectionsKt.listOf(field);
  }

}
