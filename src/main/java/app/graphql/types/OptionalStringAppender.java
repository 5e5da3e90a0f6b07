package app.graphql.types;

import com.apollographql.apollo3.api.Optional;

/**
 * Appends an Optional and a character to the builder and returns its contents.
 */
public abstract class OptionalStringAppender {

  /**
   * Mutates sb and returns its whole contents, not just the appended part; a null optionalValue
   * appends "null".
   */
  public static String appendOptionalChar(StringBuilder sb, Optional<?> optionalValue, char appended) {
    return sb.append(optionalValue).append(appended).toString();
  }

}
