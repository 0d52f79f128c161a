/*
 * Builds the app's home menu and decides which ads to prepare on it. When the view is created, the
 * saved alphabet and word positions are read from the shared preferences held on MainActivity.
 * Those positions set the label and icon of two resume buttons and become navigation arguments,
 * and every menu button is wired to a navigation destination or to the store listing. Each time
 * the fragment resumes, it resets two static MainActivity flags and may preload an interstitial
 * into a static MainActivity field. It also loads a banner and shows it only when click timestamps
 * in preferences are old enough. onResume uses the banner view found in onCreateView, and the
 * Fragment lifecycle always runs that first.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import alvirio.softwarehouse.urdu.alphabets.MainActivity;
import alvirio.softwarehouse.urdu.alphabets.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Date;

/**
 * A home screen fragment with no saved state of its own: everything it shows comes from
 * MainActivity.prefs, read each time the view is created or the fragment resumes.
 */
public class HomeFragment extends Fragment {

    /**
     * These are looked up in onCreateView; setAlphabetIcon and setWordIcon write to two of them,
     * so those helpers must only run after the lookups.
     */
    Button continuePracticeButton, urduAlphabetsListButton,
            continueWordsButton, quizButton, aboutButton, buyAppButton;

    /**
     * The inflated layout, kept so the views can be found and then returned to the framework as
     * this fragment's view.
     */
    View rootView;
    /**
     * The banner is hidden, loaded and shown in onResume, and destroyed when an ad overlay closes.
     */
    AdView homeAdView;
    /**
     * Rebuilt on every loadInterstitialAd call; only that method uses it.
     */
    AdRequest adRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here too would add it twice.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // Each lookup must match an id in fragment_home; a missing id gives null and the setText
        // or setOnClickListener calls below would then throw.
        continuePracticeButton = rootView.findViewById(R.id.button_continue_practice);
        urduAlphabetsListButton = rootView.findViewById(R.id.button_urdu_alphabets_list);
        continueWordsButton = rootView.findViewById(R.id.button_continue_words);
        quizButton = rootView.findViewById(R.id.button_urdu_quiz);
        aboutButton = rootView.findViewById(R.id.button_about);
        buyAppButton = rootView.findViewById(R.id.button_buy_app);
        homeAdView = rootView.findViewById(R.id.homeAdView);

        // A missing key gives 0, the same as a fresh start. Both 0 and 38 take the start branch,
        // so only 1 to 37 show as in progress. Example: a saved 12 gives the continue label, icon
        // ic_alphabet_12 and alphabetIndex 12 in the bundle. A saved 38 gives the start label,
        // icon 0 and alphabetIndex 0.
        int savedAlphabetIndex = MainActivity.prefs.getInt("savedAlphabetIndex", 0);
        if (savedAlphabetIndex != 0 && savedAlphabetIndex != 38) {
            continuePracticeButton.setText(R.string.continue_practice);
            setAlphabetIcon(savedAlphabetIndex);
        } else {
            continuePracticeButton.setText(R.string.start_practice);
            // The start state sets icon 0 directly instead of going through setAlphabetIcon, so a
            // value outside the switch still gets an icon.
            continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_0, 0, 0, 0);
            // Reset so the bundle below sends the practice screen to the first entry rather than
            // to 38.
            savedAlphabetIndex = 0;
        }

        // Same rule as above for words, with its own preference key; the words button reuses the
        // ic_alphabet images through setWordIcon.
        int savedWordsIndex = MainActivity.prefs.getInt("savedWordsIndex", 0);
        if (savedWordsIndex != 0 && savedWordsIndex != 38) {
            continueWordsButton.setText(R.string.continue_urdu_words);
            setWordIcon(savedWordsIndex);
        } else {
            continueWordsButton.setText(R.string.start_urdu_words);
            continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_0, 0, 0, 0);
            // As with alphabets, 38 becomes 0 here so the words screen opens at the start.
            savedWordsIndex = 0;
        }

        // The bundles capture the indexes as they were when the view was created; progress saved
        // later shows up only when onCreateView runs again.
        Bundle bundleForAlphabets = new Bundle();
        bundleForAlphabets.putInt("alphabetIndex", savedAlphabetIndex);
        // Every navigation from home passes a transitionCounter of 0 to the destination.
        bundleForAlphabets.putInt("transitionCounter", 0);

        Bundle bundleForWords = new Bundle();
        bundleForWords.putInt("wordIndex", savedWordsIndex);
        bundleForWords.putInt("transitionCounter", 0);

        // createNavigateOnClickListener navigates to the given destination id with the given
        // arguments; the list, quiz and about screens get null because they take no arguments from
        // here.
        continuePracticeButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.nav_practice_alphabets, bundleForAlphabets));
        urduAlphabetsListButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.nav_urdu_alphabets, null));
        continueWordsButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.nav_learn_words, bundleForWords));
        quizButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.nav_urdu_quizzes, null));
        aboutButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.nav_about, null));
        // Opens the store page for this fixed package name through openPlayStore rather than
        // through navigation.
        buyAppButton.setOnClickListener(v -> openPlayStore("com.example.urdu.alphabet"));

        return rootView;
    }

    @Override
    public void onResume() {
        // super.onResume must come first, as the Fragment contract requires.
        super.onResume();
        // These static flags are set on every return to home, so any quiz state left over from a
        // previous screen is cleared here.
        MainActivity.exitOnBackEnabled = true;
        MainActivity.quizInProgress = false;

        // The transition count is only read here; other screens must raise it before this fragment
        // will ask for an interstitial.
        int alphabetsAndWordsTransitionCount = MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", 0);
        // Times are milliseconds since the epoch. A missing timestamp defaults to 0, which makes
        // the elapsed time very large, so first-run checks always pass.
        long timeNow = new Date().getTime();
        long lastInterstitialTime = MainActivity.prefs.getLong("lastInterstitialTimeStamp", 0);
        long timeSinceLastInterstitial = timeNow - lastInterstitialTime;

        /*
         * *************** Request (interstitial) ads only if the alphabet practice or words practice
         * *************** activity transition count is more than 4.
         * */

        if (MainActivity.interstitialAd == null) {
            // The interstitial is requested only when none is held, the count is above 4 and at
            // least 12000 ms (12 s) have passed since the stored interstitial time. Example: count
            // 5 and 20 s since the last one loads an ad; count 4 skips. This fragment only stores
            // the ad and never shows it.
            if (alphabetsAndWordsTransitionCount > 4 && timeSinceLastInterstitial >= 12000) {
                loadInterstitialAd();
            }
        }

        // Hidden first, so the banner stays invisible on this resume unless the stricter check
        // further down passes.
        homeAdView.setVisibility(View.INVISIBLE);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();

        // One timestamp per screen. This fragment writes only the home key (in onAdClosed); the
        // other six are only read here, so a recent click on any screen holds back the home
        // banner.
        long lastAdClickedHomeBanner = MainActivity.prefs.getLong("lastHomeBannerClickedTimeStamp", 0);
        long lastAdClickedAlphabetsList = MainActivity.prefs.getLong("lastListBannerClickedTimeStamp", 0);
        long lastAdClickedPractice = MainActivity.prefs.getLong("lastPracticeBannerClickedTimeStamp", 0);
        long lastAdClickedWords = MainActivity.prefs.getLong("lastWordsBannerClickedTimeStamp", 0);
        long lastAdClickedQuiz = MainActivity.prefs.getLong("lastQuizBannerClickedTimeStamp", 0);
        long lastAdClickedQuizMenu = MainActivity.prefs.getLong("lastQuizMenuBannerClickedTimeStamp", 0);
        long lastAdClickedAboutApp = MainActivity.prefs.getLong("lastAboutBannerClickedTimeStamp", 0);

        long timeSinceLastAdClickedHome = timeNow - lastAdClickedHomeBanner;
        long timeSinceLastAdClickedAlphabetsList = timeNow - lastAdClickedAlphabetsList;
        long timeSinceLastAdClickedPractice = timeNow - lastAdClickedPractice;
        long timeSinceLastAdClickedWords = timeNow - lastAdClickedWords;
        long timeSinceLastAdClickedQuiz = timeNow - lastAdClickedQuiz;
        long timeSinceLastAdClickedQuizMenu = timeNow - lastAdClickedQuizMenu;
        long timeSinceLastAdClickedAboutApp= timeNow - lastAdClickedAboutApp;

        // Load and show the banner only when no banner has been clicked recently
        if (timeSinceLastAdClickedHome > 5 * 60000 && timeSinceLastAdClickedPractice > 3 * 60000
                && timeSinceLastAdClickedWords > 3 * 60000
                && timeSinceLastAdClickedAlphabetsList > 3 * 60000
                && timeSinceLastAdClickedAboutApp > 3 * 60000
                && timeSinceLastAdClickedQuiz > 3 * 60000
                && timeSinceLastAdClickedQuizMenu > 3 * 60000) {
            // Loading needs the home banner click to be older than 5 minutes (300000 ms) and every
            // other screen's click older than 3 minutes (180000 ms).
            homeAdView.loadAd(bannerAdRequest);
        }
        if (timeSinceLastAdClickedHome > 7 * 60000 && timeSinceLastAdClickedPractice > 4 * 60000
                && timeSinceLastAdClickedWords > 4 * 60000
                && timeSinceLastAdClickedAlphabetsList > 4 * 60000
                && timeSinceLastAdClickedAboutApp > 4 * 60000
                && timeSinceLastAdClickedQuiz > 4 * 60000
                && timeSinceLastAdClickedQuizMenu > 4 * 60000) {
            // Showing uses longer windows: home above 7 minutes (420000 ms), the others above 4
            // minutes (240000 ms). These imply the load window, so a visible banner always had a
            // load requested on this resume. Example: a home click 6 minutes ago with no other
            // clicks means the banner loads but stays invisible.
            homeAdView.setVisibility(View.VISIBLE);
        }

        // A fresh listener replaces the old one on every resume. It is set after loadAd, and only
        // onAdClosed does any work.
        homeAdView.setAdListener(new AdListener() {

            // The load, failure, open and click callbacks are empty. A failed load is not retried,
            // and visibility stays as set above.
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                long timeOfClick = new Date().getTime();
                // Recording the close time restarts the home banner's 5- and 7-minute windows
                // checked on the next resume. apply writes to disk in the background, but the
                // in-memory preferences change at once, so the next read already sees the new
                // time.
                MainActivity.prefs.edit().putLong("lastHomeBannerClickedTimeStamp", timeOfClick).apply();
                // Destroyed right after recording the time, so this view does not carry on with
                // that banner.
                homeAdView.destroy();
            }
        });
    }

    /**
     * The market: scheme is handled by an installed store app. When no activity accepts it,
     * startActivity throws ActivityNotFoundException and the same listing is opened as an https
     * page instead.
     */
    public void openPlayStore(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));

        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public void loadInterstitialAd() {
        // A new request object is built each time, so concurrent calls never share one.
        adRequest = new AdRequest.Builder().build();
        // getContext is non-null here because the only call comes from onResume, when the fragment
        // is attached. Loading runs asynchronously, and the result arrives later in one of the two
        // callbacks.
        InterstitialAd.load(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        storeLoadedAd(interstitialAd);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load stores null, so the next onResume sees no ad and may
                        // request again once the count and 12 s conditions hold.
                        storeLoadedAd(null);
                    }

                    // Both outcomes end here, so the static field always holds the latest load
                    // result, or null after a failure.
                    public void storeLoadedAd(InterstitialAd interstitialAd) {
                        MainActivity.interstitialAd = interstitialAd;
                    }
                });
    }

    /**
     * Maps a saved alphabet index to the matching ic_alphabet image as the button's left drawable.
     * Only 0 to 38 have cases; any other value matches nothing and leaves the current icon
     * unchanged.
     */
    public void setAlphabetIcon(int index) {
        switch (index) {
            case 0:
                // Arguments are left, top, right, bottom; 0 means no drawable in that slot, so the
                // top, right and bottom icons are cleared.
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_0,
                        0, 0, 0);
                break;
            case 1:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_1,
                        0, 0, 0);
                break;
            case 2:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_2,
                        0, 0, 0);
                break;
            case 3:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_3,
                        0, 0, 0);
                break;
            case 4:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_4,
                        0, 0, 0);
                break;
            case 5:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_5,
                        0, 0, 0);
                break;
            case 6:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_6,
                        0, 0, 0);
                break;
            case 7:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_7,
                        0, 0, 0);
                break;
            case 8:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_8,
                        0, 0, 0);
                break;
            case 9:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_9,
                        0, 0, 0);
                break;
            case 10:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_10,
                        0, 0, 0);
                break;
            case 11:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_11,
                        0, 0, 0);
                break;
            case 12:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_12,
                        0, 0, 0);
                break;
            case 13:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_13,
                        0, 0, 0);
                break;
            case 14:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_14,
                        0, 0, 0);
                break;
            case 15:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_15,
                        0, 0, 0);
                break;
            case 16:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_16,
                        0, 0, 0);
                break;
            case 17:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_17,
                        0, 0, 0);
                break;
            case 18:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_18,
                        0, 0, 0);
                break;
            case 19:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_19,
                        0, 0, 0);
                break;
            case 20:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_20,
                        0, 0, 0);
                break;
            case 21:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_21,
                        0, 0, 0);
                break;
            case 22:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_22,
                        0, 0, 0);
                break;
            case 23:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_23,
                        0, 0, 0);
                break;
            case 24:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_24,
                        0, 0, 0);
                break;
            case 25:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_25,
                        0, 0, 0);
                break;
            case 26:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_26,
                        0, 0, 0);
                break;
            case 27:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_27,
                        0, 0, 0);
                break;
            case 28:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_28,
                        0, 0, 0);
                break;
            case 29:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_29,
                        0, 0, 0);
                break;
            case 30:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_30,
                        0, 0, 0);
                break;
            case 31:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_31,
                        0, 0, 0);
                break;
            case 32:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_32,
                        0, 0, 0);
                break;
            case 33:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_33,
                        0, 0, 0);
                break;
            case 34:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_34,
                        0, 0, 0);
                break;
            case 35:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_35,
                        0, 0, 0);
                break;
            case 36:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_36,
                        0, 0, 0);
                break;
            case 37:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_37,
                        0, 0, 0);
                break;
            // From onCreateView this case is never reached, because 38 takes the start branch
            // there.
            case 38:
                continuePracticeButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_38,
                        0, 0, 0);
                break;
        }
    }

    /**
     * The same 0 to 38 table as setAlphabetIcon, applied to the words button. It uses the
     * ic_alphabet images as well, and values outside the range leave the icon unchanged.
     */
    public void setWordIcon(int index) {
        switch (index) {
            case 0:
                // Left drawable only, at intrinsic size; the other three slots are cleared with 0.
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_0,
                        0, 0, 0);
                break;
            case 1:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_1,
                        0, 0, 0);
                break;
            case 2:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_2,
                        0, 0, 0);
                break;
            case 3:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_3,
                        0, 0, 0);
                break;
            case 4:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_4,
                        0, 0, 0);
                break;
            case 5:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_5,
                        0, 0, 0);
                break;
            case 6:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_6,
                        0, 0, 0);
                break;
            case 7:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_7,
                        0, 0, 0);
                break;
            case 8:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_8,
                        0, 0, 0);
                break;
            case 9:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_9,
                        0, 0, 0);
                break;
            case 10:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_10,
                        0, 0, 0);
                break;
            case 11:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_11,
                        0, 0, 0);
                break;
            case 12:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_12,
                        0, 0, 0);
                break;
            case 13:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_13,
                        0, 0, 0);
                break;
            case 14:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_14,
                        0, 0, 0);
                break;
            case 15:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_15,
                        0, 0, 0);
                break;
            case 16:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_16,
                        0, 0, 0);
                break;
            case 17:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_17,
                        0, 0, 0);
                break;
            case 18:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_18,
                        0, 0, 0);
                break;
            case 19:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_19,
                        0, 0, 0);
                break;
            case 20:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_20,
                        0, 0, 0);
                break;
            case 21:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_21,
                        0, 0, 0);
                break;
            case 22:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_22,
                        0, 0, 0);
                break;
            case 23:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_23,
                        0, 0, 0);
                break;
            case 24:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_24,
                        0, 0, 0);
                break;
            case 25:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_25,
                        0, 0, 0);
                break;
            case 26:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_26,
                        0, 0, 0);
                break;
            case 27:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_27,
                        0, 0, 0);
                break;
            case 28:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_28,
                        0, 0, 0);
                break;
            case 29:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_29,
                        0, 0, 0);
                break;
            case 30:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_30,
                        0, 0, 0);
                break;
            case 31:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_31,
                        0, 0, 0);
                break;
            case 32:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_32,
                        0, 0, 0);
                break;
            case 33:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_33,
                        0, 0, 0);
                break;
            case 34:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_34,
                        0, 0, 0);
                break;
            case 35:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_35,
                        0, 0, 0);
                break;
            case 36:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_36,
                        0, 0, 0);
                break;
            case 37:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_37,
                        0, 0, 0);
                break;
            // As with alphabets, onCreateView sends 38 to the start branch, so it never reaches
            // this case.
            case 38:
                continueWordsButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alphabet_38,
                        0, 0, 0);
                break;
        }
    }
}
