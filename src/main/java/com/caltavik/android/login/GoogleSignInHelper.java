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

import m.e.a.b.f.Task;

import p.b.Observable;
import p.b.Single;
import p.b.SingleEmitter;
import p.b.SingleOnSubscribe;
import p.b.m0.BehaviorSubject;

import s.g0.d.Intrinsics;

/**
 * Each sign-in attempt produces a String stream. The result only arrives if the host forwards
 * onActivityResult to this helper.
 */
public class GoogleSignInHelper implements GoogleApiClient.OnConnectionFailedListener {
  private GoogleSignInClient client;
  private BehaviorSubject<String> subject;

  /**
   * A connection failure goes to the current attempt's subject as an IllegalStateException
   * carrying result.X2(), followed by b().
   */
  @Override
  public void onConnectionFailed(ConnectionResult result) {
    Intrinsics.g(result, "result");
    BehaviorSubject<String> currentSubject = this.subject;
    if (currentSubject != null) {
      currentSubject.a((Throwable)(new IllegalStateException(result.X2())));
      currentSubject = this.subject;
      if (currentSubject != null) {
        currentSubject.b();
        return;
      }
    }

    Intrinsics.u("mBehaviorSubject");
  }

  /**
   * The client is built once and reused. Later calls, even with a different activity, keep the
   * first client. It is configured with the default_web_client_id string resource.
   */
  private final void initClient(FragmentActivity activity) {
    if(client == null) {
      GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.w);
      builder.d(activity.getString(R.string.default_web_client_id));
      builder.e();
      builder.b();
      client = GoogleSignIn.getClient(activity,builder.a());
    }
  }

  /**
   * The subject gets one of three outcomes. Status 12501 becomes LoginCanceledException, so
   * callers can tell a cancel from an error. Other failures become IllegalStateException naming
   * the status code string. Success passes the account's b3() value. Every path then calls b().
   */
  private final void handleSignInResult(final Intent intent) {
    final GoogleSignInResult result = Auth.f.getSignInResultFromIntent(intent);
    Intrinsics.f(result, "result");
    if (!result.b()) {
      Status status = result.a2();
      Intrinsics.f(status, "result.status");
      String message = GoogleSignInStatusCodes.getStatusCodeString(status.W2());
      status = result.a2();
      Intrinsics.f(status, "result.status");
      // 12501 means the user cancelled the sign-in
      if (status.W2() != 12501) {
        BehaviorSubject<String> currentSubject = this.subject;
        if (currentSubject == null) {
          Intrinsics.u("mBehaviorSubject");
        }

        currentSubject.a((Throwable)(new IllegalStateException("Google login failed due to error code " + message)));
      } else {
        BehaviorSubject<String> currentSubject = this.subject;
        if (currentSubject == null) {
          Intrinsics.u("mBehaviorSubject");
        }

        currentSubject.a((Throwable)(new LoginCanceledException()));
      }

      BehaviorSubject<String> currentSubject = this.subject;
      if (currentSubject == null) {
        Intrinsics.u("mBehaviorSubject");
      }

      currentSubject.b();
    } else {
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
      Intrinsics.f(task, "GoogleSignIn.getSignedInAccountFromIntent(intent)");
      final GoogleSignInAccount account = (GoogleSignInAccount) task.o(ApiException.class);
      // An account with no b3() value is treated as a failure, not a success.
      if (account != null && account.b3() != null) {
        BehaviorSubject<String> currentSubject = this.subject;
        if (currentSubject == null) {
          Intrinsics.u("mBehaviorSubject");
        }

        String token = account.b3();
        Intrinsics.e(token);
        currentSubject.e(token);
        currentSubject = this.subject;
        if (currentSubject == null) {
          Intrinsics.u("mBehaviorSubject");
        }

        currentSubject.b();
      } else {
        y.a.a.k("Unexpected error occurred");
        BehaviorSubject<String> currentSubject = this.subject;
        if (currentSubject != null) {
          currentSubject.a((Throwable)(new IllegalStateException("Google login failed due to " + "Unexpected error")));
          currentSubject = this.subject;
          if (currentSubject != null) {
            currentSubject.b();
            return;
          }
        }

        Intrinsics.u("mBehaviorSubject");
      }
    }

  }

  /**
   * Each attempt replaces the subject, so a result is always delivered to the most recent caller's
   * stream.
   */
  private final Observable<String> startSignIn(FragmentActivity activity, Fragment fragment) {
    BehaviorSubject<String> newSubject = BehaviorSubject.o1();
    Intrinsics.f(newSubject, "BehaviorSubject.create()");
    this.subject = newSubject;
    this.initClient(activity);
    GoogleSignInClient signInClient = client;
    Intrinsics.e(signInClient);
    Intent intent = signInClient.s();
    Intrinsics.f(intent, "client!!.signInIntent");
    // 1201 is the request code expected back in onActivityResult
    if (fragment != null) {
      fragment.startActivityForResult(intent, 1201);
    } else {
      activity.startActivityForResult(intent, 1201);
    }

    BehaviorSubject<String> currentSubject = this.subject;
    if (currentSubject == null) {
      Intrinsics.u("mBehaviorSubject");
    }

    return currentSubject;
  }

  /**
   * resultCode is not consulted, because the outcome is read from the intent. Other request codes
   * are ignored.
   */
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    Intrinsics.g(intent, "intent");
    if (requestCode == 1201) {
      this.handleSignInResult(intent);
    }

  }

  public final void prepare(FragmentActivity activity) {
    Intrinsics.g(activity, "activity");
  }

  /**
   * Launches from the fragment so the result returns to it; the fragment's host activity is used
   * to build the client.
   */
  public final Observable<String> signIn(Fragment fragment) {
    Intrinsics.g(fragment, "fragment");
    FragmentActivity activity = fragment.s();
    Intrinsics.e(activity);
    Intrinsics.f(activity, "fragment.activity!!");
    return this.startSignIn(activity, fragment);
  }

  /**
   * Emits true at once when no account was last signed in. Otherwise it emits true on any
   * completion and false on cancellation.
   */
  public final Single<Boolean> checkSignedIn(FragmentActivity activity) {
    Intrinsics.g(activity, "activity");
    this.initClient(activity);
    final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
    final Single<Boolean> single;
    if (account == null) {
      single = Single.just(true);
      Intrinsics.f(single, "Single.just(true)");
    } else {
      single = Single.create(new SingleOnSubscribe<Boolean>() {
        @Override
        public final void subscribe(SingleEmitter<Boolean> emitter) {
          Intrinsics.g(emitter, "emitter");
          GoogleSignInClient signInClient = client;
          Intrinsics.e(signInClient);
          signInClient.t().addOnCompleteListener(new SignInTaskCompleteListener<>(emitter));
          signInClient = client;
          Intrinsics.e(signInClient);
          signInClient.t().addOnCanceledListener(new SignInCanceledListener(emitter));
        }
      });
      Intrinsics.f(single, "Single.create { emitter …)\n            }\n        }");
    }

    return single;
  }

}
