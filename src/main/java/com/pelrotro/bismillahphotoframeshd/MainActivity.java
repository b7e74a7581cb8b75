/*
 * Home screen that loads a native ad and an interstitial, asks for storage and camera permissions,
 * and refreshes the cross-promotion list when the network is up and the cached list is missing or
 * stale. Images picked from the gallery or taken with the camera come back in onActivityResult as
 * file paths, which go to GalleryActivity under imgpath. Back shows the cross-promo dialog instead
 * of leaving when a cached list exists and the network is available. A new interstitial is loaded
 * each time one is dismissed.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.ImageView;

import com.pelrotro.bismillahphotoframeshd.helper.AppPreferences;
import com.pelrotro.bismillahphotoframeshd.promo.PromoLoader;

import java.io.File;

public class MainActivity extends AdBaseActivity {


    /**
     * The pick and capture request codes are matched in onActivityResult and must stay distinct.
     */
    private static int pickRequestCode = 1;
    private static int captureRequestCode = 0;
    private ImageView btnGo, btnMoreApps, btnRateUs;

    /**
     * Request code passed to requestPermissions and checked again in onRequestPermissionsResult.
     */
    int permissionRequestCode = 986;
    /**
     * All three permissions are requested together, and hasPermissions counts the set as granted
     * only if every one is.
     */
    String[] requiredPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadNativeAdAlt(R.id.rootViewGroup);
        loadInterstitialAd(true);
        new PhotoCache(getApplicationContext());
        findViewById(R.id.enterlayout);

        btnGo = (ImageView) findViewById(R.id.btn_go);
        btnMoreApps = (ImageView) findViewById(R.id.btn_moreApps);
        btnRateUs = (ImageView) findViewById(R.id.btn_rateus);

        if (PromoLoader.isNetworkAvailable(this)) {

            // A null crossapps string means no promo list has been cached yet.
            boolean isJsonNull = (AppPreferences.getString(this, "crossapps") == null);

            SharedPreferences sharedPreferences = getSharedPreferences("app_preferences",
                    MODE_PRIVATE);

            long lastSyncTime = 0;

            if (sharedPreferences.contains("lats_sync_time")) {

                lastSyncTime = sharedPreferences.getLong("lats_sync_time", 0);
            }

            // True once at least 24 * 60 * 60 * 1000 = 86,400,000 ms have passed since
            // lats_sync_time. With no stored time, lastSyncTime stays 0, so the check is true for
            // any current clock.
            boolean isItOneWeek = (System.currentTimeMillis() >= 24 * 60 * 60 *
                    1000 + lastSyncTime);

            Log.e("BaseActivity", "loadCrossPromotion: isJsonNull :" + isJsonNull);

            Log.e("BaseActivity", "loadCrossPromotion: isItOneWeek :" + isItOneWeek);

            // Loading starts when either condition holds, and only when PromoLoader reports a
            // network.
            if (isJsonNull || isItOneWeek) {
                PromoLoader.startLoading(this);
            }

        }


        // Requests only when some permission is missing, and the answer arrives in
        // onRequestPermissionsResult.
        if (!hasPermissions(this, requiredPermissions)) {
            ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode);
        } else {
            Log.e("MainActivity", "requestPermissionDialog: Granted");
        }
        // The buttons get their listeners whether or not the permissions were granted.
        btnGo.setOnClickListener(new GalleryButtonListener(this));
        btnRateUs.setOnClickListener(new RateButtonListener(this));
        btnMoreApps.setOnClickListener(new GridViewButtonListener(this));
    }

    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Pick result: the content URI is resolved to a file path through the MediaStore DATA
        // column.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            // A provider may give no cursor or no DATA column: there is no path, and nothing opens.
            if (cursor == null) {
                return;
            }
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            if (columnIndex < 0) {
                cursor.close();
                return;
            }
            String picturePath = cursor.getString(columnIndex);
            cursor.close();

            // The resolved path goes to GalleryActivity as imgpath. It is null if the column holds
            // no value.
            Intent intent = new Intent(MainActivity.this,
                    GalleryActivity.class
            );
            intent.putExtra("imgpath", picturePath);
            startActivity(intent);
        }
        // Handles only a successful capture. The path is image.tmp inside a folder named after the
        // app under the public Pictures directory.
        if (requestCode == captureRequestCode && resultCode == RESULT_OK) {
            File file = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    this.getResources().getString(R.string.app_name));
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    Log.e("ActivityHome", "Album directory not created");
                }
            }
            // The result intent is not read. The path is rebuilt from the app-named folder and the
            // fixed name image.tmp.
            File imageName = new File(file, "image.tmp");
            Intent intent = new Intent(MainActivity.this,
                    GalleryActivity.class
            );
            // NO_HISTORY keeps GalleryActivity off the back stack once the user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            System.out.println("DIRECT PATH " + imageName.getAbsolutePath());
            intent.putExtra("imgpath", imageName.getAbsolutePath());
            startActivity(intent);
        }
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Same null test as in onCreate: the dialog needs a cached crossapps list.
        boolean isJsonNull = (AppPreferences.getString(this, "crossapps") == null);
        Log.e("MainActivity", "onBackPressed: " + isJsonNull);
        // The dialog replaces the default back action. Without a network or a cached list, the
        // activity closes normally.
        if (PromoLoader.isNetworkAvailable(this)) {
            if (!isJsonNull) {
                showCrossPromoDialog();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Returns false at the first permission not granted. It returns true without checking below
     * API 23, for a null context, a null array or an empty array.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    // Opens this app's page in the system settings so permissions can be granted there.
    static void openAppSettings(MainActivity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + activity.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Resets the stored ad_count to 0 before destruction, so the next run starts counting from
        // zero.
        AppPreferences.putInt(this, "ad_count", 0);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Rechecks all three permissions instead of reading grantResults, so the dialog appears if
        // any one is still denied.
        if (requestCode == permissionRequestCode) {
            Log.e("MainActivity", "onRequestPermissionsResult: called");
            if (!hasPermissions(this, requiredPermissions)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permissions Required");
                // Not cancelable: only Go to Settings (ExitDialogListener) or Cancel
                // (DialogDismissListener) closes it.
                builder.setCancelable(false);
                builder.setMessage("Please grant required permissions in Application Settings under Permissions");
                builder.setPositiveButton("Go to Settings", new ExitDialogListener(this));
                builder.setNegativeButton("Cancel", new DialogDismissListener(this));
                builder.show();
            }
        }
    }

    @Override
    public final void onAdDismissed() {
        // Runs when the activity's onAdDismissed hook fires, as AdEventListener does after an ad
        // closes. The next interstitial is then requested at once with true.
        loadInterstitialAd(true);
    }
}
