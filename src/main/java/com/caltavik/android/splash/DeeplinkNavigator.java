/*
 * Decides which screen to open once the splash flow has produced a Destination, and starts it. For
 * a deeplink destination it reads the JSON saved under the BRANCH_PAYLOAD preference and parses it
 * with Gson into a ResponseBranch. It then picks a target Uri from the payload's mail type, user
 * type, deeplink type and MtData ids, launches that Uri as a VIEW intent and asks the
 * DeeplinkRouter to clear the payload. Login, reset and setup destinations open LoginActivity with
 * different extras. A missing payload, a parse failure, an UNKNOWN type or a null result from
 * withNonNull2 falls back to openHome, which picks a home screen from the user's role.
 */
package com.caltavik.android.splash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.caltavik.android.UserSession;
import com.caltavik.android.base.activity.EmptyIntentConsumer;
import com.caltavik.android.database.enums.DeeplinkType;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.deeplink.DeeplinkTypeMatcher;
import com.caltavik.android.deeplink.MtData;
import com.caltavik.android.deeplink.ResponseBranch;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.StartDestination;
import com.caltavik.android.reviewer.home.ReviewerHomeActivity;
import com.caltavik.android.util.CommonUtilsKt;
import com.caltavik.android.vos.entity.Screen;

import java.util.Arrays;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class DeeplinkNavigator {
   /**
    * Source of the BRANCH_PAYLOAD string that handleBranchPayload reads.
    */
   private RxSharedPreferences rxPreferences;
   /**
    * Parses that payload string into a ResponseBranch.
    */
   private Gson gson;
   /**
    * Builds the deeplink URLs and holds the stored payload; clearPayload is called on it once a
    * payload has been routed.
    */
   private DeeplinkRouter deeplinkUtils;
   /**
    * Supplies the role used by openHome and the company URL used for asset links.
    */
   private final UserSession userContext;

   public DeeplinkNavigator(RxSharedPreferences rxPreferences, Gson gson, DeeplinkRouter deeplinkUtils, UserSession userContext) {
      this.rxPreferences = rxPreferences;
      this.gson = gson;
      this.deeplinkUtils = deeplinkUtils;
      this.userContext = userContext;
   }

   /**
    * The inner handler and the reset-password configurer reach the router through this getter on
    * the outer instance.
    */
   public final DeeplinkRouter getDeeplinkUtils() {
      return this.deeplinkUtils;
   }

   public final UserSession getUserContext() {
      return this.userContext;
   }

   /**
    * Dispatches on the concrete StartDestination type; any other Destination, including null,
    * starts nothing.
    */
   public final void handleNavigationEvent(Activity activity, Destination navigationEvent) {
      if (navigationEvent instanceof StartDestination.Deeplink) {
         this.handleBranchPayload(activity);
      } else if (navigationEvent instanceof StartDestination.Reset) {
         this.openLoginResetPassword(activity);
      } else if (navigationEvent instanceof StartDestination.Setup) {
         this.openLoginSetUp(activity);
      } else if (navigationEvent instanceof StartDestination.Login) {
         this.openLogin(activity);
      }

   }

   /**
    * The role is matched first by hash code and then by equals, so a hash match alone never
    * selects a screen. The role must be non-null, because hashCode is called on it directly.
    * "learner" and "reviewer" open their home activities with EmptyIntentConsumer, and any other
    * value takes the fallback. Example: "Learner" with a capital L fails equals and gets the
    * fallback. Every branch finishes the calling activity after starting the next one.
    */
   private final void openHome(Activity activity) {
      Intent intent;
      byte nextActivity;
      String role = this.userContext.getUserRole();
      int roleHash = role.hashCode();
      if (roleHash != -261190139) {
         if (roleHash == 50780657 && role.equals("learner")) {
            nextActivity = 0;
         } else {
            nextActivity = -1;
         }
      } else {
         if (role.equals("reviewer")) {
            nextActivity = 1;
         } else {
            nextActivity = -1;
         }
      }

      Function1 configurer;
      if (nextActivity != 0) {
         if (nextActivity != 1) {
            // unknown role: open the learner home in a fresh task
            configurer = (Function1)HomeIntentConfigurer.INSTANCE;
            intent = new Intent(activity, LearnerHomeActivity.class);
            configurer.invoke(intent);
         } else {
            configurer = (Function1)EmptyIntentConsumer.INSTANCE;
            intent = new Intent(activity, ReviewerHomeActivity.class);
            configurer.invoke(intent);
         }

         // Finishing takes the current activity off the back stack after the home screen starts.
         activity.startActivity(intent, null);
         activity.finish();
      } else {
         configurer = (Function1)EmptyIntentConsumer.INSTANCE;
         intent = new Intent(activity, LearnerHomeActivity.class);
         configurer.invoke(intent);
         activity.startActivity(intent, null);
         activity.finish();
      }

   }

   /**
    * Wraps a Uri in an ACTION_VIEW intent that starts in a new task and clears the existing one,
    * so the system picks the activity that handles the Uri.
    */
   private final Intent createViewIntent(Uri uri) {
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      return intent;
   }

   /**
    * Picks a reviewer-facing target. When isInvalidInput rejects the ids, coaching types go to the
    * coaching dashboard and all others go to the mission dashboard. Otherwise the router builds a
    * details URL from both ids and the router's own user id. The default label sits between the
    * cases, but Java matches labels regardless of their position, so
    * PERFORMANCE_EVALUATION_COACHING still reaches its own case.
    */
   private final Uri buildDeeplinkUri(DeeplinkType deeplinkType, String id, String learnerId) {
      Uri deeplinkUri;
      switch(deeplinkType) {
      case ONE_TO_ONE_COACHING:
         deeplinkUri = this.isInvalidInput(id, learnerId) ? Uri.parse("app://deeplink.example/coachingDashboard") : Uri.parse(this.deeplinkUtils.coachingReviewDetailsUrl(id, learnerId, this.deeplinkUtils.getUserContext().getUserId(), "", false));
         break;
      default:
         deeplinkUri = this.isInvalidInput(id, learnerId) ? Uri.parse("app://deeplink.example/missionDashboard") : Uri.parse(this.deeplinkUtils.missionReviewDetailsUrl(id, learnerId, this.deeplinkUtils.getUserContext().getUserId(), "", false));
         break;
      case PERFORMANCE_EVALUATION_COACHING:
         deeplinkUri = this.isInvalidInput(id, learnerId) ? Uri.parse("app://deeplink.example/coachingDashboard") : Uri.parse(this.deeplinkUtils.competencyReviewDetailsUrl(id, learnerId, this.deeplinkUtils.getUserContext().getUserId(), ""));
      }

      return deeplinkUri;
   }

   private final Uri buildSeriesUri(String seriesId) {
      if (seriesId == null) {
         seriesId = "";
      }

      boolean isNullSeries;
      if (!(seriesId.length() == 0)) {
         isNullSeries = false;
      } else {
         isNullSeries = true;
      }

      if (isNullSeries) {
         Timber.e("seriesId is Null");
      }

      String format = "app://deeplink.example/seriesdetails?seriesId=%1s&viaDeeplink=%2s";
      Object[] args = new Object[]{seriesId, String.valueOf(true)};
      String seriesUrl = String.format(format, Arrays.copyOf(args, args.length));
      return Uri.parse(seriesUrl);
   }

   /**
    * Unlike openHome, this does not call finish; the clear-task flag set by the configurer clears
    * the current task instead.
    */
   private final void openLogin(Activity activity) {
      Function1 configurer = (Function1)LoginIntentConfigurer.INSTANCE;
      Intent intent = new Intent(activity, LoginActivity.class);
      configurer.invoke(intent);
      activity.startActivity(intent, null);
   }

   private final void openLoginResetPassword(Activity activity) {
      final class ResetPasswordConfigurer extends Lambda implements Function1 {
         ResetPasswordConfigurer() {
            super(1);
         }

         public final void configure(Intent $receiver) {
            $receiver.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            $receiver.putExtra("com.caltavik:ARGS:LoginActivity:RESET_PASSWORD_PAGE", true);
            $receiver.putExtra("Intent:com.caltavik.BRANCH_RESPONSE", DeeplinkNavigator.this.getDeeplinkUtils().getStoredPayload());
         }

         @Override
         public Object invoke(Object intent) {
            this.configure((Intent)intent);
            return Unit.INSTANCE;
         }
      }

      // The configurer copies the stored payload into the intent when it is invoked, so that copy
      // happens before clearPayload below.
      Function1 configurer = (Function1)(new ResetPasswordConfigurer());
      Intent intent = new Intent(activity, LoginActivity.class);
      configurer.invoke(intent);
      activity.startActivity(intent, null);
      this.deeplinkUtils.clearPayload();
   }

   /**
    * Works like openLogin, but its configurer also sets the set-up page extra; the payload is not
    * cleared here.
    */
   private final void openLoginSetUp(Activity activity) {
      Function1 configurer = (Function1)SetUpIntentConfigurer.INSTANCE;
      Intent intent = new Intent(activity, LoginActivity.class);
      configurer.invoke(intent);
      activity.startActivity(intent, null);
   }

   /**
    * Case-sensitive check used by isInvalidInput; any comma in the entity id makes it invalid.
    */
   private final boolean containsComma(String $this$containsComma) {
      return StringsKt.contains($this$containsComma, ",", false);
   }

   private final void launchUri(Activity activity, Uri uri) {
      activity.startActivity(this.createViewIntent(uri));
      activity.finish();
   }

   /**
    * The target starts as learnerHome and is held in an ObjectRef so the handler below can replace
    * it. Without a stored payload the user goes straight to openHome.
    */
   private final void handleBranchPayload(final Activity activity) {
      final ObjectRef navigationUri = new ObjectRef();
      Uri learnerHome = Uri.parse("app://deeplink.example/learnerHome");
      navigationUri.element = learnerHome;
      Preference<String> payloadPreference = this.rxPreferences.getString("BRANCH_PAYLOAD");
      if (!payloadPreference.isSet()) {
         this.openHome(activity);
      } else {
         try {
            // Reading and parsing happen inside the try, so malformed JSON or a type mismatch
            // lands in the catch and sends the user home.
            Object storedPayload = this.rxPreferences.getString("BRANCH_PAYLOAD").get();
            String payloadJson = (String)storedPayload;
            final ResponseBranch responseBranch = this.gson.fromJson(payloadJson, ResponseBranch.class);
            // Called with the payload's deeplink type and mail type. Missing entity, series and
            // learner ids become empty strings. The checks run in order and the first match wins:
            // bulk module invite, then competency or review event, then JIT assignment, then
            // reviewer user or coaching learner event, and last the deeplink type.
            Function2 handler = new Function2() {
               public final void handle(DeeplinkType deeplinkType, String mailType) {
                  MtData entityData = responseBranch.getMtData();
                  String learnerId = "";
                  String entityId;
                  if (entityData == null || (entityId = entityData.getEntityId()) == null) {
                     entityId = "";
                  }

                  MtData seriesData = responseBranch.getMtData();
                  String seriesId;
                  if (seriesData == null || (seriesId = seriesData.getSeriesId()) == null) {
                     seriesId = "";
                  }

                  MtData learnerData = responseBranch.getMtData();
                  if (learnerData != null) {
                     String storedLearnerId = learnerData.getLearnerId();
                     if (storedLearnerId != null) {
                        learnerId = storedLearnerId;
                     }
                  }

                  if (Intrinsics.areEqual(mailType, "bulk_module_invite")) {
                     navigationUri.element = DeeplinkNavigator.this.buildSeriesUri(seriesId);
                  } else if (DeeplinkTypeMatcher.INSTANCE.isCompetencyOrReviewEvent(mailType)) {
                     navigationUri.element = DeeplinkNavigator.this.getDeeplinkUtils().entityDetailsUri(entityId, String.valueOf(true), String.valueOf(false), seriesId, String.valueOf(false), "", Screen.DEEPLINK.name());
                  } else if (Intrinsics.areEqual(responseBranch.getJitAssignment(), Boolean.TRUE)) {
                     // Differs from the competency branch only in passing true as the third
                     // argument.
                     navigationUri.element = DeeplinkNavigator.this.getDeeplinkUtils().entityDetailsUri(entityId, String.valueOf(true), String.valueOf(true), seriesId, String.valueOf(false), "", Screen.DEEPLINK.name());
                  } else if (DeeplinkTypeMatcher.INSTANCE.isReviewerType(responseBranch.getUserType()) || DeeplinkTypeMatcher.INSTANCE.isCoachingLearnerEvent(mailType)) {
                     // buildDeeplinkUri falls back to a dashboard when the ids are unusable.
                     navigationUri.element = DeeplinkNavigator.this.buildDeeplinkUri(deeplinkType, entityId, learnerId);
                  } else {
                     switch(deeplinkType) {
                     case ASSET:
                        MtData basePathData = responseBranch.getMtData();
                        String basePath;
                        if (basePathData != null) {
                           basePath = basePathData.getBasePath();
                        } else {
                           basePath = null;
                        }

                        MtData relativePathData = responseBranch.getMtData();
                        String relativePath = null;
                        if (relativePathData != null) {
                           relativePath = relativePathData.getRelativePath();
                        }

                        // both parts of the asset location are needed, otherwise the default stays
                        if (basePath != null && !StringsKt.isBlank(basePath) && relativePath != null && !StringsKt.isBlank(relativePath)) {
                           // The asset URL is built from the user's company URL plus both paths,
                           // then wrapped by webViewUri.
                           navigationUri.element = DeeplinkNavigator.this.getDeeplinkUtils().webViewUri(DeeplinkNavigator.this.getDeeplinkUtils().buildAssetHubUrl(DeeplinkNavigator.this.getUserContext().getCompanyUrl(), basePath, relativePath), true);
                        }
                        break;
                     case SERIES:
                        navigationUri.element = DeeplinkNavigator.this.buildSeriesUri(seriesId);
                        break;
                     case ACCREDITATION:
                        MtData accreditationData = responseBranch.getMtData();
                        String accreditationId = accreditationData != null ? accreditationData.getAccreditationId() : null;
                        String accreditationUrl = String.format("app://deeplink.example/accreditation?accreditationId=%1s", Arrays.copyOf(new Object[]{accreditationId}, 1));
                        navigationUri.element = Uri.parse(accreditationUrl);
                        break;
                     case UNKNOWN:
                        // Goes home and clears the payload, then returns so the launch below is
                        // skipped.
                        DeeplinkNavigator.this.openHome(activity);
                        DeeplinkNavigator.this.getDeeplinkUtils().clearPayload();
                        return;
                     default:
                        // Any other type opens entity details with the same arguments as the
                        // competency branch.
                        navigationUri.element = DeeplinkNavigator.this.getDeeplinkUtils().entityDetailsUri(entityId, String.valueOf(true), String.valueOf(false), seriesId, String.valueOf(false), "", Screen.DEEPLINK.name());
                     }
                  }

                  // REINFORCEMENT replaces whatever Uri was chosen above. With both ids blank it
                  // goes home; otherwise it opens entity details. Example: entityId "" and
                  // seriesId "" call openHome, while entityId "9" launches the details for 9.
                  // Every other type launches the Uri chosen above.
                  if (responseBranch.getDeeplinkType() != DeeplinkType.ACCREDITATION && responseBranch.getDeeplinkType() == DeeplinkType.REINFORCEMENT) {
                     boolean seriesBlank = seriesId == null || StringsKt.isBlank(seriesId);
                     boolean entityBlank = entityId == null || StringsKt.isBlank(entityId);
                     if (seriesBlank && entityBlank) {
                        DeeplinkNavigator.this.openHome(activity);
                     } else {
                        navigationUri.element = DeeplinkNavigator.this.getDeeplinkUtils().entityDetailsUri(entityId, String.valueOf(true), String.valueOf(false), seriesId, String.valueOf(false), "", Screen.DEEPLINK.name());
                        DeeplinkNavigator.this.launchUri(activity, (Uri)navigationUri.element);
                     }
                  } else {
                     DeeplinkNavigator.this.launchUri(activity, (Uri)navigationUri.element);
                  }

                  // Runs on every path through the handler except UNKNOWN, which clears the
                  // payload itself before returning.
                  DeeplinkNavigator.this.getDeeplinkUtils().clearPayload();
               }

               @Override
               public Object invoke(Object deeplinkType, Object mailType) {
                  this.handle((DeeplinkType)deeplinkType, (String)mailType);
                  return Unit.INSTANCE;
               }
            };
            if (CommonUtilsKt.withNonNull2(responseBranch.getDeeplinkType(), responseBranch.getMailType(), handler) == null) {
               this.openHome(activity);
            }
         } catch (Exception e) {
            // Any exception thrown in the try, including a Gson parse failure, is logged and the
            // user is sent home.
            Timber.e(e, "Error occurred while fetching branch content");
            this.openHome(activity);
         }
      }

   }

   /**
    * Returns true when entityId contains a comma or either id is empty. Examples: ("12","7") gives
    * false, while ("1,2","7") and ("12","") give true. A comma in learnerId alone is not checked.
    */
   private final boolean isInvalidInput(String entityId, String learnerId) {
      boolean invalid;
      label15: {
         if (!this.containsComma(entityId)) {
            boolean empty;
            label13: {
               empty = false;
               if (entityId.length() == 0) {
                  empty = true;
               }

               if (!empty) {
                  empty = false;
                  break label13;
               }
            }

            if (!empty) {
               if (learnerId.length() == 0) {
                  empty = true;
               } else {
                  empty = false;
               }

               if (!empty) {
                  invalid = false;
                  break label15;
               }
            }
         }

         invalid = true;
      }

      return invalid;
   }
}
