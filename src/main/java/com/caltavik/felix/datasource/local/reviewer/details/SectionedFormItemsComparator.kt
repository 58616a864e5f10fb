/*
 * Compares items by EvalParamVO order; every item must be an EvalParamVO, or the cast throws.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.beans.enity.form.EvalParamVO

class SectionedFormItemsComparator<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    return compareValues((o1 as EvalParamVO).order, (o2 as EvalParamVO).order)
  }
}
