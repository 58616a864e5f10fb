package com.caltavik.android.core.contract;

import u.z;

/**
 * Declares no members of its own; everything comes from z.
 */
public interface BaseContract extends z {
}
