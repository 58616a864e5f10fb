/*
 * Declares a checked exception with no fields, no message and only the implicit no-argument
 * constructor.
 */
package app.sync.fetch;

public final class FetchException extends Exception {}
