/*
 * Exposes one shared SocialResultFactory, built with a null argument, as a static field.
 */
package app.graphql3;

public abstract class GraphQlQueries {
    public static final SocialResultFactory companion = new SocialResultFactory(null);
}
