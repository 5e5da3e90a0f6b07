package com.netflix.cl.model;

/**
 * The kind of input a ValidateInput action checks. No value of it is named in the tree.
 */
public enum InputKind {
}
