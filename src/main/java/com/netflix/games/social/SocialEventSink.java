/*
 * Declares an empty interface that has no methods, fields or constants.
 */
package com.netflix.games.social;

public interface SocialEventSink {}
