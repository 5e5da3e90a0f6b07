package com.netflix.cl.model;

/**
 * Marks a context or session of which only one of its kind is open at a time: adding a new one replaces the old.
 */
public interface Exclusive {
}
