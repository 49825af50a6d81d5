/*
 * Declares an empty class with no members or behavior of its own.
 */
package runtime

public class QueryHolder
