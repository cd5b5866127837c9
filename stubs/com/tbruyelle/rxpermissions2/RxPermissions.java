// Stand-in for RxPermissions 2 (not the real library): emits whether all the permissions are
// granted, asking the system through a headless support fragment when some are not.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private final FragmentActivity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = (FragmentActivity) activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            // With no permissions this stub emits true, whereas the real library rejects an empty
            // request with an IllegalArgumentException.
            boolean granted = true;
            for (String p : permissions) {
                granted &= ContextCompat.checkSelfPermission(mActivity, p) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.mEmitter = emitter;
            mActivity.getSupportFragmentManager().beginTransaction()
                    .add(fragment, "RxPermissions").commitNowAllowingStateLoss();
            fragment.requestPermissions(permissions, 42);
        });
    }

    public static class RequestFragment extends Fragment {
        ObservableEmitter<Boolean> mEmitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (mEmitter != null) {
                mEmitter.onNext(granted);
                mEmitter.onComplete();
            }
        }
    }
}
