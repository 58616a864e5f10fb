// Stand-in for the JitPack-only RxFragmentResult library, which no registry serves.
// Written from the app's call: startForResult(Intent, Fragment, int) and the result's
// requestCode, resultCode and data.
package rxresult;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

/** Starts an activity from a headless child fragment and emits its result once. */
public final class RxFragmentResult {
    static final String TAG = "RxFragmentResult";

    private RxFragmentResult() {
    }

    public static Observable<Result> startForResult(Intent intent, Fragment fragment, int requestCode) {
        return Observable.defer(() -> {
            FragmentManager manager = fragment.getChildFragmentManager();
            ResultFragment found = (ResultFragment) manager.findFragmentByTag(TAG);
            if (found == null) {
                found = new ResultFragment();
                manager.beginTransaction().add(found, TAG).commitNow();
            }
            return found.start(intent, requestCode);
        });
    }

    /** One activity result. */
    public static final class Result {
        private final int requestCode;
        private final int resultCode;
        private final Intent data;

        public Result(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public int getResultCode() {
            return resultCode;
        }

        public Intent getData() {
            return data;
        }
    }
}
