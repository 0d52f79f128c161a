package alvirio.softwarehouse.urdu.alphabets.ui.list;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import alvirio.softwarehouse.urdu.alphabets.MainActivity;
import alvirio.softwarehouse.urdu.alphabets.R;
import alvirio.softwarehouse.urdu.alphabets.ui.practice2.AlphabetDialogFragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Date;

/**
 * Shows the 39 alphabet icons with stars and a done mark taken from each stored best score, the
 * completed and average headers, a reset button and a banner ad. Index i ties together ImageView
 * i, drawable ic_alphabet_i and the prefs key "bestScore_alphabet_i".
 */
public class AlphabetsFragment extends Fragment {

    TextView completedHeader;
    TextView avgScoreHeader;
    Button resetButton;
    AdView listBannerAd;

    int completedCount;
    int totalScore;
    /**
     * One best score per alphabet, refilled from prefs on every refreshProgress. Its length, 39,
     * is both the total shown in the completed header and the threshold for showing the average.
     * alphabetImages below is static, so it holds the views of the last inflated fragment;
     * onCreateView overwrites every slot.
     */
    int[] bestScores = new int[39];

    //      Array of ImageView objects to display alphabets
    public static ImageView[] alphabetImages = new ImageView[39];          // Contains ImageView object for every alphabet in the list, an ImageView can be clicked to edit that alphabet
    //      Interstitial Ad
    AdRequest adRequest;
    float averageScore;
    View rootView;

    /**
     * Maps a list index 0 to 38 to its alphabet drawable; any other index returns 0, which names
     * no resource, so callers must stay within the 39 icons.
     */
    private int getAlphabetImageRes(int i) {                                            // Returns Drawable Resource location

        @DrawableRes int id = 0;

        switch (i) {
            case 0:
                id = R.mipmap.ic_alphabet_0;
                break;
            case 1:
                id = R.mipmap.ic_alphabet_1;
                break;
            case 2:
                id = R.mipmap.ic_alphabet_2;
                break;
            case 3:
                id = R.mipmap.ic_alphabet_3;
                break;
            case 4:
                id = R.mipmap.ic_alphabet_4;
                break;
            case 5:
                id = R.mipmap.ic_alphabet_5;
                break;
            case 6:
                id = R.mipmap.ic_alphabet_6;
                break;
            case 7:
                id = R.mipmap.ic_alphabet_7;
                break;
            case 8:
                id = R.mipmap.ic_alphabet_8;
                break;
            case 9:
                id = R.mipmap.ic_alphabet_9;
                break;
            case 10:
                id = R.mipmap.ic_alphabet_10;
                break;
            case 11:
                id = R.mipmap.ic_alphabet_11;
                break;
            case 12:
                id = R.mipmap.ic_alphabet_12;
                break;
            case 13:
                id = R.mipmap.ic_alphabet_13;
                break;
            case 14:
                id = R.mipmap.ic_alphabet_14;
                break;
            case 15:
                id = R.mipmap.ic_alphabet_15;
                break;
            case 16:
                id = R.mipmap.ic_alphabet_16;
                break;
            case 17:
                id = R.mipmap.ic_alphabet_17;
                break;
            case 18:
                id = R.mipmap.ic_alphabet_18;
                break;
            case 19:
                id = R.mipmap.ic_alphabet_19;
                break;
            case 20:
                id = R.mipmap.ic_alphabet_20;
                break;
            case 21:
                id = R.mipmap.ic_alphabet_21;
                break;
            case 22:
                id = R.mipmap.ic_alphabet_22;
                break;
            case 23:
                id = R.mipmap.ic_alphabet_23;
                break;
            case 24:
                id = R.mipmap.ic_alphabet_24;
                break;
            case 25:
                id = R.mipmap.ic_alphabet_25;
                break;
            case 26:
                id = R.mipmap.ic_alphabet_26;
                break;
            case 27:
                id = R.mipmap.ic_alphabet_27;
                break;
            case 28:
                id = R.mipmap.ic_alphabet_28;
                break;
            case 29:
                id = R.mipmap.ic_alphabet_29;
                break;
            case 30:
                id = R.mipmap.ic_alphabet_30;
                break;
            case 31:
                id = R.mipmap.ic_alphabet_31;
                break;
            case 32:
                id = R.mipmap.ic_alphabet_32;
                break;
            case 33:
                id = R.mipmap.ic_alphabet_33;
                break;
            case 34:
                id = R.mipmap.ic_alphabet_34;
                break;
            case 35:
                id = R.mipmap.ic_alphabet_35;
                break;
            case 36:
                id = R.mipmap.ic_alphabet_36;
                break;
            case 37:
                id = R.mipmap.ic_alphabet_37;
                break;
            case 38:
                id = R.mipmap.ic_alphabet_38;
                break;
        }
        return id;
    }

    /**
     * Must run after onCreateView has filled every slot of alphabetImages, or the loop reaches a
     * null view.
     */
    private void attachClickListeners() {                                               //    Attaches listeners to alphabet images when they are clicked
        for (int i = 0; i < alphabetImages.length; i++) {                               //    Each listener opens the respective dialog for quiz/practice
            // Copied into a final local because the lambda can only capture effectively final
            // variables, and i keeps changing.
            final int index = i;
            alphabetImages[i].setOnClickListener(v -> showAlphabetDialog(index));
        }
    }

    /**
     * Recomputes everything from prefs, so it can be called again after a reset. The counters are
     * fields and are zeroed first so they do not accumulate across calls. Star rule per best
     * score: 0 means not attempted and shows no mark, 1 to 59 shows the done mark only, 60 to 69
     * one star, 70 to 79 two, 80 and above three.
     */
    public void refreshProgress() {                                                     // Set the alphabet images and varies display parameters to correct values
        completedCount = 0;
        totalScore = 0;                                                                 // By "progress" I specifically mean Completed Test Count, Average Score count and
        averageScore = 0.0f;                                                            // The stars.
        //   Following loop checks and sets images for each Alphabet in List
        for (int alphabetImageIndex = 0; alphabetImageIndex < alphabetImages.length; alphabetImageIndex++) {

            //   Extract score by each prefsKey from prefs and store in array
            bestScores[alphabetImageIndex] = MainActivity.prefs.getInt("bestScore_alphabet_" + alphabetImageIndex, 0);

            //  Based on score for current alphabet image, display proper overlayers
            if (bestScores[alphabetImageIndex] >= 60 && bestScores[alphabetImageIndex] < 70) {                  // if score between 60 and 69, display 1 STAR & DONE MARK
                updateAlphabetIcon(alphabetImageIndex, 1, true);
            } else if (bestScores[alphabetImageIndex] >= 70 && bestScores[alphabetImageIndex] < 80) {           // if score between 70 and 79, display 2 STARS & DONE MARK
                updateAlphabetIcon(alphabetImageIndex, 2, true);
            } else if (bestScores[alphabetImageIndex] >= 80) {                                              //   if score is 80+, display 3 STARS & DONE MARK
                updateAlphabetIcon(alphabetImageIndex, 3, true);
            } else if (bestScores[alphabetImageIndex] > 0) {                                                // if score is not 0 but less than 60, display DONE MARK only
                updateAlphabetIcon(alphabetImageIndex, 0, true);
            } else {                                                                                            // if none of the above, display empty icon
                updateAlphabetIcon(alphabetImageIndex, 0, false);
            }
        }

        //   Total number of Tests completed & Average Score
        for (int score : bestScores) {
            // Only positive scores count as completed, so the completed count runs from 0 to 39.
            totalScore += score;
            if (score > 0) {   //   Total completed tests count goes 0-39
                completedCount++;
            }
        }

        //  Set up and display completed test text and average score text in the header
        String part1 = getResources().getString(R.string.progress_alphabets_runTime_part1);
        String part2 = getResources().getString(R.string.progress_alphabets_runTime_part2);
        String part3 = getResources().getString(R.string.progress_alphabets_runTime_part3);

        // Example: 5 tests done gives part1 + " 5 " + part2 + " 39 " + part3.
        String fullCompletedHeader = part1 + " " + completedCount + " " + part2 + " " + bestScores.length + " " + part3;
        completedHeader.setText(fullCompletedHeader);
        //    Display Header depending on the total score
        // avg_decimal_places is String template to structure the Float number in certain format.
        if (totalScore >= bestScores.length) {    //   Total score reaches the number of alphabets, show average score.
            // Division is by completed tests, not by 39. Reaching this branch needs a total of at
            // least 39, which needs at least one positive score, so completedCount is never 0
            // here. Example: best scores 60, 75 and 90 give 225 / 3 = 75.0, while a lone score of
            // 30 keeps the static header because 30 < 39.
            averageScore = (float) totalScore / completedCount;                                         //  If all tests are completed, completed count will be equal to number of Alphabet ImageViews
            String averageScorePart1 = getResources().getString(R.string.avg_score_runTime_part1);
            String averageScorePart2 = getResources().getString(R.string.avg_score_runTime_part2);
            String fullAverageScoreHeader = averageScorePart1 + " " + String.format(getResources().getString(R.string.avg_decimal_places), averageScore) + averageScorePart2;
            avgScoreHeader.setText(fullAverageScoreHeader);
        } else {    //    Otherwise show static header
            avgScoreHeader.setText(getResources().getString(R.string.avg_score_header));
        }

        // Set again on each refresh; setOnClickListener replaces the previous listener rather than
        // adding one.
        resetButton.setOnClickListener(v -> confirmResetScores());
    }

    /**
     * The index reaches AlphabetDialogFragment through newInstance, and the dialog is shown on the
     * parent fragment manager under the tag "fragment_alphabet_dialog".
     */
    public void showAlphabetDialog(int index) {                                         //    Used to open dialog fragment for both words and practice depending upon the image chosen.
        FragmentManager fm = getParentFragmentManager();                                 //    FragmentManager of the parent is used to show the dialog
        AlphabetDialogFragment alphabetDialog = AlphabetDialogFragment.newInstance(index);    //  Initializes the dialog fragment
        alphabetDialog.show(fm, "fragment_alphabet_dialog");                          //  Shows the initialized dialog fragment
    }

    /**
     * starsCount must be 0 to 3; any other value leaves the star layer null. LayerDrawable draws
     * layers in array order, so the stars sit at the bottom, the done mark or ic_empty above them,
     * and the alphabet image on top.
     */
    public void updateAlphabetIcon(int listPosition, int starsCount, boolean doneMark) {//     This method sets 1, 2 or 3 stars or an empty space overlaid on an alphabet icon
        Drawable[] layers = new Drawable[3];
        if (starsCount == 0)
            layers[0] = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_empty, null);
        else if (starsCount == 1)
            layers[0] = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_stars_1, null);
        else if (starsCount == 2)
            layers[0] = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_stars_2, null);
        else if (starsCount == 3)
            layers[0] = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_stars_3, null);
        if (doneMark)
            layers[1] = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_mark_done, null);
        else
            layers[1] = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_empty, null);
        layers[2] = ResourcesCompat.getDrawable(getResources(), getAlphabetImageRes(listPosition), null);

        // A new LayerDrawable per call replaces the icon's previous drawable, so old stars never
        // linger.
        final LayerDrawable layerDrawable = new LayerDrawable(layers);
        alphabetImages[listPosition].setImageDrawable(layerDrawable);                 //     Sets layered drawable to corresponding ImageView object in the array
    }

    public void confirmResetScores() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        dialogBuilder.setTitle("Please Confirm");
        dialogBuilder.setMessage("Do you want to remove all the best scores?");
        dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        // Scores are cleared only from the positive button; the negative button has no listener
        // and just dismisses.
        dialogBuilder.setPositiveButton(android.R.string.yes, (dialog, which) -> resetBestScores());
        dialogBuilder.setNegativeButton(android.R.string.no, null);

        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        // Window and button styling come after show() because AlertDialog buttons are only created
        // once the dialog is shown; before that getButton returns null.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorFragmentsBackground)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(R.string.dialog_button_yes);             //  Set custom text for dialog buttons
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.dialog_button_no);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorBrushRed));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Zeroes the stored best scores, then the saved quiz positions for alphabets and words, then
     * redraws. apply() updates the in-memory prefs at once, so refreshProgress already reads zeros
     * while the disk write is still pending.
     */
    public void resetBestScores() {
        for (int i = 0; i < 40; i++) {
            MainActivity.prefs.edit().putInt("bestScore_alphabet_" + i, 0).apply();
        }

        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 0).apply();                      //  Reset saved quizIndexes as well
        MainActivity.prefs.edit().putInt("savedWordsIndex", 0).apply();

        refreshProgress();
    }

    /**
     * The loaded ad is kept in the static MainActivity.interstitialAd; on failure it is set back
     * to null so a later onResume tries again.
     */
    public void loadInterstitialAd() {
        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                MainActivity.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                MainActivity.interstitialAd = interstitialAd;
            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        //    Inflate Fragment and set Header(s)
        rootView = inflater.inflate(R.layout.fragment_alphabets, container, false);
        // These views must be looked up before attachClickListeners and refreshProgress, which use
        // them.
        completedHeader = rootView.findViewById(R.id.text_completed_header);
        avgScoreHeader = rootView.findViewById(R.id.text_avgScore_header);
        resetButton = rootView.findViewById(R.id.button_reset_bestScores);
        listBannerAd = rootView.findViewById(R.id.alphabetListAdView);
        //      Initialize Image Views
        alphabetImages[0] = rootView.findViewById(R.id.imageView_alphabet_0);
        alphabetImages[1] = rootView.findViewById(R.id.imageView_alphabet_1);
        alphabetImages[2] = rootView.findViewById(R.id.imageView_alphabet_2);
        alphabetImages[3] = rootView.findViewById(R.id.imageView_alphabet_3);
        alphabetImages[4] = rootView.findViewById(R.id.imageView_alphabet_4);
        alphabetImages[5] = rootView.findViewById(R.id.imageView_alphabet_5);
        alphabetImages[6] = rootView.findViewById(R.id.imageView_alphabet_6);
        alphabetImages[7] = rootView.findViewById(R.id.imageView_alphabet_7);
        alphabetImages[8] = rootView.findViewById(R.id.imageView_alphabet_8);
        alphabetImages[9] = rootView.findViewById(R.id.imageView_alphabet_9);
        alphabetImages[10] = rootView.findViewById(R.id.imageView_alphabet_10);
        alphabetImages[11] = rootView.findViewById(R.id.imageView_alphabet_11);
        alphabetImages[12] = rootView.findViewById(R.id.imageView_alphabet_12);
        alphabetImages[13] = rootView.findViewById(R.id.imageView_alphabet_13);
        alphabetImages[14] = rootView.findViewById(R.id.imageView_alphabet_14);
        alphabetImages[15] = rootView.findViewById(R.id.imageView_alphabet_15);
        alphabetImages[16] = rootView.findViewById(R.id.imageView_alphabet_16);
        alphabetImages[17] = rootView.findViewById(R.id.imageView_alphabet_17);
        alphabetImages[18] = rootView.findViewById(R.id.imageView_alphabet_18);
        alphabetImages[19] = rootView.findViewById(R.id.imageView_alphabet_19);
        alphabetImages[20] = rootView.findViewById(R.id.imageView_alphabet_20);
        alphabetImages[21] = rootView.findViewById(R.id.imageView_alphabet_21);
        alphabetImages[22] = rootView.findViewById(R.id.imageView_alphabet_22);
        alphabetImages[23] = rootView.findViewById(R.id.imageView_alphabet_23);
        alphabetImages[24] = rootView.findViewById(R.id.imageView_alphabet_24);
        alphabetImages[25] = rootView.findViewById(R.id.imageView_alphabet_25);
        alphabetImages[26] = rootView.findViewById(R.id.imageView_alphabet_26);
        alphabetImages[27] = rootView.findViewById(R.id.imageView_alphabet_27);
        alphabetImages[28] = rootView.findViewById(R.id.imageView_alphabet_28);
        alphabetImages[29] = rootView.findViewById(R.id.imageView_alphabet_29);
        alphabetImages[30] = rootView.findViewById(R.id.imageView_alphabet_30);
        alphabetImages[31] = rootView.findViewById(R.id.imageView_alphabet_31);
        alphabetImages[32] = rootView.findViewById(R.id.imageView_alphabet_32);
        alphabetImages[33] = rootView.findViewById(R.id.imageView_alphabet_33);
        alphabetImages[34] = rootView.findViewById(R.id.imageView_alphabet_34);
        alphabetImages[35] = rootView.findViewById(R.id.imageView_alphabet_35);
        alphabetImages[36] = rootView.findViewById(R.id.imageView_alphabet_36);
        alphabetImages[37] = rootView.findViewById(R.id.imageView_alphabet_37);
        alphabetImages[38] = rootView.findViewById(R.id.imageView_alphabet_38);

        // Listeners first, then refreshProgress, which also writes into the headers and sets up
        // the reset button.
        attachClickListeners();
        refreshProgress();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both flags are set false whenever this list comes to the front.
        MainActivity.exitOnBackEnabled = false;
        MainActivity.quizInProgress = false;
        // Timestamps default to 0 when never stored, so a missing key counts as a very long time
        // ago and passes every gap check below.
        int transitionCount = MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", 0);
        long currentTime = new Date().getTime();
        long lastInterstitialTimeStamp = MainActivity.prefs.getLong("lastInterstitialTimeStamp", 0);
        long timeLapsedInterstitial = currentTime - lastInterstitialTimeStamp;
        // An interstitial is requested only when none is held, after 5 or more transitions, and at
        // least 12 seconds after the stored interstitial timestamp.
        if (MainActivity.interstitialAd == null && transitionCount > 4) {                        //  Only try to initialize and load Ad if is null
            if (timeLapsedInterstitial >= 12 * 1000) {   //  Only request Ad if 12 seconds are passed since the last Interstitial Ad
                loadInterstitialAd();
            }
        }
        // Hidden on every resume until the check below allows it; INVISIBLE keeps its layout
        // space, so the list does not shift when it appears.
        listBannerAd.setVisibility(View.INVISIBLE);

        // This local request is separate from the adRequest field used for interstitials.
        AdRequest adRequest = new AdRequest.Builder().build();
        long timeLapsedHomeBanner = currentTime - MainActivity.prefs.getLong("lastHomeBannerClickedTimeStamp", 0);                                                //  Ensures that this Banner load request is made minimum 180 seconds after either of banners is closed
        long timeLapsedListBanner = currentTime - MainActivity.prefs.getLong("lastListBannerClickedTimeStamp", 0);
        long timeLapsedPracticeBanner = currentTime - MainActivity.prefs.getLong("lastPracticeBannerClickedTimeStamp", 0);
        long timeLapsedAboutBanner = currentTime - MainActivity.prefs.getLong("lastAboutBannerClickedTimeStamp", 0);
        long timeLapsedWordsBanner = currentTime - MainActivity.prefs.getLong("lastWordsBannerClickedTimeStamp", 0);
        long timeLapsedQuizMenuBanner = currentTime - MainActivity.prefs.getLong("lastQuizMenuBannerClickedTimeStamp", 0);
        long timeLapsedQuizBanner = currentTime - MainActivity.prefs.getLong("lastQuizBannerClickedTimeStamp", 0);
        long THREE_MINUTES = 180 * 1000;                                                        //  180 seconds
        long FIVE_MINUTES = 300 * 1000;                                                         //  300 seconds
        long SEVEN_MINUTES = 420 * 1000;                                                        //  420 seconds
        long FOUR_MINUTES = 240 * 1000;

        //  Only send Request if there hasn't been a close action on this Banner Ad in past 300 seconds or on any other Banner Ad in past 180 seconds

        if (timeLapsedListBanner > FIVE_MINUTES && timeLapsedPracticeBanner > THREE_MINUTES && timeLapsedHomeBanner > THREE_MINUTES && timeLapsedAboutBanner > THREE_MINUTES && timeLapsedWordsBanner > THREE_MINUTES && timeLapsedQuizBanner > THREE_MINUTES && timeLapsedQuizMenuBanner > THREE_MINUTES) {
            listBannerAd.loadAd(adRequest);

        }
        // Loading and showing use different gaps: loading needs 5 minutes since this banner closed
        // and 3 for the others, showing needs 7 and 4. Example: this banner closed 6 minutes ago
        // and no other recently, so an ad is requested but the view stays invisible, since 6 < 7.
        if (timeLapsedListBanner > SEVEN_MINUTES && timeLapsedPracticeBanner > FOUR_MINUTES && timeLapsedHomeBanner > FOUR_MINUTES && timeLapsedAboutBanner > FOUR_MINUTES && timeLapsedWordsBanner > FOUR_MINUTES && timeLapsedQuizBanner > FOUR_MINUTES && timeLapsedQuizMenuBanner > FOUR_MINUTES) {
            //   Show Banner ad only if this one hasn't been closed in the past 420 seconds and no other in the past 240 seconds
                listBannerAd.setVisibility(View.VISIBLE);
        }
        // Only onAdClosed does anything; the other callbacks are empty.
        listBannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                long currentTime = new Date().getTime();
                // Written on close under the key that this screen's gap checks read as
                // timeLapsedListBanner.
                MainActivity.prefs.edit().putLong("lastListBannerClickedTimeStamp", currentTime).apply();
                listBannerAd.destroy();
            }
        });
    }
}
