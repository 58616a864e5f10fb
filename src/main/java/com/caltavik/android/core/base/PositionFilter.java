/*
 * Decides whether the child page at a given position counts as visible.
 */
package com.caltavik.android.core.base;

public interface PositionFilter {
    boolean accepts(int position);
}
