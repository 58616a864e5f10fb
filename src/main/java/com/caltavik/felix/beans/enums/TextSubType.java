/*
 * Four plain text-kind constants, with no data or parsing.
 */
package com.caltavik.felix.beans.enums;

public enum TextSubType {
    ALPHANUMERIC,
    ALPHABET,
    NUMERIC,
    DATE
}
