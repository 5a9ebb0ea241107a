/*
 * Shows a splash layout, then sends the user on to DeviceActivity, either after a fixed delay or
 * after the storage permission is granted. onCreate checks WRITE_EXTERNAL_STORAGE. When it is
 * already held, the move is posted after _splashTime; when it is denied, six permission requests
 * are made through PermissionHandler. Of the listener bodies in this file, only the
 * WRITE_EXTERNAL_STORAGE grant listener does anything: it posts the same move after 100 ms.
 * onRequestPermissionsResult forwards each answer from the system to PermissionHandler, the class
 * the requests were made through.
 */
package dralarix.mosayebi.termostatold;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

public class SplashActivity extends EnhancedActivity {
    /**
     * Delay in milliseconds before leaving the splash. It is used only when storage access is
     * already granted at startup; the grant listener uses its own 100 ms delay instead.
     */
    private int _splashTime=3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any permission prompt is requested, so the splash is what shows
        // behind the system dialogs.
        setContentView(R.layout.activity_splash);

        // The storage write permission alone decides the path. The other permissions asked for
        // below do not affect whether the splash moves on.
        int permissionCheckWRITE = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);//permission
        // The six requests are issued one after another without waiting for each answer. The
        // write-storage request comes last, and it is the only one wired to move the app forward.
        if(permissionCheckWRITE == PackageManager.PERMISSION_DENIED) {
            // Requesting permission
            requestForRECEIVE_SMSPermission();
            requestForREAD_SMSPermission();
            requestForSEND_SMSPermission();
            requestForREAD_PHONE_STATEPermission();
            requestForREAD_EXTERNAL_STORAGEPermission();
            requestForWRITE_EXTERNAL_STORAGEPermission();
        }
        else if (permissionCheckWRITE == PackageManager.PERMISSION_GRANTED){
            // splachThread is only used as a Runnable: the thread is never started, so run
            // executes on the thread that owns the Handler. A Handler built with no arguments in
            // onCreate is tied to the main thread's Looper, which is where startActivity and
            // finish then run. Example: with access already granted, DeviceActivity opens 3000 ms
            // after onCreate.
            Runnable runnable = new splachThread();
            new Handler().postDelayed(runnable,_splashTime);
        }

    }
    /**
     * Builds a fresh PermissionHandler bound to this activity and asks for a single permission.
     * Both listeners are empty, so the answer changes nothing here. The other requestFor helpers
     * follow the same shape with a different permission.
     */
    private void requestForINTERNETPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(Manifest.permission.INTERNET,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied() {

                    }

                });

    }

    private void requestForACCESS_NETWORK_STATEPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(Manifest.permission.ACCESS_NETWORK_STATE,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied() {

                    }

                });

    }

    /**
     * Called from onCreate when storage is denied. A grant or denial of RECEIVE_SMS has no effect
     * on leaving the splash.
     */
    private void requestForRECEIVE_SMSPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(Manifest.permission.RECEIVE_SMS
                ,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied(){

                    }

                });

    }

    private void requestForREAD_SMSPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(Manifest.permission.READ_SMS
                ,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied() {

                    }

                });

    }

    private void requestForSEND_SMSPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(Manifest.permission.SEND_SMS
                ,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied(){

                    }

                });

    }

    private void requestForREAD_PHONE_STATEPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(Manifest.permission.READ_PHONE_STATE
                ,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied() {

                    }

                });

    }


    private void requestForWRITE_SETTINGSPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(Manifest.permission.WRITE_SETTINGS
                ,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied() {

                    }

                });

    }

    private void requestForCHANGE_WIFI_STATEPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(Manifest.permission.CHANGE_WIFI_STATE
                ,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied() {

                    }

                });

    }

    private void requestForACCESS_WIFI_STATEPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(
                Manifest.permission.ACCESS_WIFI_STATE
                ,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied() {

                    }

                });

    }

    private void requestForVIBRATEPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(
                Manifest.permission.VIBRATE
                ,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied() {

                    }

                });

    }

    /**
     * Requested just before the write permission; its result is ignored because both listeners are
     * empty.
     */
    private void requestForREAD_EXTERNAL_STORAGEPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(
                Manifest.permission.READ_EXTERNAL_STORAGE
                ,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied() {

                    }

                });

    }

    /**
     * The only request whose outcome moves the app on. It is issued last in onCreate, and its
     * grant listener starts the hand-off to DeviceActivity.
     */
    private void requestForWRITE_EXTERNAL_STORAGEPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                ,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {
                        // Continue to the device screen once storage access is granted
                        Runnable runnable = new splachThread();
                        // A 100 ms delay is used here in place of _splashTime. new Handler() binds
                        // to the Looper of the thread running this listener, so the move to
                        // DeviceActivity happens on that thread.
                        new Handler().postDelayed(runnable,100);

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    // Left empty: when storage is refused, nothing schedules the move, and the
                    // splash screen remains open.
                    @Override
                    public void OnDenied() {

                    }

                });

    }

    private void requestForMEDIA_CONTENT_CONTROLPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(
                Manifest.permission.MEDIA_CONTENT_CONTROL
                ,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied() {

                    }

                });

    }

    private void requestForWAKE_LOCKPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(
                Manifest.permission.WAKE_LOCK
                ,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied() {

                    }

                });

    }

    private void requestForSET_ALARMPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(
                Manifest.permission.SET_ALARM
                ,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied() {

                    }

                });

    }

    private void requestForRECEIVE_BOOT_COMPLETEDPermission() {
        PermissionHandler permissionAsker = new PermissionHandler(this);
        permissionAsker.request(Manifest.permission.RECEIVE_BOOT_COMPLETED
                ,
                new PermissionHandler.OnGrantedListener() {
                    @Override
                    public void OnGranted() {

                    }
                }, new PermissionHandler.OnDeniedListener() {

                    @Override
                    public void OnDenied() {

                    }

                });

    }


    /**
     * Extends Thread but is only ever posted to a Handler, so only its run method is used. run
     * opens DeviceActivity and finishes the splash, so pressing back there does not return to it.
     */
    class splachThread extends Thread{
        @Override
        public void run() {

            Intent main = new Intent(SplashActivity.this, DeviceActivity.class);
            startActivity(main);
            finish();
        }
    }
    /**
     * Hands each permission answer to PermissionHandler's static handler before the base class.
     * The requests in this activity were made through that class, and this callback is how the
     * system delivers their answers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionHandler.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
    }

}
