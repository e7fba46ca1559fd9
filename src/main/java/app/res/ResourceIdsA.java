/*
 * Defines two int constants with consecutive values, 2130772001 and 2130772002.
 */
package app.res;

/** Attribute resource ids. */
public final class ResourceIdsA {
    public static final int attrOne = 2130772001;

    public static final int attrTwo = 2130772002;
}
