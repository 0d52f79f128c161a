/*
 * Drives the letter practice screen. A letter loads, the status check answers, the guide animates
 * onto the 900x900 pad, and only then does the pad take touches and the next button show. Strokes
 * are replayed as touch events. Each stroke is scored in the background, and evaluationCount falls
 * to 0 when scoring is done. Statics on PracticeAlphabetsFragment and MainActivity carry the
 * bitmaps, brush color, status flags, current index and interstitial between steps. The helpers
 * reset a flag before each load and wait for the answer to change it. Other tests cover the tool
 * buttons, the words dialog, short StrokeBuilder diagonals, the upgrade and no-connection answers,
 * and the interstitial shown on the fifth transition.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import alvirio.softwarehouse.urdu.alphabets.AppTestSupport;
import alvirio.softwarehouse.urdu.alphabets.MainActivity;
import alvirio.softwarehouse.urdu.alphabets.R;
import alvirio.softwarehouse.urdu.alphabets.stroke.StrokeBuilder;
import alvirio.softwarehouse.urdu.alphabets.ui.practice2.WordPracticeDialog;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PracticeAlphabetsFragmentTest extends AppTestSupport {

    /** Sounds last 5 s, so the letter's sound still plays once the screen has opened. */
    @Before
    public void longSounds() {
        // JUnit runs the base class's @Before first, so this provider replaces the 200 ms one. The
        // player list is still filled, but played stays empty in these tests.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    @Test
    public void tracingAnimatesTheGuideScoresStrokesAndMovesBetweenLetters() throws Exception {
        serveStatus("K");
        startApp();
        PracticeAlphabetsFragment f = loadWithK(() -> activity.findViewById(R.id.button_continue_practice).performClick());
        // a_0 is the first letter's sound; with a 5 s duration it is still playing after the load.
        assertTrue(players.stream().anyMatch(p -> shadowOf(p).getSourceResId() == R.raw.a_0 && p.isPlaying()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // After 200 ms only the top of the guide, at pad (450, 300), has been drawn; the point at
        // (450, 600) comes later.
        assertEquals(PracticeAlphabetsFragment.brushColor, PracticeAlphabetsFragment.drawingBitmap.getPixel(450, 300));
        assertNotEquals(PracticeAlphabetsFragment.brushColor, PracticeAlphabetsFragment.drawingBitmap.getPixel(450, 600));
        assertEquals(View.INVISIBLE, f.nextButton.getVisibility());
        // The pad takes no touches while the guide is still animating.
        assertNull(shadowOf(f.notepadView).getOnTouchListener());
        animate();
        assertEquals(PracticeAlphabetsFragment.brushColor, PracticeAlphabetsFragment.drawingBitmap.getPixel(450, 600));
        assertEquals(View.VISIBLE, f.nextButton.getVisibility());
        assertNotNull(shadowOf(f.notepadView).getOnTouchListener());

        // Along the guide: three stars (the third, gold, at x 150..190) and a saved best.
        stroke(f, 450, 300, 450, 375, 450, 450, 450, 525, 450, 600);
        int best = MainActivity.prefs.getInt("bestScore_alphabet_0", 0);
        assertTrue("score " + best, best >= 80);
        assertEquals(color(R.color.colorGold), PracticeAlphabetsFragment.drawingBitmap.getPixel(170, 826));
        // Far from the guide: the bar stays shaded and the best is kept.
        stroke(f, 150, 750, 450, 750, 750, 750);
        assertEquals(color(R.color.colorBrushBlack), PracticeAlphabetsFragment.drawingBitmap.getPixel(450, 20));
        assertEquals(best, MainActivity.prefs.getInt("bestScore_alphabet_0", 0));

        // Next moves to letter 1, saves it and counts one transition.
        loadWithK(() -> f.nextButton.performClick());
        assertEquals(1, MainActivity.prefs.getInt("savedAlphabetIndex", -1));
        assertEquals(1, MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", -1));
        animate();
        assertEquals(View.VISIBLE, f.previousButton.getVisibility());
        loadWithK(() -> f.previousButton.performClick());
        assertEquals(0, MainActivity.prefs.getInt("savedAlphabetIndex", -1));
    }

    @Test
    public void practicePickedInTheDrawerOverPracticeOpenedFromHomeGetsItsPad() throws Exception {
        serveStatus("K");
        startApp();
        PracticeAlphabetsFragment first = loadWithK(() -> activity.findViewById(R.id.button_continue_practice).performClick());
        animate();
        PracticeAlphabetsFragment f = loadWithK(() -> openFromDrawer(R.id.nav_practice_alphabets));
        assertNotEquals(first, f);
        animate();
        assertEquals(View.VISIBLE, f.nextButton.getVisibility());
        assertNotNull(shadowOf(f.notepadView).getOnTouchListener());
    }

    @Test
    public void toolsUndoTheLastStrokeAndCycleAndSaveTheSettings() throws Exception {
        serveStatus("K");
        startApp();
        PracticeAlphabetsFragment f = loadWithK(() -> openFromDrawer(R.id.nav_practice_alphabets));
        animate();
        stroke(f, 450, 300, 450, 600);
        stroke(f, 200, 750, 700, 750);
        // Erase removes only the last stroke, the horizontal one at y = 750. The score is then
        // worked out again, so the test waits before reading the reference bitmap.
        f.eraseButton.performClick();
        awaitScore();
        // A pixel of 0 is fully transparent, so nothing is left of the erased stroke, while the
        // vertical stroke at (450, 450) remains.
        assertEquals(0, PracticeAlphabetsFragment.referenceBitmap.getPixel(450, 750));
        assertNotEquals(0, PracticeAlphabetsFragment.referenceBitmap.getPixel(450, 450));

        // One tap moves the pad from the first-run GREY to YELLOW, and the brush below from BLACK
        // to BLUE. Each choice is saved at once.
        f.padColorButton.performClick();
        assertEquals("YELLOW", MainActivity.prefs.getString("savedNotepadColor", ""));
        assertEquals(color(R.color.colorNotepadYellow), ((ColorDrawable) f.notepadView.getBackground()).getColor());
        f.brushButton.performClick();
        assertEquals("BLUE", MainActivity.prefs.getString("savedBrushColor", ""));
        assertEquals(color(R.color.colorBrushBlue), PracticeAlphabetsFragment.brushColor);
        // First run saves style 1 (the 600 line only); the next style, 2, adds the 450 line.
        assertNotEquals(color(R.color.colorNotepadLines), PracticeAlphabetsFragment.drawingBitmap.getPixel(50, 450));
        f.liningButton.performClick();
        assertEquals(2, MainActivity.prefs.getInt("savedNotepadLines", -1));
        assertEquals(color(R.color.colorNotepadLines), PracticeAlphabetsFragment.drawingBitmap.getPixel(50, 450));
    }

    @Test
    public void wordsButtonOpensTheLettersWordsAndATapHighlightsAndPlays() throws Exception {
        serveStatus("K");
        startApp();
        Bundle bundle = new Bundle();
        bundle.putInt("alphabetIndex", 5);
        // Going straight to the destination with a bundle opens letter 5 without a transition.
        bundle.putInt("transitionCounter", 0);
        PracticeAlphabetsFragment f = loadWithK(() -> nav().navigate(R.id.nav_practice_alphabets, bundle));
        animate();
        assertEquals(R.mipmap.words_button_5, resId(f.wordsButton));
        f.wordsButton.performClick();
        idle();
        // The words dialog is shown through the parent fragment manager under this tag.
        WordPracticeDialog dialog = (WordPracticeDialog) f.getParentFragmentManager().findFragmentByTag("fragment_words_in_practice");
        assertTrue(dialog.getDialog().isShowing());
        // The third frame shows the letter's "c" word, so its image, writing and sound ids end in
        // 5c.
        assertEquals(R.mipmap.i_5c, resId(dialog.image3));
        assertEquals(R.mipmap.w_5c, resId(dialog.writing3));

        dialog.frame3.performClick();
        assertEquals(R.drawable.bg_words_frame_in_dialog_clicked, shadowOf(dialog.frame3.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_words_frame_in_dialog_normal, shadowOf(dialog.frame1.getBackground()).getCreatedFromResId());
        assertEquals(R.raw.w_5c, shadowOf(WordPracticeDialog.mediaPlayer).getSourceResId());
        assertTrue(WordPracticeDialog.mediaPlayer.isPlaying());

        // A tap after the clip has ended releases its player: only the letter's and the word's live.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        dialog.frame1.performClick();
        assertEquals(R.raw.w_5a, shadowOf(WordPracticeDialog.mediaPlayer).getSourceResId());
        // players holds every MediaPlayer made since the test began. A count of 2 shows that the
        // 5c player, whose 5 s clip ended during the 6 s idle, was released when frame 1 was
        // tapped.
        assertEquals(2, unreleasedPlayers());
    }

    @Test
    public void diagonalsShorterThanOneStepGiveTheirStartPointAlone() {
        StrokeBuilder builder = new StrokeBuilder();
        // Each diagonal spans less than one step on at least one axis: for example 10 across and 5
        // down from (100, 100). So each call adds only its start point.
        builder.addDiagonalLineDownRight(1, "PRIMARY", 100, 100, 110, 105);
        builder.addDiagonalLineDownLeft(2, "PRIMARY", 300, 100, 292, 110);
        builder.addDiagonalLineUpRight(3, "PRIMARY", 500, 500, 505, 490);
        builder.addDiagonalLineUpLeft(4, "PRIMARY", 700, 500, 690, 495);
        assertEquals(4, builder.getCount());
        int[][] starts = {{100, 100}, {300, 100}, {500, 500}, {700, 500}};
        // The test starts no activity and expects the shared MainActivity.points list to hold
        // exactly these four start points.
        assertEquals(4, MainActivity.points.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(starts[i][0], MainActivity.points.get(i).getX());
            assertEquals(starts[i][1], MainActivity.points.get(i).getY());
        }
    }

    @Test
    public void upgradeAnswerAndNoAnswerStopPracticeWithTheirDialogs() throws Exception {
        // The "O" answer sets upgradeRequired. The flag is cleared first so that the wait below
        // only passes once this load has answered.
        serveStatus("O");
        startApp();
        PracticeAlphabetsFragment.upgradeRequired = false;
        PracticeAlphabetsFragment f = load(() -> activity.findViewById(R.id.button_continue_practice).performClick(),
                () -> PracticeAlphabetsFragment.upgradeRequired);
        animate();
        assertEquals(activity.getString(R.string.upgrade_required_description), latestDialogMessage());
        assertNull(shadowOf(f.notepadView).getOnTouchListener());
        ShadowDialog.getLatestDialog().dismiss();

        // With no statusUrl the check cannot succeed. statusOk is set to true first, so waiting
        // for it to turn false shows the failure was applied.
        System.clearProperty("statusUrl");
        PracticeAlphabetsFragment.statusOk = true;
        f = load(() -> nav().navigate(R.id.nav_practice_alphabets), () -> !PracticeAlphabetsFragment.statusOk);
        animate();
        assertEquals(activity.getString(R.string.no_internet_description), latestDialogMessage());
        assertEquals(R.mipmap.word_no_internet, resId(f.wordsButton));
        // In both cases the pad gets no touch listener, even after the guide animation ends.
        assertNull(shadowOf(f.notepadView).getOnTouchListener());
    }

    @Test
    public void fifthTransitionShowsTheHandedInInterstitialAndItsDismissalLoadsTheLetter() throws Exception {
        serveStatus("K");
        startApp();
        PracticeAlphabetsFragment f = loadWithK(() -> activity.findViewById(R.id.button_continue_practice).performClick());
        animate();
        // A saved count of 5 makes the next transition show the interstitial instead of loading
        // the letter straight away.
        MainActivity.prefs.edit().putInt("alphabetsAndWordsTransitionCount", 5).commit();
        HandedInAd ad = new HandedInAd();
        MainActivity.interstitialAd = ad;

        f.nextButton.performClick();
        assertTrue(ad.shown);
        // The index stays 0 until the ad is dismissed; the dismissal callback then loads letter 1,
        // zeroes the count and clears the ad.
        assertEquals(0, MainActivity.currentAlphabetIndex);
        loadWithK(() -> ad.callback.onAdDismissedFullScreenContent());
        assertEquals(1, MainActivity.currentAlphabetIndex);
        assertEquals(0, MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", -1));
        assertNull(MainActivity.interstitialAd);
    }

    /**
     * Records that show was called and keeps the callback that the app sets, so the test can fire
     * the dismissal itself.
     */
    private static class HandedInAd extends InterstitialAd {
        boolean shown;
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            shown = true;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    /** Runs an action that loads a letter and waits until the status answer K is applied. */
    private PracticeAlphabetsFragment loadWithK(Runnable action) throws InterruptedException {
        // statusOk is static and is still true from the last load, so it must be reset or the wait
        // would pass before this load answered.
        PracticeAlphabetsFragment.statusOk = false;
        return load(action, () -> PracticeAlphabetsFragment.statusOk);
    }

    private PracticeAlphabetsFragment load(Runnable action, BooleanSupplier answered) throws InterruptedException {
        action.run();
        waitFor(answered);
        return (PracticeAlphabetsFragment) currentFragment();
    }


    /** Plays the guide animation to its end. */
    private void animate() {
        // Ten seconds of main-looper time, enough for the whole guide animation to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private void awaitScore() throws InterruptedException {
        waitFor(() -> PracticeAlphabetsFragment.evaluationCount.get() == 0);
    }

    /** Traces through the given pad points (x, y pairs on the 900x900 pad) and waits for the score. */
    private void stroke(PracticeAlphabetsFragment f, float... xy) throws InterruptedException {
        // Scales pad units to view pixels: on a 450-pixel-wide view toView is 0.5, so pad (450,
        // 300) becomes (225, 150).
        float toView = f.notepadView.getWidth() / 900f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is a down, the last an up and the rest are moves. With a single pair
            // only the down is sent, because i == 0 is checked first.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The event time is down + i, so later events are always later in time.
            f.notepadView.dispatchTouchEvent(MotionEvent.obtain(down, down + i, action, xy[i] * toView, xy[i + 1] * toView, 0));
        }
        awaitScore();
    }

    private int color(int id) {
        return activity.getColor(id);
    }

    private static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
