package com.netflix.cl.model;

/**
 * The kind of data access a performance trace measured.
 */
public enum NetflixTraceEventTypeDataAccess {
    graphql
}
