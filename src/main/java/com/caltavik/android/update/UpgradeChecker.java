/*
 * Decides whether to offer an upgrade dialog. It reads the rx preference that holds the time the
 * dialog was last shown, and only when the dialog is due again does it fetch updates and map them
 * into a pair of an availability flag and a store URL. When the dialog is not due, it returns
 * false and an empty URL without fetching. The same preference object is handed to the mapper,
 * which writes a new time stamp only when it reports an available upgrade.
 */
package com.caltavik.android.update;

import com.caltavik.android.core.rx.ObservableExtensions;

import java.util.Calendar;
import java.util.Date;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.reactivex.Single;

import kotlin.Pair;

public final class UpgradeChecker {
   private final RxSharedPreferences rxSharedPreferences;

   // The dialog is due again in a new month or two or more days after it was last shown.
   private final boolean isDialogDue(long timeInMillis) {
      Calendar dialogCal = Calendar.getInstance();
      dialogCal.setTime(new Date(timeInMillis));
      Calendar today = Calendar.getInstance();
      boolean due;
      // Fields 2 and 5 are Calendar.MONTH and DAY_OF_MONTH. Both the year and the month are
      // compared.
      if (today.get(Calendar.YEAR) == dialogCal.get(Calendar.YEAR) && today.get(2) == dialogCal.get(2)) {
         int todayDay = today.get(5);
         // This runs only in the same year and month. For example, if the dialog was shown on the
         // 10th, the 11th gives a difference of 1, so it is not due, and the 12th gives 2, so it
         // is due.
         if (todayDay - dialogCal.get(5) < 2) {
            due = false;
            return due;
         }
      }

      due = true;
      return due;
   }

   public Single<Pair<Boolean, String>> checkForUpgrade() {
      Preference preference = this.rxSharedPreferences.getLong("nokiaUpdateDialogTimeStamp");
      Object storedTime = preference.get();
      // The stored value is read as a Number and unboxed to a long before the date check.
      boolean due = this.isDialogDue(((Number) storedTime).longValue());
      Single result;
      if (!due) {
         result = Single.just(new Pair(Boolean.valueOf(false), ""));
         return result;
      } else {
         result = ObservableExtensions.toSingle(new UpdateChecker().fetchUpdates());
         // The due flag passed here is always true, because this branch runs only when the dialog
         // is due.
         UpgradeResponseMapper mapper = new UpgradeResponseMapper(due, preference);
         result = result.flatMap(mapper);
         return result;
      }
   }

   public UpgradeChecker(RxSharedPreferences rxSharedPreferences) {
      this.rxSharedPreferences = rxSharedPreferences;
   }
}
