/*
 * Checks the alphabet list. Each letter's icon has three layers: stars at 0, done mark at 1 and
 * the letter at 2. The headers show how many of the 39 letters have a score and the average of
 * those scores. Reset asks first: only the positive answer zeroes the scores and both saved
 * indices, then redraws the headers and icons.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.LayerDrawable;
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

@RunWith(RobolectricTestRunner.class)
public class AlphabetsFragmentTest extends AppTestSupport {


    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Stars, done mark and letter of the icon at the given index, as resource ids. */
    private void assertIcon(int index, int stars, int mark, int letter) {
        // alphabetImages is a static array on AlphabetsFragment, filled when the list is shown, so
        // this reads the icons of the current screen.
        ImageView view = (ImageView) AlphabetsFragment.alphabetImages[index];
        LayerDrawable layers = (LayerDrawable) view.getDrawable();
        assertEquals(stars, shadowOf(layers.getDrawable(0)).getCreatedFromResId());
        assertEquals(mark, shadowOf(layers.getDrawable(1)).getCreatedFromResId());
        assertEquals(letter, shadowOf(layers.getDrawable(2)).getCreatedFromResId());
    }

    @Test
    public void drawerOpensTheListWithStarsDoneMarksAndHeaders() {
        // Scores of 65, 75 and 90 give one, two and three stars; 30 gives no stars but still
        // counts as done. The average is (65 + 75 + 90 + 30) / 4 = 65.0.
        earlierRun().putInt("bestScore_alphabet_2", 65).putInt("bestScore_alphabet_10", 75)
                .putInt("bestScore_alphabet_38", 90).putInt("bestScore_alphabet_21", 30).commit();
        startApp();
        openFromDrawer(R.id.nav_urdu_alphabets);
        assertTrue(currentFragment() instanceof AlphabetsFragment);

        assertIcon(2, R.mipmap.ic_stars_1, R.mipmap.ic_mark_done, R.mipmap.ic_alphabet_2);
        assertIcon(10, R.mipmap.ic_stars_2, R.mipmap.ic_mark_done, R.mipmap.ic_alphabet_10);
        assertIcon(38, R.mipmap.ic_stars_3, R.mipmap.ic_mark_done, R.mipmap.ic_alphabet_38);
        assertIcon(21, R.mipmap.ic_empty, R.mipmap.ic_mark_done, R.mipmap.ic_alphabet_21);
        // Letter 0 has no saved score, so both its star and done layers are empty.
        assertIcon(0, R.mipmap.ic_empty, R.mipmap.ic_empty, R.mipmap.ic_alphabet_0);
        assertEquals("Completed 4 of 39 alphabets", text(R.id.text_completed_header));
        assertEquals("Average score: 65.0%", text(R.id.text_avgScore_header));
    }

    @Test
    public void resetAsksAndOnlyYesZeroesTheScoresAndSavedIndices() {
        earlierRun().putInt("bestScore_alphabet_4", 30).putInt("savedAlphabetIndex", 6)
                .putInt("savedWordsIndex", 9).commit();
        startApp();
        activity.findViewById(R.id.button_urdu_alphabets_list).performClick();
        idle();
        // A lone 30 is below the 39 points the average needs: the header stays static.
        assertEquals("Completed 1 of 39 alphabets", text(R.id.text_completed_header));
        assertEquals(activity.getString(R.string.avg_score_header), text(R.id.text_avgScore_header));

        activity.findViewById(R.id.button_reset_bestScores).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button closes the dialog and leaves the score of 30 in place.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(30, MainActivity.prefs.getInt("bestScore_alphabet_4", -1));

        activity.findViewById(R.id.button_reset_bestScores).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each tap builds a new dialog, so the latest one is read again before its positive button
        // is pressed.
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, MainActivity.prefs.getInt("bestScore_alphabet_4", -1));
        assertEquals(0, MainActivity.prefs.getInt("savedAlphabetIndex", -1));
        assertEquals(0, MainActivity.prefs.getInt("savedWordsIndex", -1));
        assertEquals("Completed 0 of 39 alphabets", text(R.id.text_completed_header));
        // The icon is redrawn after the reset: both stars and done mark go back to the empty
        // image.
        assertIcon(4, R.mipmap.ic_empty, R.mipmap.ic_empty, R.mipmap.ic_alphabet_4);
    }
}
