/*
 * Robolectric tests of the words screen, which shows one letter set at a time with four word
 * pictures and writings, plays their sounds, and moves through sets 0 to 38. Tests seed the saved
 * set index and transition count with savePrefs before startApp and choose the status answer, then
 * read the WordsFragment's view fields directly. waitForSet counts a set as shown only when
 * MainActivity.wordSetIndex holds its index and the letter image is visible. Further tests cover a
 * status of "O", no answer, a late answer to an earlier screen, and the interstitial that shows
 * after five transitions.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import alvirio.softwarehouse.urdu.alphabets.AppTestSupport;
import alvirio.softwarehouse.urdu.alphabets.MainActivity;
import alvirio.softwarehouse.urdu.alphabets.R;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;


@RunWith(RobolectricTestRunner.class)
public class WordsFragmentTest extends AppTestSupport {


    /**
     * Goes through earlierRun so that the values are in place before startApp, and commit writes
     * them at once.
     */
    private void savePrefs(int wordsIndex, int transitions) {
        earlierRun().putInt("savedWordsIndex", wordsIndex).putInt("alphabetsAndWordsTransitionCount", transitions)
                .commit();
    }


    private WordsFragment words() {
        // The cast throws ClassCastException when another screen is current.
        return (WordsFragment) currentFragment();
    }

    private void waitForSet(int index) throws InterruptedException {
        // The letter image is hidden while sets change (see the previous tap below), so its
        // visibility together with the index marks the new set as loaded.
        waitFor(() -> words().alphabetImage.getVisibility() == View.VISIBLE
                && MainActivity.wordSetIndex == index);
    }

    private int resOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Only the most recent sound is checked, and an empty list throws.
     */
    private void assertPlayed(int rawId) {
        assertEquals(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + rawId),
                played.get(played.size() - 1));
    }

    @Test
    public void homeOpensTheSavedSetWithItsWordsSoundsAndNeighbours() throws Exception {
        savePrefs(5, 0);
        serveStatus("K");
        startApp();
        activity.findViewById(R.id.button_continue_words).performClick();
        waitForSet(5);

        WordsFragment words = words();
        // Set 5 shows ic_alphabet_5 with pictures i_5a to i_5d and writings w_5a to w_5d, in frame
        // order.
        assertEquals(R.mipmap.ic_alphabet_5, resOf(words.alphabetImage));
        ImageView[] images = {words.word1Image, words.word2Image, words.word3Image, words.word4Image};
        ImageView[] writings = {words.word1Writing, words.word2Writing, words.word3Writing, words.word4Writing};
        int[] imageIds = {R.mipmap.i_5a, R.mipmap.i_5b, R.mipmap.i_5c, R.mipmap.i_5d};
        int[] writingIds = {R.mipmap.w_5a, R.mipmap.w_5b, R.mipmap.w_5c, R.mipmap.w_5d};
        for (int i = 0; i < 4; i++) {
            assertEquals(imageIds[i], resOf(images[i]));
            assertEquals(writingIds[i], resOf(writings[i]));
        }
        // Showing a set plays its letter's sound (a_5 here) and stores the set index again.
        assertPlayed(R.raw.a_5);
        assertEquals(5, MainActivity.prefs.getInt("savedWordsIndex", -1));
        assertEquals(View.INVISIBLE, words.noInternetFrame.getVisibility());

        // A tap gives only that frame the clicked background and plays its word sound.
        words.word3Frame.performClick();
        assertEquals(R.drawable.bg_word_frame_clicked, backgroundOf(words.word3Frame));
        assertEquals(R.drawable.bg_word_frame_normal, backgroundOf(words.word1Frame));
        assertPlayed(R.raw.w_5c);
        // The clip ends before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        words.word4Frame.performClick();
        // Tapping frame 4 returns frame 3 to normal, so at most one frame is highlighted.
        assertEquals(R.drawable.bg_word_frame_normal, backgroundOf(words.word3Frame));
        assertPlayed(R.raw.w_5d);

        // Next loads set 6, saves 6 as the index and clears the highlight left on frame 4.
        words.nextButton.performClick();
        waitForSet(6);
        assertEquals(R.mipmap.ic_alphabet_6, resOf(words.alphabetImage));
        assertEquals(R.mipmap.i_6a, resOf(words.word1Image));
        assertPlayed(R.raw.a_6);
        assertEquals(6, MainActivity.prefs.getInt("savedWordsIndex", -1));
        assertEquals(R.drawable.bg_word_frame_normal, backgroundOf(words.word4Frame));

        words.previousButton.performClick();
        // Previous hides the letter image at once, before set 5 shows again.
        assertEquals(View.INVISIBLE, words.alphabetImage.getVisibility());
        waitForSet(5);
        assertEquals(R.mipmap.ic_alphabet_5, resOf(words.alphabetImage));
        assertEquals(R.mipmap.w_5d, resOf(words.word4Writing));
        // Starting from a saved 0, opening from home followed by one next and one previous leaves
        // 2 stored.
        assertEquals(2, MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", -1));
        // Every player but the current one is released, finished clips included.
        assertEquals(1, unreleasedPlayers());
    }

    @Test
    public void aFailedCheckShowsNoInternetWhileAnEarlierOneSucceeds() throws Exception {
        // The first check answers K once the second has arrived; the second is dropped after that.
        CountDownLatch secondArrived = new CountDownLatch(1);
        // The handler runs once per request, and the counter tells the first check from the
        // second.
        AtomicInteger requests = new AtomicInteger();
        serveStatus(exchange -> {
            try {
                if (requests.incrementAndGet() == 1) {
                    // The first request waits up to 10 s for the second. If the second never
                    // comes, await returns false and K is still sent as a 1-byte body.
                    secondArrived.await(10, TimeUnit.SECONDS);
                    exchange.sendResponseHeaders(200, 1);
                    exchange.getResponseBody().write('K');
                } else {
                    secondArrived.countDown();
                    // The second request sleeps 500 ms and is then closed with no response headers
                    // sent, so that check fails.
                    Thread.sleep(500);
                }
            } catch (InterruptedException e) {
                // The handler may throw only IOException, so an interrupt is wrapped in one.
                throw new IOException(e);
            }
            exchange.close();
        });
        startApp();
        openFromDrawer(R.id.nav_learn_words);
        // A second words screen, as the letter dialog opens it, while the first one's check waits.
        Bundle bundle = new Bundle();
        bundle.putInt("wordIndex", 9);
        nav().navigate(R.id.nav_learn_words, bundle);
        idle();
        WordsFragment second = words();
        // The second screen shows its no-internet frame and dialog even though the first screen's
        // check is answered K.
        waitFor(() -> second.noInternetFrame.getVisibility() == View.VISIBLE);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void learnWordsPickedInTheDrawerOverWordsOpenedFromHomeLoadsItsSet() throws Exception {
        serveStatus("K");
        startApp();
        activity.findViewById(R.id.button_continue_words).performClick();
        // With no saved preferences the set is 0.
        waitForSet(0);
        WordsFragment first = words();
        openFromDrawer(R.id.nav_learn_words);
        // The drawer entry creates a new WordsFragment rather than keeping the one opened from
        // home, and it loads set 0 again.
        assertTrue(words() != first);
        waitForSet(0);
    }

    @Test
    public void firstAndLastSetsHideTheButtonThatWouldLeaveTheRange() throws Exception {
        serveStatus("K");
        startApp();
        openFromDrawer(R.id.nav_learn_words);
        waitForSet(0);
        assertEquals(R.mipmap.ic_alphabet_0, resOf(words().alphabetImage));
        // Set 0 hides previous and keeps next.
        assertEquals(View.INVISIBLE, words().previousButton.getVisibility());
        assertEquals(View.VISIBLE, words().nextButton.getVisibility());

        Bundle bundle = new Bundle();
        bundle.putInt("wordIndex", 37);
        // Opens set 37 directly, so one next reaches 38, the last set.
        bundle.putInt("transitionCounter", 1);
        nav().navigate(R.id.nav_learn_words, bundle);
        waitForSet(37);
        words().nextButton.performClick();
        waitForSet(38);
        assertEquals(R.mipmap.ic_alphabet_38, resOf(words().alphabetImage));
        assertPlayed(R.raw.a_38);
        // Set 38 hides next and keeps previous, so the index never leaves the range 0 to 38.
        assertEquals(View.INVISIBLE, words().nextButton.getVisibility());
        assertEquals(View.VISIBLE, words().previousButton.getVisibility());
    }

    @Test
    public void withoutAnAnswerTheNoInternetFrameAndDialogShowAndTheWordsStayHidden() throws Exception {
        // Set 5 is saved, yet none of it may show without an answer.
        savePrefs(5, 0);
        // Nothing listens on port 1: the connection is refused at once.
        System.setProperty("statusUrl", "http://127.0.0.1:1/status_v29.txt");
        startApp();
        activity.findViewById(R.id.button_continue_words).performClick();
        idle();
        WordsFragment words = words();
        waitFor(() -> words.noInternetFrame.getVisibility() == View.VISIBLE);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.INVISIBLE, words.alphabetImage.getVisibility());
        assertEquals(View.INVISIBLE, words.word1Frame.getVisibility());
        assertEquals(View.INVISIBLE, words.nextButton.getVisibility());
        // The first word picture stays on the placeholder i_blank.
        assertEquals(R.mipmap.i_blank, resOf(words.word1Image));
    }

    @Test
    public void anUpgradeAnswerShowsTheUpgradeDialogAndNoWords() throws Exception {
        serveStatus("O");
        startApp();
        activity.findViewById(R.id.button_continue_words).performClick();
        idle();
        WordsFragment words = words();
        // noticeDialog may still be null until the dialog is built, so the wait checks it before
        // isShowing.
        waitFor(() -> words.noticeDialog != null && words.noticeDialog.isShowing());
        assertEquals(words.noticeDialog, ShadowDialog.getLatestDialog());
        assertEquals(View.INVISIBLE, words.alphabetImage.getVisibility());
        // An "O" answer shows the upgrade dialog instead of the no-internet frame.
        assertEquals(View.INVISIBLE, words.noInternetFrame.getVisibility());
    }

    @Test
    public void afterFiveTransitionsAnInterstitialShowsAndItsDismissalResetsTheCountAndLoadsTheSet() throws Exception {
        // Set 7 is saved with a transition count of 5, which is enough for opening the set to show
        // an interstitial.
        savePrefs(7, 5);
        serveStatus("K");
        startApp();
        FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
        boolean[] shown = new boolean[1];
        // The replacement records that show was called and keeps the callback, so the test can end
        // the ad itself.
        MainActivity.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown[0] = true;
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback c) {
                callback[0] = c;
            }
        };
        activity.findViewById(R.id.button_continue_words).performClick();
        idle();
        assertTrue(shown[0]);
        assertNotNull(callback[0]);
        // No sound has played, so the set waits until the ad is dismissed.
        assertTrue(played.isEmpty());

        // Calling the callback directly plays the part of the user closing the ad.
        callback[0].onAdDismissedFullScreenContent();
        waitForSet(7);
        assertEquals(R.mipmap.ic_alphabet_7, resOf(words().alphabetImage));
        // Dismissal resets the count to 0, stores a positive timestamp and clears
        // MainActivity.interstitialAd.
        assertEquals(0, MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", -1));
        assertTrue(MainActivity.prefs.getLong("lastInterstitialTimeStamp", 0) > 0);
        assertEquals(null, MainActivity.interstitialAd);
    }
}
