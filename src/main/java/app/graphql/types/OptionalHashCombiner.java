/*
 * Adds an Optional's hash code to a running hash, then multiplies, e.g. (17 + 5) * 31 = 682.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.Optional;

public abstract class OptionalHashCombiner {

  public static int combineOptionalHash(Optional<?> optionalValue, int hash, int multiplier) {
    return (hash + optionalValue.hashCode()) * multiplier;
  }

}
