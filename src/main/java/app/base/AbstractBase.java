/*
 * Empty abstract base type with no members, fields or behavior.
 */
package app.base;

public abstract class AbstractBase {
}
