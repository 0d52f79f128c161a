/*
 * Sets up the app's drawer navigation, initializes the shared preferences on first run or after an
 * upgrade, starts the ads SDK and preloads an interstitial ad, and records the screen size. Its
 * public static fields act as global state, such as prefs, the loaded interstitialAd, the screen
 * dimensions and the quiz flags. onCreate assigns prefs, appVersionCode and the screen size, so
 * those hold their defaults until it has run. Back presses go through onBackPressed, which uses
 * exitOnBackEnabled and quizInProgress to choose between a double-tap exit, a confirmation dialog
 * and the default behaviour.
 */
package alvirio.softwarehouse.urdu.alphabets;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.LayoutDirection;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import alvirio.softwarehouse.urdu.alphabets.model.StrokePoint;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Shared list of stroke points, which starts as null. StrokeBuilder's constructor replaces it
     * with an empty list, and its add methods append to it.
     */
    public static ArrayList<StrokePoint> points;

    private AppBarConfiguration navConfig;
    /**
     * The first back press sets this while exitOnBackEnabled is true, and a posted task clears it
     * 2000 ms later. A second press exits only inside that window.
     */
    boolean backPressedOnce = false;

    public static int currentAlphabetIndex = 0;

    /**
     * Read in onBackPressed, which checks exitOnBackEnabled first and only consults quizInProgress
     * when exit-on-back is off.
     */
    public static boolean quizInProgress = false;
    public static boolean exitOnBackEnabled = false;

    /**
     * Holds the last ad that loaded. loadInterstitialAd sets it asynchronously and resets it to
     * null when a load fails, so null means no ad is ready.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public boolean onSupportNavigateUp() {
        // NavigationUI.navigateUp opens the drawer on a top-level destination of navConfig and
        // otherwise pops the back stack. If it handles nothing, the default up behaviour runs.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, navConfig) || super.onSupportNavigateUp();
    }

    public static SharedPreferences prefs;

    public static int appVersionCode = 0;

    AdRequest adRequest;

    /**
     * Builds a fresh request and starts an asynchronous load, then returns at once. interstitialAd
     * changes only when one of the callbacks below runs.
     */
    public void loadInterstitialAd(){

        // Create an ad request.
        adRequest = new AdRequest.Builder().build();

        // Start loading the ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError err) {
                        // A failed load also discards any ad kept from an earlier load.
                        interstitialAd = null;
                    }
                });

    }

    @Override
    public void onBackPressed() {

        if (exitOnBackEnabled) {

            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }

            backPressedOnce = true;
            Toast.makeText(this, "Tap again to Exit", Toast.LENGTH_SHORT).show();

            // Handler() binds to the current thread's looper, which is the main thread here.
            // Presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms show the toast
            // again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        } else {
            if (quizInProgress) {
                showExitDialog();
            } else {
                super.onBackPressed();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is applied before super.onCreate so that it is in place before any view is
        // inflated.
        setTheme(R.style.AppTheme_NoActionBar);

        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences("alvirio.softwarehouse.urdu.alphabets", MODE_PRIVATE);

        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // For Keep-Awake of Screen
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Forces a left-to-right layout for the whole window, whatever direction the device locale
        // would give.
        this.getWindow().getDecorView().setLayoutDirection(LayoutDirection.LTR);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // Passing each menu ID as a set of Ids because each menu should be considered as top level destinations.
        navConfig = new AppBarConfiguration.Builder(R.id.nav_home, R.id.nav_urdu_alphabets, R.id.nav_urdu_quizzes, R.id.nav_about, R.id.nav_practice_alphabets, R.id.nav_learn_words, R.id.nav_quiz)
                .setOpenableLayout(drawer)
                .build();

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Ties the toolbar title and up button, and then the drawer items, to the navigation
        // controller, so choosing a drawer item navigates to its destination.
        NavigationUI.setupActionBarWithNavController(this, navController, navConfig);
        NavigationUI.setupWithNavController(navigationView, navController);

        // manage Shared Preferences for Alphabet (Drawables) indexing and other Persistence records
        appVersionCode = 0;
        try {
            // On NameNotFoundException, appVersionCode stays 0.
            appVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Holds the version stored by an earlier run, or 0 when none was stored. The branches
        // below compare it with appVersionCode to decide what to reset.
        int previousVersionCode = 0;
        if (prefs.contains("appVersionCode")){
            previousVersionCode = prefs.getInt("appVersionCode",0);
        }

        // firstRun defaults to true when the key is absent, so a fresh install writes every
        // default below, including zeroed best scores and four quiz results for indices 0 to 39.
        // firstRun is set to false last. Each apply updates the in-memory values at once and
        // writes to disk in the background.
        if (prefs.getBoolean("firstRun", true)) {
            prefs.edit().putInt("appVersionCode", appVersionCode).apply();
            prefs.edit().putInt("savedAlphabetIndex", 0).apply();
            prefs.edit().putInt("savedWordsIndex", 0).apply();
            prefs.edit().putInt("savedNotepadLines", 1).apply();
            prefs.edit().putString("savedNotepadColor", "GREY").apply();
            prefs.edit().putString("savedBrushColor", "BLACK").apply();

            prefs.edit().putLong("lastHomeBannerClickedTimeStamp", 0).apply();
            prefs.edit().putLong("lastListBannerClickedTimeStamp", 0).apply();
            prefs.edit().putLong("lastPracticeBannerClickedTimeStamp", 0).apply();
            prefs.edit().putLong("lastWordsBannerClickedTimeStamp", 0).apply();
            prefs.edit().putLong("lastQuizMenuBannerClickedTimeStamp", 0).apply();
            prefs.edit().putLong("lastQuizBannerClickedTimeStamp", 0).apply();
            prefs.edit().putLong("lastAboutBannerClickedTimeStamp", 0).apply();

            prefs.edit().putLong("lastInterstitialTimeStamp", 0).apply();

            for (int i = 0; i < 40; i++) {
                prefs.edit().putInt("bestScore_" + "alphabet_" + i, 0).apply();
                prefs.edit().putInt("result_" + "q1_" + i, 0).apply();
                prefs.edit().putInt("result_" + "q2_" + i, 0).apply();
                prefs.edit().putInt("result_" + "q3_" + i, 0).apply();
                prefs.edit().putInt("result_" + "q4_" + i, 0).apply();
            }
            prefs.edit().putInt("alphabetsAndWordsTransitionCount", 0).apply();
            prefs.edit().putInt("quizTransitionCount", 0).apply();

            prefs.edit().putBoolean("firstRun", false).apply();

        } else {
            // Handles a stored version below 24 that is older than the current one. For example,
            // stored 20 with current 27 resets the words index, all scores and results, both
            // transition counts and the interstitial timestamp. A stored 24 resets only the counts
            // and the timestamp, and 25 or 26 resets only the timestamp. A stored 27 or higher
            // matches no branch and leaves the stored version unchanged.
            if ((previousVersionCode < 24) && (previousVersionCode < appVersionCode)){
                prefs.edit().putInt("appVersionCode", appVersionCode).apply();
                prefs.edit().putInt("savedWordsIndex", 0).apply();

                for (int i = 0; i < 40; i++) {
                    prefs.edit().putInt("bestScore_" + "alphabet_" + i, 0).apply();
                    prefs.edit().putInt("result_" + "q1_" + i, 0).apply();
                    prefs.edit().putInt("result_" + "q2_" + i, 0).apply();
                    prefs.edit().putInt("result_" + "q3_" + i, 0).apply();
                    prefs.edit().putInt("result_" + "q4_" + i, 0).apply();
                }
                prefs.edit().putInt("alphabetsAndWordsTransitionCount", 0).apply();
                prefs.edit().putInt("quizTransitionCount", 0).apply();

                prefs.edit().putLong("lastInterstitialTimeStamp", 0).apply();

            } else if (previousVersionCode == 24) {
                prefs.edit().putInt("appVersionCode", appVersionCode).apply();

                prefs.edit().putInt("alphabetsAndWordsTransitionCount", 0).apply();
                prefs.edit().putInt("quizTransitionCount", 0).apply();

                prefs.edit().putLong("lastInterstitialTimeStamp", 0).apply();

            } else if ((previousVersionCode > 24) && (previousVersionCode < 27)) {
                prefs.edit().putInt("appVersionCode", appVersionCode).apply();
                prefs.edit().putLong("lastInterstitialTimeStamp", 0).apply();
            }

        }

        AppLovinPrivacySettings.setHasUserConsent(true, getApplicationContext());
        AppLovinPrivacySettings.setIsAgeRestrictedUser(true, getApplicationContext());

        // The completion callback is empty, and the interstitial load that follows does not wait
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        loadInterstitialAd();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are inflated into the menu, so returning true adds nothing to the toolbar.
        return true;
    }

    public static int screenWidth;
    public static int screenHeight;

    public static int sessionCounter = 0;
    public static int wordSetIndex = 0;
    public static int detachCount = 0;

    public static int currentQuestion = 0;
    public static int quizNumber = 0;
    public static int fragmentSession = 0;

    public void showExitDialog() {
        // set title
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setTitle("Please Confirm");

        // set dialog message
        alertDialogBuilder
                .setMessage("Do you want to exit the current quiz?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, (dialog, whichButton) -> {
                    // Calls the superclass back handling directly, which skips this class's
                    // override, so the quiz check does not run again. The negative button's null
                    // listener only dismisses the dialog.
                    super.onBackPressed();
                })
                .setNegativeButton(android.R.string.no, null);

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
        // The window and buttons are styled after show(), because the dialog's buttons exist only
        // once it has been shown.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorFragmentsBackground)));

        // These replace the system yes and no labels set on the builder with the app's own strings
        // and colours.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(R.string.dialog_button_yes);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setText(R.string.dialog_button_no);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorBrushRed));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

}
