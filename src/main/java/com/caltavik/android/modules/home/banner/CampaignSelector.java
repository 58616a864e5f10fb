/*
 * Picks which banner campaign, if any, should be shown now. findCampaign walks the company
 * setting's banner campaigns in list order. It returns the first campaign that is complete, is
 * inside its time window, is under its impression limit, and has a non-blank image. The impression
 * count is read from shared preferences, keyed by campaign id. This selector only reads that count
 * and never writes it, so whatever shows the campaign has to keep the count up to date.
 */
package com.caltavik.android.modules.home.banner;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.beans.responses.login.Banner;
import com.caltavik.android.beans.responses.login.Campaign;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.util.CalendarUtils;

import java.util.Calendar;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CampaignSelector {
   /**
    * Stateless singleton; every call depends only on its arguments.
    */
   public static final CampaignSelector instance = new CampaignSelector();

   private CampaignSelector() {
   }

   /**
    * Returns Pair(TRUE, campaign) for the first eligible campaign, or null when there is no
    * banner, no campaign list, an empty list, or no match. A non-null result therefore always
    * carries TRUE. Both arguments are checked and throw if null.
    */
   public final Pair<Boolean, Campaign> findCampaign(CompanySetting companySetting, RxSharedPreferences rxSharedPreferences) {
      Intrinsics.checkNotNullParameter(companySetting, "companySetting");
      Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
      if (companySetting.getBanner() != null) {
         Banner banner = companySetting.getBanner();
         Intrinsics.checkNotNull(banner);
         if (banner.getCampaigns() != null) {
            banner = companySetting.getBanner();
            Intrinsics.checkNotNull(banner);
            List checkedCampaigns = banner.getCampaigns();
            Intrinsics.checkNotNull(checkedCampaigns);
            if (!checkedCampaigns.isEmpty()) {
               banner = companySetting.getBanner();
               Intrinsics.checkNotNull(banner);
               List<Campaign> campaigns = banner.getCampaigns();
               Intrinsics.checkNotNull(campaigns);
               int size = campaigns.size();

               // First match wins, so list order sets priority among campaigns that are eligible
               // at the same time.
               for(int index = 0; index < size; ++index) {
                  Campaign campaign = campaigns.get(index);
                  // A campaign missing its id, start date, end date, impression limit or image
                  // field is skipped silently. The next campaign is then tried.
                  if (campaign.getId() != null) {
                     String id = campaign.getId();
                     Intrinsics.checkNotNull(id);
                     Long startDate = campaign.getStartDate();
                     if (startDate != null) {
                        startDate.longValue();
                        startDate = campaign.getStartDate();
                        Intrinsics.checkNotNull(startDate);
                        long startSeconds = startDate;
                        // Dates arrive in seconds and are turned into milliseconds for Calendar,
                        // so a startDate of 100 becomes 100000 ms.
                        long startMillis = (long)1000 * startSeconds;
                        Long endDate = campaign.getEndDate();
                        if (endDate != null) {
                           endDate.longValue();
                           endDate = campaign.getEndDate();
                           Intrinsics.checkNotNull(endDate);
                           long endSeconds = endDate;
                           long endMillis = (long)1000 * endSeconds;
                           Integer impressions = campaign.getImpressions();
                           if (impressions != null) {
                              impressions.intValue();
                              impressions = campaign.getImpressions();
                              Intrinsics.checkNotNull(impressions);
                              int maxImpressions = impressions;
                              if (campaign.getImg() != null) {
                                 String img = campaign.getImg();
                                 CalendarUtils calendarUtils = CalendarUtils.INSTANCE;
                                 Calendar start = calendarUtils.calendarFromMillis(startMillis);
                                 Calendar end = calendarUtils.calendarFromMillis(endMillis);
                                 Calendar now = CalendarUtils.currentCalendar$default(calendarUtils, null, 1, null);
                                 // The times this campaign has already been shown, looked up by
                                 // its id. The read happens before the date check, so even
                                 // out-of-window campaigns are looked up.
                                 Object storedCount = rxSharedPreferences.getInteger(id).get();
                                 Intrinsics.checkNotNullExpressionValue(storedCount, "rxSharedPreferences.getInteger(id).get()");
                                 int shownCount = ((Number)storedCount).intValue();
                                 // Both bounds are strict: a current time exactly equal to start
                                 // or end does not qualify.
                                 if (now.after(start) && now.before(end)) {
                                    int unlimited = 0;
                                    boolean belowLimit;
                                    // With a limit of 3, counts 0 to 2 pass and a count of 3
                                    // fails.
                                    if (shownCount < maxImpressions) {
                                       belowLimit = true;
                                    } else {
                                       belowLimit = false;
                                    }

                                    // a negative impression limit is never reached
                                    if (maxImpressions < 0) {
                                       unlimited = 1;
                                    }

                                    // Passes when under the limit or when the limit is negative; a
                                    // limit of -1 with a count of 50 still passes.
                                    if (belowLimit || unlimited != 0) {
                                       int imageMissing;
                                       // An image that is empty or only whitespace disqualifies
                                       // the campaign even after every other check has passed.
                                       if (img != null && !StringsKt.isBlank(img)) {
                                          imageMissing = 0;
                                       } else {
                                          imageMissing = 1;
                                       }

                                       if (imageMissing == 0) {
                                          return new Pair<>(Boolean.TRUE, campaign);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // No campaign qualified, or the banner data was absent, so callers must handle null.
      return null;
   }
}
