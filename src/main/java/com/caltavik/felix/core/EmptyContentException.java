/*
 * Checked exception with only the implicit no-argument constructor, no message.
 */
package com.caltavik.felix.core;

public final class EmptyContentException extends Exception {
}
