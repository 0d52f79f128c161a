/*
 * Checks the home screen and the pref setup the app does at start. It covers the values seeded on
 * a first run and the reset on an upgrade from a version below 24. It also covers the navigation
 * buttons, the two-press back exit, the button labels and icons taken from the saved indices, and
 * the fallback from the market link to the web link. The last test checks the rules, driven by
 * timestamps, for requesting and showing the home banner. Each test seeds prefs through earlierRun
 * before startApp, then reads the results back through MainActivity.prefs.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;


import alvirio.softwarehouse.urdu.alphabets.AppTestSupport;
import alvirio.softwarehouse.urdu.alphabets.MainActivity;
import alvirio.softwarehouse.urdu.alphabets.R;
import alvirio.softwarehouse.urdu.alphabets.ui.about.AboutFragment;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppTestSupport {

    private android.app.Application context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstRunShowsHomeAndSeedsThePrefs() {
        startApp();
        assertTrue(currentFragment() instanceof HomeFragment);
        // A -1 or "" default would show up in the failure if the key had not been written, so each
        // check proves the app wrote the key.
        assertEquals(0, MainActivity.prefs.getInt("savedAlphabetIndex", -1));
        assertEquals("GREY", MainActivity.prefs.getString("savedNotepadColor", ""));
        assertEquals("BLACK", MainActivity.prefs.getString("savedBrushColor", ""));
        assertEquals(1, MainActivity.prefs.getInt("savedNotepadLines", -1));
        assertEquals(29, MainActivity.prefs.getInt("appVersionCode", -1));
        assertFalse(MainActivity.prefs.getBoolean("firstRun", true));
    }

    @Test
    public void upgradeFromBelow24ResetsScoresAndWordsIndex() {
        // Version 20 in the saved prefs makes this start an upgrade. Words index, best scores,
        // quiz results and the quiz transition count are zeroed, while the alphabet index of 9 is
        // kept.
        earlierRun().putInt("appVersionCode", 20)
                .putInt("savedWordsIndex", 7).putInt("savedAlphabetIndex", 9)
                .putInt("bestScore_alphabet_3", 80).putInt("result_q2_5", 1)
                .putInt("quizTransitionCount", 4).commit();
        startApp();
        assertEquals(29, MainActivity.prefs.getInt("appVersionCode", -1));
        assertEquals(0, MainActivity.prefs.getInt("savedWordsIndex", -1));
        assertEquals(0, MainActivity.prefs.getInt("bestScore_alphabet_3", -1));
        assertEquals(0, MainActivity.prefs.getInt("result_q2_5", -1));
        assertEquals(0, MainActivity.prefs.getInt("quizTransitionCount", -1));
        assertEquals(9, MainActivity.prefs.getInt("savedAlphabetIndex", -1));
    }

    @Test
    public void aboutButtonAndDrawerItemOpenTheirScreens() {
        startApp();
        activity.findViewById(R.id.button_about).performClick();
        idle();
        assertTrue(currentFragment() instanceof AboutFragment);

        openFromDrawer(R.id.nav_home);
        assertTrue(currentFragment() instanceof HomeFragment);
    }

    @Test
    public void backOnHomeAsksForASecondPressWithinTwoSeconds() {
        startApp();
        // The first press only shows the toast; the second press within the two-second window
        // finishes the activity.
        activity.onBackPressed();
        assertEquals("Tap again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void labelsFollowTheSavedIndices() {
        earlierRun().putInt("savedAlphabetIndex", 5).putInt("savedWordsIndex", 38).commit();
        startApp();
        Button practice = activity.findViewById(R.id.button_continue_practice);
        Button words = activity.findViewById(R.id.button_continue_words);
        assertEquals(context().getString(R.string.continue_practice), practice.getText().toString());
        // Index 0 of getCompoundDrawables is the left drawable, so the practice button shows the
        // saved letter 5.
        assertEquals(R.mipmap.ic_alphabet_5,
                shadowOf(practice.getCompoundDrawables()[0]).getCreatedFromResId());
        // Even with a saved words index of 38, the words button still shows the start label and
        // the icon of letter 0.
        assertEquals(context().getString(R.string.start_urdu_words), words.getText().toString());
        assertEquals(R.mipmap.ic_alphabet_0,
                shadowOf(words.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void buyAppFallsBackToTheWebWhenNoStoreHandlesIt() {
        startApp();
        activity.findViewById(R.id.button_buy_app).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.urdu.alphabet", market.getDataString());

        // With checkActivities(true) and resolve info added only for the web link, the market
        // intent cannot start, so the second tap has to fall back to the web link.
        shadowOf(context()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.example.urdu.alphabet"));
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        activity.findViewById(R.id.button_buy_app).performClick();
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void bannerIsRequestedAndShownOnlyByTheCloseTimeRules() {
        startApp();
        HomeFragment home = (HomeFragment) currentFragment();
        AdView banner = activity.findViewById(R.id.homeAdView);
        // Before any click timestamp is saved, a resume requests the banner and shows it.
        home.onResume();
        assertTrue(banner.isLoading());
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Each idle lets the ad request posted by that resume run before the next case.
        idle();

        // A home-banner click saved 6 minutes back still lets the banner load, but it stays
        // invisible.
        MainActivity.prefs.edit().putLong("lastHomeBannerClickedTimeStamp",
                System.currentTimeMillis() - 6 * 60000).commit();
        home.onResume();
        assertTrue(banner.isLoading());
        assertEquals(View.INVISIBLE, banner.getVisibility());
        idle();

        // A quiz-banner click saved 2 minutes back stops the request altogether, even with the
        // home-banner timestamp still in place.
        MainActivity.prefs.edit().putLong("lastQuizBannerClickedTimeStamp",
                System.currentTimeMillis() - 2 * 60000).commit();
        home.onResume();
        assertFalse(banner.isLoading());
    }
}
