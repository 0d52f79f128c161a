/*
 * Robolectric tests that drive the quiz part of the app through the real MainActivity, from the
 * stored results on the quiz menu to playing quiz one through to its result page. Each test first
 * sets how the status check answers: serveStatus with "K" or "O", or a statusUrl on a closed port.
 * With "K" the four options appear; otherwise they stay invisible and a dialog shows. Texts are
 * read directly, pictures and backgrounds as the resource ids Robolectric records for their
 * drawables, and sounds as the last entry of played. awaitQuestion and awaitDialog poll through
 * waitFor because loading finishes after the click that starts it.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import alvirio.softwarehouse.urdu.alphabets.AppTestSupport;
import alvirio.softwarehouse.urdu.alphabets.MainActivity;
import alvirio.softwarehouse.urdu.alphabets.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizTest extends AppTestSupport {


    @Test
    public void menuShowsResultsResetsThemAndStartsEachQuiz() throws Exception {
        serveStatus("K");
        startApp();
        for (int i = 0; i < 39; i++) {
            // Results are written after startApp but before the menu opens, so the menu reads them
            // when it is built, and commit writes them at once. Quiz one gets 1 for indices 0 to
            // 19 (20 right) and quiz three gets 1 for all 39.
            MainActivity.prefs.edit().putInt("result_q1_" + i, i < 20 ? 1 : 0)
                    .putInt("result_q3_" + i, 1).commit();
        }
        activity.findViewById(R.id.button_urdu_quiz).performClick();
        idle();
        assertTrue(currentFragment() instanceof QuizMenuFragment);
        assertEquals("20 of 39", text(R.id.quizMenu_result_Q1));
        assertEquals("51%", text(R.id.quizMenu_result_Q1_score));
        assertEquals("0 of 39", text(R.id.quizMenu_result_Q2));
        assertEquals("39 of 39", text(R.id.quizMenu_result_Q3));
        assertEquals("100%", text(R.id.quizMenu_result_Q3_score));
        // Quiz four has no stored keys at all and still shows 0%, so missing results count as not
        // correct.
        assertEquals("0%", text(R.id.quizMenu_result_Q4_score));
        assertEquals("59 of 156", text(R.id.quizMenu_result_total));
        // The total is 20 + 39 = 59 of 4 × 39 = 156, which is 37.8% shown as 37%, so the
        // percentage is truncated rather than rounded; quiz one's 20 of 39 is 51.3%, giving 51%.
        assertEquals("37%", text(R.id.quizMenu_result_total_score));

        activity.findViewById(R.id.button_reset_quiz_results).performClick();
        AlertDialog ask = latestDialog();
        assertEquals("Do you want to delete all quiz results?", dialogMessage(ask));
        // Only the positive button clears the results, and the menu texts refresh without the menu
        // being reopened.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("0 of 39", text(R.id.quizMenu_result_Q1));
        assertEquals("0 of 156", text(R.id.quizMenu_result_total));
        assertEquals("0%", text(R.id.quizMenu_result_total_score));
        // The default -1 is not returned, so reset writes 0 into every result rather than removing
        // the keys.
        assertEquals(0, MainActivity.prefs.getInt("result_q3_38", -1));

        int[] starts = {R.id.button_start_q1, R.id.button_start_q2, R.id.button_start_q3, R.id.button_start_q4};
        int[] icons = {R.mipmap.ic_btn_quiz_1, R.mipmap.ic_btn_quiz_2, R.mipmap.ic_btn_quiz_3, R.mipmap.ic_btn_quiz_4};
        for (int n = 1; n <= 4; n++) {
            activity.findViewById(starts[n - 1]).performClick();
            idle();
            assertTrue(currentFragment() instanceof QuizFragment);
            assertEquals(n, MainActivity.quizNumber);
            assertEquals(icons[n - 1], resId((ImageView) activity.findViewById(R.id.imageView_quiz_icon)));
            // Waiting for question 1 lets the quiz finish loading before leaveQuiz presses back.
            awaitQuestion(1);
            leaveQuiz();
            assertTrue(currentFragment() instanceof QuizMenuFragment);
        }
    }

    @Test
    public void quizOneMarksAnswersAdvancesAndEndsOnTheResultPage() throws Exception {
        serveStatus("K");
        startApp();
        openFromDrawer(R.id.nav_urdu_quizzes);
        activity.findViewById(R.id.button_start_q1).performClick();
        awaitQuestion(1);
        // Question 1 shows the writing w_0d with four pictures, of which i_0d in slot 4 is the
        // word's own, and the word's sound plays as the question appears.
        assertEquals(R.mipmap.w_0d, resId((ImageView) activity.findViewById(R.id.imageView_word_writing)));
        assertEquals(R.mipmap.i_30a, resId((ImageView) activity.findViewById(R.id.imageView_option_1)));
        assertEquals(R.mipmap.i_1d, resId((ImageView) activity.findViewById(R.id.imageView_option_2)));
        assertEquals(R.mipmap.i_32b, resId((ImageView) activity.findViewById(R.id.imageView_option_3)));
        assertEquals(R.mipmap.i_0d, resId((ImageView) activity.findViewById(R.id.imageView_option_4)));
        assertEquals(sound(R.raw.w_0d), lastSound());

        activity.findViewById(R.id.frame_option_4).performClick();
        assertEquals(R.drawable.bg_quiz_option_correct, background(R.id.frame_option_4));
        assertEquals(sound(R.raw.q_correct), lastSound());
        // The result is stored on the tap itself, under the zero-based index 0 for question 1.
        assertEquals(1, MainActivity.prefs.getInt("result_q1_0", 0));
        // Moving on to the next question runs on the main looper's clock, so the test advances
        // that clock by 1 s instead of sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        awaitQuestion(2);

        // Question 2 of quiz 1 is showWord1b, whose right picture is in slot 2: tap slot 1.
        activity.findViewById(R.id.frame_option_1).performClick();
        // A wrong tap marks the tapped slot wrong, also marks the right slot, and plays the
        // wrong-answer sound.
        assertEquals(R.drawable.bg_quiz_option_correct, background(R.id.frame_option_2));
        assertEquals(R.drawable.bg_quiz_option_wrong, background(R.id.frame_option_1));
        assertEquals(sound(R.raw.q_wrong), lastSound());
        assertEquals(0, MainActivity.prefs.getInt("result_q1_1", -1));
        // After a wrong answer the clock is moved 2 s, not 1 s, before the next question is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        // q is the zero-based index, so this loop answers questions 3 to 39 correctly, with
        // rightFrame finding each right slot.
        for (int q = 2; q < 39; q++) {
            awaitQuestion(q + 1);
            activity.findViewById(rightFrame(q)).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_quizResult).getVisibility());
        assertEquals("Quiz Result", text(R.id.textView_quiz_current_question));
        assertEquals("38", text(R.id.textView_quiz_correct_answers));
        assertEquals("1", text(R.id.textView_quiz_wrong_answers));
        // 38 right and 1 wrong give 38 / 39 = 97.4%, shown as 97%.
        assertEquals("97%", text(R.id.textView_quiz_score));
        // The word and feedback players of the last sounds alone are left unreleased.
        assertEquals(2, unreleasedPlayers());

        // On the result page, back goes straight to the menu with no exit dialog.
        activity.onBackPressed();
        idle();
        assertTrue(currentFragment() instanceof QuizMenuFragment);
        assertEquals("38 of 39", text(R.id.quizMenu_result_Q1));
        assertEquals("97%", text(R.id.quizMenu_result_Q1_score));
        assertEquals("38 of 156", text(R.id.quizMenu_result_total));
        // Only quiz one holds results here, so the total is 38 of 156 = 24.4%, shown as 24%.
        assertEquals("24%", text(R.id.quizMenu_result_total_score));
    }

    @Test
    public void backInsideAQuizAsksNoStaysYesLeaves() throws Exception {
        serveStatus("K");
        startApp();
        openQuiz(R.id.button_start_q2);
        awaitQuestion(1);
        activity.onBackPressed();
        AlertDialog ask = latestDialog();
        assertEquals("Do you want to exit the current quiz?", dialogMessage(ask));
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(currentFragment() instanceof QuizFragment);
        leaveQuiz();
        assertTrue(currentFragment() instanceof QuizMenuFragment);
    }

    @Test
    public void statusOAsksForAnUpgradeAlsoAfterAQuizWasLeft() throws Exception {
        serveStatus("O");
        startApp();
        openQuiz(R.id.button_start_q1);
        // With "O" the upgrade dialog shows and the options of question 1 never appear.
        AlertDialog first = awaitDialog(R.string.upgrade_required_description);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.frame_option_1).getVisibility());
        first.dismiss();
        leaveQuiz();

        activity.findViewById(R.id.button_start_q3).performClick();
        // assertNotSame shows that starting quiz three builds a new upgrade dialog rather than
        // counting on the one dismissed before.
        assertNotSame(first, awaitDialog(R.string.upgrade_required_description));
    }

    @Test
    public void noAnswerShowsTheNoInternetFrameAndDialog() throws Exception {
        // Nothing listens on port 1 of the loopback address, so the status request fails.
        System.setProperty("statusUrl", "http://127.0.0.1:1/status_v29.txt");
        startApp();
        openQuiz(R.id.button_start_q1);
        awaitDialog(R.string.no_internet_description);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_noInternet).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.frame_option_1).getVisibility());
    }

    /**
     * Expects the home screen, where button_urdu_quiz is found; idling after each click lets
     * navigation finish before the next lookup.
     */
    private void openQuiz(int startButton) {
        activity.findViewById(R.id.button_urdu_quiz).performClick();
        idle();
        activity.findViewById(startButton).performClick();
        idle();
    }

    /**
     * Must be called inside a quiz, where back opens the exit dialog; otherwise latestDialog could
     * return an older dialog.
     */
    private void leaveQuiz() {
        activity.onBackPressed();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }


    /**
     * The counter text alone does not show that the options are visible, so both conditions are
     * checked; each quiz has 39 questions.
     */
    private void awaitQuestion(int number) throws InterruptedException {
        waitFor(() -> text(R.id.textView_quiz_current_question).equals("Question " + number + " of 39")
                && activity.findViewById(R.id.frame_option_4).getVisibility() == View.VISIBLE);
    }

    /**
     * Matching the message text stops an older dialog that is still the latest one from satisfying
     * the wait.
     */
    private AlertDialog awaitDialog(int message) throws InterruptedException {
        String expected = activity.getString(message);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && expected.equals(dialogMessage(latestDialog())));
        return latestDialog();
    }

    /** The frame whose picture is the word's own (i_ + index + key letter). */
    private int rightFrame(int q) {
        // The name is built from the index and that question's key letter, as i_0d was right for
        // question 1; getIdentifier returns 0 when no such mipmap exists, and then no slot
        // matches.
        int right = activity.getResources().getIdentifier("i_" + q + QuizFragment.answerKey[q],
                "mipmap", activity.getPackageName());
        int[][] slots = {{R.id.imageView_option_1, R.id.frame_option_1}, {R.id.imageView_option_2, R.id.frame_option_2},
                {R.id.imageView_option_3, R.id.frame_option_3}, {R.id.imageView_option_4, R.id.frame_option_4}};
        for (int[] slot : slots) {
            if (resId((ImageView) activity.findViewById(slot[0])) == right) {
                return slot[1];
            }
        }
        // Reached when none of the four slots shows the word's picture, which fails the test at
        // that question.
        throw new AssertionError("no option shows i_" + q + QuizFragment.answerKey[q]);
    }

    private AlertDialog latestDialog() {
        // The cast holds only while the latest dialog is an androidx AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String dialogMessage(AlertDialog dialog) {
        // android.R.id.message is the TextView in which AlertDialog shows its message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private int background(int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private DataSource sound(int raw) {
        // Builds the same android.resource URI form that played holds, so the two compare equal by
        // value.
        return DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + raw);
    }

    private DataSource lastSound() {
        // Throws IndexOutOfBoundsException when nothing has been played yet.
        return played.get(played.size() - 1);
    }
}
