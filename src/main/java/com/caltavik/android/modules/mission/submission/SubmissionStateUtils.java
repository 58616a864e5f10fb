/*
 * Reports whether any submission state in a list is an error: it scans in order and stops at the
 * first state whose isError is true. An empty list gives false and a null list throws.
 */
package com.caltavik.android.modules.mission.submission;

import com.caltavik.android.database.enums.SubmissionState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SubmissionStateUtils {

   public static final boolean getHasError(List states) {
      return anyStateIsError(states);
   }

   private static final boolean anyStateIsError(List<? extends SubmissionState> states) {
      Collection<? extends SubmissionState> collection = states;
      if (!collection.isEmpty()) {
         Iterator<? extends SubmissionState> iterator = collection.iterator();

         do {
            if (!iterator.hasNext()) {
               return false;
            }
         } while(!iterator.next().isError());

         return true;
      } else {
         return false;
      }
   }
}
