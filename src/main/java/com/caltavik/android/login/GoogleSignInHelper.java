/*
 * Runs Google sign-in through an activity-result round trip and exposes the outcome as an RxJava
 * stream. startSignIn stores a fresh BehaviorSubject in the shared subject field, builds the
 * client on first use, launches the sign-in intent with request code 1201 and returns that
 * subject. The host must then pass its onActivityResult call to this helper, so that
 * handleSignInResult can push a token or an error into the same subject. Connection failures also
 * reach that subject. checkSignedIn uses the same client to sign out a previously signed-in
 * account and reports the result as a Single<Boolean>.
 */
package com.caltavik.android.login;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.caltavik.android.exceptions.LoginCanceledException;
import com.splunk.android.R;

import com.google.android.gms.tasks.Task;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

public class GoogleSignInHelper implements GoogleApiClient.OnConnectionFailedListener {
  /**
   * Null until initClient first runs, and never rebuilt after that; startSignIn and checkSignedIn
   * both use it.
   */
  private GoogleSignInClient client;
  /**
   * Holds only the latest attempt's subject, because each startSignIn replaces it. A result that
   * arrives after a newer attempt has started goes to the newer subject.
   */
  private BehaviorSubject<String> subject;

  /**
   * A connection failure goes to the current attempt's subject as an IllegalStateException
   * carrying result.getErrorMessage(), followed by onComplete().
   */
  @Override
  public void onConnectionFailed(ConnectionResult result) {
    Intrinsics.checkNotNullParameter(result, "result");
    BehaviorSubject<String> currentSubject = this.subject;
    if (currentSubject != null) {
      currentSubject.onError((Throwable)(new IllegalStateException(result.getErrorMessage())));
      currentSubject = this.subject;
      if (currentSubject != null) {
        currentSubject.onComplete();
        return;
      }
    }

    // Reached only when no sign-in has started yet, because the subject field is still null; the
    // failure then throws here instead of being dropped.
    Intrinsics.throwUninitializedPropertyAccessException("mBehaviorSubject");
  }

  /**
   * The null guard means the options are applied only once. Later calls, including calls with a
   * different activity, reuse the client created with the first activity passed in.
   */
  private final void initClient(FragmentActivity activity) {
    if(client == null) {
      GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
      // The id token is requested for the web client id held in the string resources; the success
      // path in handleSignInResult emits this token.
      builder.requestIdToken(activity.getString(R.string.default_web_client_id));
      builder.requestEmail();
      builder.requestProfile();
      client = GoogleSignIn.getClient(activity,builder.build());
    }
  }

  /**
   * The subject gets one of three outcomes. Status 12501 becomes LoginCanceledException, so
   * callers can tell a cancel from an error. Other failures become IllegalStateException naming
   * the status code string. Success passes the account's id token. Every path then calls onComplete().
   */
  private final void handleSignInResult(final Intent intent) {
    // The same intent is read twice: this result decides success and supplies the status code, and
    // the GoogleSignIn task read in the else branch supplies the account.
    final GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
    Intrinsics.checkNotNullExpressionValue(result, "result");
    if (!result.isSuccess()) {
      Status status = result.getStatus();
      Intrinsics.checkNotNullExpressionValue(status, "result.status");
      // Turns the numeric status into readable text that is used only in the error message below;
      // the branch choice still compares the raw code.
      String message = GoogleSignInStatusCodes.getStatusCodeString(status.getStatusCode());
      status = result.getStatus();
      Intrinsics.checkNotNullExpressionValue(status, "result.status");
      // 12501 means the user cancelled the sign-in
      if (status.getStatusCode() != 12501) {
        BehaviorSubject<String> currentSubject = this.subject;
        if (currentSubject == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBehaviorSubject");
        }

        currentSubject.onError((Throwable)(new IllegalStateException("Google login failed due to error code " + message)));
      } else {
        BehaviorSubject<String> currentSubject = this.subject;
        if (currentSubject == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBehaviorSubject");
        }

        currentSubject.onError((Throwable)(new LoginCanceledException()));
      }

      BehaviorSubject<String> currentSubject = this.subject;
      if (currentSubject == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mBehaviorSubject");
      }

      currentSubject.onComplete();
    } else {
      // This runs only after isSuccess() is true, so the task is read only when the legacy API has
      // already reported success.
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
      Intrinsics.checkNotNullExpressionValue(task, "GoogleSignIn.getSignedInAccountFromIntent(intent)");
      final GoogleSignInAccount account = task.getResult();
      // An account with no id token is treated as a failure, not a success.
      if (account != null && account.getIdToken() != null) {
        BehaviorSubject<String> currentSubject = this.subject;
        if (currentSubject == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBehaviorSubject");
        }

        String token = account.getIdToken();
        Intrinsics.checkNotNull(token);
        currentSubject.onNext(token);
        currentSubject = this.subject;
        if (currentSubject == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBehaviorSubject");
        }

        currentSubject.onComplete();
      } else {
        // This also covers an account that exists but has no id token; it is logged and ends the
        // stream with a generic IllegalStateException.
        timber.log.Timber.e("Unexpected error occurred");
        BehaviorSubject<String> currentSubject = this.subject;
        if (currentSubject != null) {
          currentSubject.onError((Throwable)(new IllegalStateException("Google login failed due to " + "Unexpected error")));
          currentSubject = this.subject;
          if (currentSubject != null) {
            currentSubject.onComplete();
            return;
          }
        }

        Intrinsics.throwUninitializedPropertyAccessException("mBehaviorSubject");
      }
    }

  }

  /**
   * Example: signIn(fragment) calls the fragment's startActivityForResult, so the result reaches
   * that fragment, which must pass it to onActivityResult here with code 1201. A null fragment
   * makes the activity start the intent instead.
   */
  private final Observable<String> startSignIn(FragmentActivity activity, Fragment fragment) {
    // A new subject for each attempt means a previous attempt's terminal error or completion
    // cannot end this attempt's stream. Because it is a BehaviorSubject, a subscriber that arrives
    // late still receives the token.
    BehaviorSubject<String> newSubject = BehaviorSubject.create();
    Intrinsics.checkNotNullExpressionValue(newSubject, "BehaviorSubject.create()");
    this.subject = newSubject;
    this.initClient(activity);
    GoogleSignInClient signInClient = client;
    Intrinsics.checkNotNull(signInClient);
    Intent intent = signInClient.getSignInIntent();
    Intrinsics.checkNotNullExpressionValue(intent, "client!!.signInIntent");
    // 1201 is the request code expected back in onActivityResult
    if (fragment != null) {
      fragment.startActivityForResult(intent, 1201);
    } else {
      activity.startActivityForResult(intent, 1201);
    }

    BehaviorSubject<String> currentSubject = this.subject;
    if (currentSubject == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBehaviorSubject");
    }

    return currentSubject;
  }

  /**
   * resultCode is never read; success or cancel is judged only from the intent. Any other request
   * code, such as 1202, returns without touching the subject. A null intent fails the parameter
   * check before the request code is compared.
   */
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    if (requestCode == 1201) {
      this.handleSignInResult(intent);
    }

  }

  public final void prepare(FragmentActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  /**
   * A fragment that is not attached to an activity fails the not-null check below before any
   * sign-in starts.
   */
  public final Observable<String> signIn(Fragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    FragmentActivity activity = fragment.getActivity();
    Intrinsics.checkNotNull(activity);
    Intrinsics.checkNotNullExpressionValue(activity, "fragment.activity!!");
    return this.startSignIn(activity, fragment);
  }

  /**
   * Example: with no last signed-in account, the Single at once emits true. With an account,
   * nothing happens until subscription; then sign-out runs, and its completion emits true while
   * its cancellation emits false.
   */
  public final Single<Boolean> checkSignedIn(FragmentActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.initClient(activity);
    final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
    final Single<Boolean> single;
    if (account == null) {
      single = Single.just(true);
      Intrinsics.checkNotNullExpressionValue(single, "Single.just(true)");
    } else {
      // Single.create defers the work, so every subscription starts its own sign-out calls.
      single = Single.create(new SingleOnSubscribe<Boolean>() {
        @Override
        public final void subscribe(SingleEmitter<Boolean> emitter) {
          Intrinsics.checkNotNullParameter(emitter, "emitter");
          GoogleSignInClient signInClient = client;
          Intrinsics.checkNotNull(signInClient);
          // Two sign-out tasks are started, one with the completion listener and one with the
          // cancel listener. A SingleEmitter delivers only its first result, so whichever fires
          // first decides the value.
          signInClient.signOut().addOnCompleteListener(new SignInTaskCompleteListener<>(emitter));
          signInClient = client;
          Intrinsics.checkNotNull(signInClient);
          signInClient.signOut().addOnCanceledListener(new SignInCanceledListener(emitter));
        }
      });
      Intrinsics.checkNotNullExpressionValue(single, "Single.create { emitter …)\n            }\n        }");
    }

    return single;
  }

}
