/*
 * Shows a dialog for one alphabet letter, chosen by an index passed in through fragment arguments.
 * It reads that letter's best score from MainActivity.prefs and turns it into a star count and a
 * done mark. showProgress draws these as layers together with the letter's icon. The two buttons
 * navigate to the practice or words screen for the same index, passing a transition flag, and then
 * dismiss the dialog. newInstance must be used to build it, because onViewCreated calls
 * requireArguments.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.practice2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import alvirio.softwarehouse.urdu.alphabets.MainActivity;
import alvirio.softwarehouse.urdu.alphabets.R;

import java.util.Objects;

public class AlphabetDialogFragment extends DialogFragment {


    private ImageView imageView;

    public AlphabetDialogFragment() {

    }

    /**
     * The index goes into the arguments bundle rather than a field, so it survives when the
     * framework recreates the fragment.
     */
    public static AlphabetDialogFragment newInstance(int index) {
        AlphabetDialogFragment fragment = new AlphabetDialogFragment();

        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Hides the dialog's title bar. The feature must be requested before the content view is
        // set, hence here in onCreateView. requireNonNull throws if the fragment is used without a
        // dialog.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_alphabet, container);
    }





    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        imageView = view.findViewById(R.id.icon_dialog_alphabet);
        TextView bestScore = view.findViewById(R.id.textView_dialog_bestScore);
        Button openPractice = view.findViewById(R.id.button_dialog_start_practice);
        Button openWords = view.findViewById(R.id.button_dialog_start_words);


        Bundle bundle = requireArguments();
        int index = bundle.getInt("index", 0);
        // Scores are stored per letter, for example index 5 reads "bestScore_alphabet_5"; a
        // missing key reads as 0.
        int savedBestScore = MainActivity.prefs.getInt("bestScore_alphabet_" + index, 0);

        // Score bands: 60–69 gives 1 star, 70–79 gives 2, and 80 or more gives 3. Any positive
        // score below 60 gives no stars but still the done mark, and 0 or less gives neither. For
        // example, 75 shows 2 stars with the mark, and 40 shows only the mark.
        if (savedBestScore >= 60 && savedBestScore < 70) {
            showProgress(index, 1, true);
        } else if (savedBestScore >= 70 && savedBestScore < 80) {
            showProgress(index, 2, true);

        } else if (savedBestScore >= 80) {
            showProgress(index, 3, true);
        } else {
            if (savedBestScore <= 0) {
                showProgress(index, 0, false);
            } else {
                showProgress(index, 0, true);
            }
        }


        // Builds the label as the best-score text, a space, the number, then the percent suffix
        // string, for example "<best_score> 75<percent_correct>".
        bestScore.setText(getString(R.string.best_score) + " " + savedBestScore + getString(R.string.percent_correct));


        openPractice.setOnClickListener(v -> openPractice(index));
        openWords.setOnClickListener(v -> openWords(index));


    }

    /**
     * Maps indexes 0 to 38 to the matching letter icon; any other index leaves icon at 0, which is
     * not a resource id.
     */
    private int getAlphabetIconRes(int index) {
        int icon = 0;

        switch (index) {
            case 0:
                icon = R.mipmap.ic_alphabet_0;
                break;
            case 1:
                icon = R.mipmap.ic_alphabet_1;
                break;
            case 2:
                icon = R.mipmap.ic_alphabet_2;
                break;
            case 3:
                icon = R.mipmap.ic_alphabet_3;
                break;
            case 4:
                icon = R.mipmap.ic_alphabet_4;
                break;
            case 5:
                icon = R.mipmap.ic_alphabet_5;
                break;
            case 6:
                icon = R.mipmap.ic_alphabet_6;
                break;
            case 7:
                icon = R.mipmap.ic_alphabet_7;
                break;
            case 8:
                icon = R.mipmap.ic_alphabet_8;
                break;
            case 9:
                icon = R.mipmap.ic_alphabet_9;
                break;
            case 10:
                icon = R.mipmap.ic_alphabet_10;
                break;
            case 11:
                icon = R.mipmap.ic_alphabet_11;
                break;
            case 12:
                icon = R.mipmap.ic_alphabet_12;
                break;
            case 13:
                icon = R.mipmap.ic_alphabet_13;
                break;
            case 14:
                icon = R.mipmap.ic_alphabet_14;
                break;
            case 15:
                icon = R.mipmap.ic_alphabet_15;
                break;
            case 16:
                icon = R.mipmap.ic_alphabet_16;
                break;
            case 17:
                icon = R.mipmap.ic_alphabet_17;
                break;
            case 18:
                icon = R.mipmap.ic_alphabet_18;
                break;
            case 19:
                icon = R.mipmap.ic_alphabet_19;
                break;
            case 20:
                icon = R.mipmap.ic_alphabet_20;
                break;
            case 21:
                icon = R.mipmap.ic_alphabet_21;
                break;
            case 22:
                icon = R.mipmap.ic_alphabet_22;
                break;
            case 23:
                icon = R.mipmap.ic_alphabet_23;
                break;
            case 24:
                icon = R.mipmap.ic_alphabet_24;
                break;
            case 25:
                icon = R.mipmap.ic_alphabet_25;
                break;
            case 26:
                icon = R.mipmap.ic_alphabet_26;
                break;
            case 27:
                icon = R.mipmap.ic_alphabet_27;
                break;
            case 28:
                icon = R.mipmap.ic_alphabet_28;
                break;
            case 29:
                icon = R.mipmap.ic_alphabet_29;
                break;
            case 30:
                icon = R.mipmap.ic_alphabet_30;
                break;
            case 31:
                icon = R.mipmap.ic_alphabet_31;
                break;
            case 32:
                icon = R.mipmap.ic_alphabet_32;
                break;
            case 33:
                icon = R.mipmap.ic_alphabet_33;
                break;
            case 34:
                icon = R.mipmap.ic_alphabet_34;
                break;
            case 35:
                icon = R.mipmap.ic_alphabet_35;
                break;
            case 36:
                icon = R.mipmap.ic_alphabet_36;
                break;
            case 37:
                icon = R.mipmap.ic_alphabet_37;
                break;
            case 38:
                icon = R.mipmap.ic_alphabet_38;
                break;
        }
        return icon;
    }

    /**
     * Loads a star image for 0–3 stars, with 0 using the empty image, and a done or empty mark
     * image. It then stacks them with the letter icon into one LayerDrawable on the dialog's image
     * view. imageView must already be set, so this runs only after onViewCreated has looked it up.
     */
    public void showProgress(int index, int stars, boolean marksDone) {

        Drawable starDrawable = null;
        Drawable doneDrawable = null;

        if (stars == 0) {
            starDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_empty, null);
        } else if (stars == 1) {
            starDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_stars_1, null);
        } else if (stars == 2) {
            starDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_stars_2, null);
        } else if (stars == 3) {
            starDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_stars_3, null);
        }


        if (marksDone) {
            doneDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_mark_done, null);
        } else {
            doneDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_empty, null);
        }


        Drawable iconImage = ResourcesCompat.getDrawable(getResources(), getAlphabetIconRes(index), null);

        // LayerDrawable draws layers in array order, so the stars sit at the bottom, the mark
        // above them, and the letter icon on top.
        Drawable[] drawables = new Drawable[]{starDrawable, doneDrawable, iconImage};


        // creates a LayerDrawable with these drawables
        LayerDrawable ld = new LayerDrawable(drawables);

        imageView.setImageDrawable(ld);


    }

    public void openPractice(int index) {

        // Compares the chosen letter with the index saved under "savedAlphabetIndex".
        // transitionCounter is 0 when they match and 1 otherwise, and is passed on with the letter
        // index.
        int savedPosition = MainActivity.prefs.getInt("savedAlphabetIndex", 0);

        Bundle bundle = new Bundle();
        bundle.putInt("alphabetIndex", index);
        if (index == savedPosition) {
            bundle.putInt("transitionCounter", 0);
        } else {
            bundle.putInt("transitionCounter", 1);
        }


        // Navigation is requested while the dialog is still attached, since findNavController
        // resolves the controller from this fragment; dismiss then closes the dialog.
        NavHostFragment.findNavController(this).navigate(R.id.nav_practice_alphabets, bundle);

        dismiss();
    }

    public void openWords(int index) {

        // Same rule as openPractice, but against "savedWordsIndex" and sending the index as
        // "wordIndex" to the words destination.
        int savedPosition = MainActivity.prefs.getInt("savedWordsIndex", 0);

        Bundle bundle = new Bundle();
        bundle.putInt("wordIndex", index);
        if (index == savedPosition) {
            bundle.putInt("transitionCounter", 0);
        } else {
            bundle.putInt("transitionCounter", 1);
        }

        NavHostFragment.findNavController(this).navigate(R.id.nav_learn_words, bundle);

        dismiss();
    }


}
