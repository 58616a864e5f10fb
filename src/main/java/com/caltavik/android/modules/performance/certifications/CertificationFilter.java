/*
 * Predicate the certifications list uses to pick the rows for its item layout; it is true only for
 * Certification items.
 */
package com.caltavik.android.modules.performance.certifications;

import com.caltavik.android.database.entities.user.Certification;
import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CertificationFilter extends Lambda implements Function1 {
   public static final CertificationFilter INSTANCE = new CertificationFilter();

   CertificationFilter() {
      super(1);
   }

   public final boolean isCertification(RecyclerRowItem<String> item) {
      return item instanceof Certification;
   }

   @Override
   public Object invoke(Object value) {
      // The argument is cast to RecyclerRowItem, so a value of another type throws
      // ClassCastException, while null passes the cast and yields false.
      return this.isCertification((RecyclerRowItem)value);
   }
}
