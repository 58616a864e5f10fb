/*
 * Receives calls from page script in a WebView and turns SCORM messages into ScormEvent values on
 * the subject that the view model shares. showScore dispatches on the message name, scales scores
 * by the content's part count and signals completion. messageType and showToast only log or show a
 * toast.
 */
package com.caltavik.android.modules.content.media.scorm;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.caltavik.android.modules.content.media.embded.ScormEvent;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.vos.content.media.ScormContentVo;

import io.reactivex.subjects.PublishSubject;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScormJavascriptBridge {

 /**
  * May be null, and then manipulateEventData messages emit nothing.
  */
 private ScormContentVo scormContentVo;
 private Context context;
 private PublishSubject<ScormEvent> eventSubject;

 public ScormJavascriptBridge(ScormContentVo scormContentVo, Context mContext, PublishSubject<ScormEvent> eventSubject) {
  Intrinsics.checkNotNullParameter(mContext, "mContext");
  Intrinsics.checkNotNullParameter(eventSubject, "eventSubject");
  this.scormContentVo = scormContentVo;
  this.context = mContext;
  this.eventSubject = eventSubject;
 }

 @JavascriptInterface
 public final void messageType(String messageType) {
  if (messageType != null) {
   ErrorHandler.log("ScormJavaScriptInterface %s", "messageType : " + messageType);
  }

 }

 @JavascriptInterface
 public final void showScore(String message, String body) {
  Intrinsics.checkNotNullParameter(message, "message");
  Intrinsics.checkNotNullParameter(body, "body");
  try {
   ErrorHandler.log("ScormJavaScriptInterface %s", "message : " + message);
   ErrorHandler.log("ScormJavaScriptInterface %s", "body : " + body);
   // The switch matches String.hashCode values and each case re-checks equals, so an unknown name
   // with a colliding hash falls through to the final log.
   switch(message.hashCode()) {
    case -1602587318:
     if (message.equals("manipulateEventData")) {
      try {
       if (this.scormContentVo != null) {
        JSONObject event = new JSONObject(body);
        // Completion matches ignoring case, and a missing key counts as incomplete.
        boolean isComplete = event.has("completionStatus") && StringsKt.equals(event.getString("completionStatus"), "complete", true);
        if (event.has("score")) {
         double scorePercent = event.getDouble("score");
         PublishSubject<ScormEvent> subject = this.eventSubject;
         ScormContentVo contentVo = this.scormContentVo;
         Intrinsics.checkNotNull(contentVo);
         // The score is read as a fraction of the content parts and truncated: 0.8 with 3 parts
         // gives 2.4, stored as 2.
         int score = (int)(scorePercent * (double)contentVo.getContentParts());
         subject.onNext(new ScormEvent.ScoreUpdate(score, isComplete));
        }

        // CompleteScorm follows the ScoreUpdate, so subscribers see the score first.
        if (isComplete) {
         this.eventSubject.onNext(new ScormEvent.CompleteScorm("complete"));
        }
       }
      } catch (Exception e) {
       timber.log.Timber.d(e);
      }
      return;
     }
     break;
    case -1104340555:
     if (message.equals("completion_status")) {
      // Here the body must equal "complete" exactly, including case.
      if (TextUtils.equals("complete", body)) {
       this.eventSubject.onNext(new ScormEvent.CompleteScorm(body));
      }

      return;
     }
     break;
    case -617973016:
     if (message.equals("cmiUpdate")) {
      this.eventSubject.onNext(new ScormEvent.CmiUpdate(body));
      return;
     }
     break;
    case 3127582:
     if (message.equals("exit")) {
      this.eventSubject.onNext(new ScormEvent.ExitScorm());
      return;
     }
     break;
    case 1565502971:
     if (message.equals("scoreUpdate")) {
      // Rounds to the nearest int, so "72.5" becomes 73. A non-numeric body throws and is only
      // logged by the outer catch.
      int score = Math.round(Float.parseFloat(body));
      this.eventSubject.onNext(new ScormEvent.ScoreUpdate(score, false));
      return;
     }
     break;
    default:
     break;
    }
   timber.log.Timber.d("ScormJavaScriptInterface %s", message + " " + body);
  } catch (Exception e) {
   timber.log.Timber.d(e);
  }
 }

 @JavascriptInterface
 public final void showToast(String message) {
  Intrinsics.checkNotNullParameter(message, "message");
  // Duration 1 is Toast.LENGTH_LONG.
  Toast.makeText(this.context, message, 1).show();
 }
}
