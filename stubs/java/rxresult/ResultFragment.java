// Part of the RxFragmentResult stand-in: the headless fragment that starts the activity and
// passes its result on.
package rxresult;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ResultFragment extends Fragment {
    private final Map<Integer, PublishSubject<RxFragmentResult.Result>> pending = new HashMap<>();

    Observable<RxFragmentResult.Result> start(Intent intent, int requestCode) {
        PublishSubject<RxFragmentResult.Result> subject = PublishSubject.create();
        pending.put(requestCode, subject);
        return subject.doOnSubscribe(d -> startActivityForResult(intent, requestCode));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PublishSubject<RxFragmentResult.Result> subject = pending.remove(requestCode);
        if (subject != null) {
            subject.onNext(new RxFragmentResult.Result(requestCode, resultCode, data));
            subject.onComplete();
        }
    }
}
