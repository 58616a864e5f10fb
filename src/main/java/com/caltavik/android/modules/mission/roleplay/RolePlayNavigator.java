/*
 * Navigation handler for destinations that reach onUnhandledEvent from its NavEventHandler base.
 * An AllDrafts destination navigates to the role-play drafts action, putting its entity ID and
 * entity value into a bundle under fixed keys. Every other destination is passed back to the base
 * through handleEvent, along with the context stored at construction.
 */
package com.caltavik.android.modules.mission.roleplay;

import android.content.Context;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.DraftDestination;
import com.caltavik.android.navigation.NavEventHandler;

import com.splunk.android.R;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class RolePlayNavigator extends NavEventHandler implements RolePlayNavigation {
   private final Context context;

   public RolePlayNavigator(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   @Override
   protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
      if (navigationEvent instanceof DraftDestination.AllDrafts) {
         DraftDestination.AllDrafts allDrafts;
         // Java evaluates arguments left to right, so allDrafts is assigned by the cast inside the
         // first Pair before getEntityVo is called on it. The bundle keys must match the ones the
         // drafts screen reads.
         navController.navigate(R.id.action_navigate_to_role_play_drafts,
                 BundleKt.bundleOf(new Pair<>("com.caltavik:ARG:Course:ENTITY_ID",
                 (allDrafts = (DraftDestination.AllDrafts)navigationEvent).getEntityID()), new Pair<>("com.caltavik:ARG:Course:ENTITY", allDrafts.getEntityVo())), this.getNavOptions());
      } else {
         // Destinations other than AllDrafts fall through to the base's general handling, which is
         // why the context is kept.
         this.handleEvent(this.context, navController, navigationEvent);
      }

   }
}
