package dralarix.mosayebi.termostatold;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues permission requests in one static list and shows them to the system one at a time. Each
 * handler gets its own request code, counting up from 101.
 */
public class PermissionHandler {

    private boolean isFinished;
    private String permission;
    private Activity activity;
    private int requestCode;
    private OnGrantedListener OnGrantedListener;
    private OnDeniedListener OnDeniedListener;
    private static List<PermissionHandler> requests = new ArrayList<>();
    private static int LastRequestCode = 100;
    private static boolean isFirstRequest = true;

    public PermissionHandler(Activity activity) {
        this.activity = activity;
    }

    public void request(String permission, OnGrantedListener OnGrantedListener, OnDeniedListener OnDeniedListener) {

        // Finished handlers stay in the static list, skipped by the isFinished check, until the
        // queue drains and nextRequest clears it.
        requests.add(this);

        LastRequestCode++;
        requestCode = LastRequestCode;
        this.permission = permission;
        this.OnGrantedListener = OnGrantedListener;
        this.OnDeniedListener = OnDeniedListener;

        // Only the request that finds the queue idle starts it. Later requests wait until an
        // earlier result arrives and nextRequest moves on.
        if (isFirstRequest) {
            isFirstRequest = false;
            nextRequest();
        }
    }

    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Matching is by request code, so results for codes this class did not issue are ignored.
        // The loop goes by index because a listener may queue another request.
        for (int i = 0; i < requests.size(); i++) {
            PermissionHandler request = requests.get(i);
            if (requestCode == request.requestCode) {
                // An empty result means the request was cancelled; treat it as denied
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    request.OnGrantedListener.OnGranted();
                else
                    request.OnDeniedListener.OnDenied();

                request.isFinished = true;

                nextRequest();
            }
        }
    }

    public static void nextRequest() {

        // This stops at the first unfinished request that still needs the system dialog, so only
        // one dialog is shown at a time. A permission already held counts as granted at once.
        for (int i = 0; i < requests.size(); i++) {
            PermissionHandler request = requests.get(i);
            if (!request.isFinished) {

                if (ActivityCompat.checkSelfPermission(request.activity, request.permission) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(request.activity, new String[]{request.permission}, request.requestCode);

                    return;
                }
                request.isFinished = true;
                request.OnGrantedListener.OnGranted();
            }
        }

        // The queue is drained here, so its handlers and their activities are let go, and the next
        // call to request will start it again.
        requests.clear();
        isFirstRequest = true;
    }

    public interface OnGrantedListener {
        void OnGranted();
    }

    public interface OnDeniedListener {
        void OnDenied();
    }
}
