/*
 * Checks the dialog shown when a letter in the list is tapped. tapLetter opens the list from home
 * when it is not already showing, taps the static image for the given letter and returns the
 * dialog found by its tag. The dialog shows the saved best score and a stars, done-mark and letter
 * icon. Its buttons open Words or Practice on that letter. The transition counter is 1 only when
 * the saved index named a different letter; opening the same letter again gives 0 and leaves the
 * saved count unchanged.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import alvirio.softwarehouse.urdu.alphabets.AppTestSupport;
import alvirio.softwarehouse.urdu.alphabets.MainActivity;
import alvirio.softwarehouse.urdu.alphabets.R;
import alvirio.softwarehouse.urdu.alphabets.ui.words.WordsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AlphabetDialogFragmentTest extends AppTestSupport {


    /** Opens the list from home and taps letter index; returns the dialog it shows. */
    private DialogFragment tapLetter(int index) {
        // After a back press the list is showing again, so the home button is only used the first
        // time.
        if (!(currentFragment() instanceof AlphabetsFragment)) {
            activity.findViewById(R.id.button_urdu_alphabets_list).performClick();
            idle();
        }
        AlphabetsFragment.alphabetImages[index].performClick();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The dialog is added to the nav host's child manager under this tag, not shown as a
        // destination, so currentFragment would not find it.
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag("fragment_alphabet_dialog");
    }

    private void startWithSaved(int alphabetIndex, int wordsIndex) {
        // A best score of 75 for letter 12 gives the two-star layer, as in the list's own icons.
        earlierRun().putInt("savedAlphabetIndex", alphabetIndex).putInt("savedWordsIndex", wordsIndex)
                .putInt("bestScore_alphabet_12", 75).commit();
        startApp();
    }

    @Test
    public void letterDialogShowsItsBestScoreAndOpensWordsCountingOnlyAnotherLetter() throws Exception {
        // The "K" status answer lets letters load.
        serveStatus("K");
        startWithSaved(0, 5);
        DialogFragment dialog = tapLetter(12);
        TextView score = dialog.requireView().findViewById(R.id.textView_dialog_bestScore);
        assertEquals("Best Score: 75% correct", score.getText().toString());
        LayerDrawable icon = (LayerDrawable) ((ImageView) dialog.requireView()
                .findViewById(R.id.icon_dialog_alphabet)).getDrawable();
        assertEquals(R.mipmap.ic_stars_2, shadowOf(icon.getDrawable(0)).getCreatedFromResId());
        assertEquals(R.mipmap.ic_mark_done, shadowOf(icon.getDrawable(1)).getCreatedFromResId());
        assertEquals(R.mipmap.ic_alphabet_12, shadowOf(icon.getDrawable(2)).getCreatedFromResId());

        dialog.requireView().findViewById(R.id.button_dialog_start_words).performClick();
        idle();
        assertFalse(dialog.isAdded());
        WordsFragment words = (WordsFragment) currentFragment();
        // The saved words index of 5 differs from the tapped 12, so this opening counts as a
        // transition.
        assertEquals(1, words.transitionCounter);
        // The index is saved after the status check answers on the main looper, so the test polls
        // for it.
        waitFor(() -> MainActivity.prefs.getInt("savedWordsIndex", -1) == 12);
        assertEquals(R.mipmap.ic_alphabet_12, shadowOf(words.alphabetImage.getDrawable()).getCreatedFromResId());
        assertEquals(1, MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", -1));

        activity.onBackPressed();
        idle();
        tapLetter(12).requireView().findViewById(R.id.button_dialog_start_words).performClick();
        idle();
        WordsFragment again = (WordsFragment) currentFragment();
        // The saved words index is now 12, the same letter, so the counter is 0 and the saved
        // count stays 1.
        assertEquals(0, again.transitionCounter);
        // The index does not change here, so the test waits for the letter image to be set
        // instead.
        waitFor(() -> again.alphabetImage.getDrawable() != null);
        assertEquals(1, MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", -1));
    }

    @Test
    public void letterDialogPracticeButtonOpensPracticeOnTheLetter() throws Exception {
        serveStatus("K");
        startWithSaved(3, 0);
        tapLetter(12).requireView().findViewById(R.id.button_dialog_start_practice).performClick();
        idle();
        Fragment practice = currentFragment();
        assertEquals("PracticeAlphabetsFragment", practice.getClass().getSimpleName());
        assertEquals(12, practice.requireArguments().getInt("alphabetIndex"));
        // A saved alphabet index of 3 against the tapped 12 gives a counter of 1. The second
        // opening below, with 12 already saved, gives 0.
        assertEquals(1, practice.requireArguments().getInt("transitionCounter"));
        waitFor(() -> MainActivity.prefs.getInt("savedAlphabetIndex", -1) == 12);

        activity.onBackPressed();
        idle();
        tapLetter(12).requireView().findViewById(R.id.button_dialog_start_practice).performClick();
        idle();
        assertEquals(12, currentFragment().requireArguments().getInt("alphabetIndex"));
        assertEquals(0, currentFragment().requireArguments().getInt("transitionCounter"));
    }
}
