/*
 * Shows a quiz menu that sums stored per-question quiz results from MainActivity's shared
 * preferences, shows them as counts and percentages, and lets the user start one of four quizzes
 * or wipe all results. Results live under keys "result_qN_i", with N from 1 to 4 and i from 0 to
 * 38, and showResults and resetResults both walk that same key range. onCreateView binds the views
 * and click handlers. Each onResume recomputes the results and decides whether to load and reveal
 * a banner ad, using timestamps saved when banners were closed.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.quiz;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import alvirio.softwarehouse.urdu.alphabets.MainActivity;
import alvirio.softwarehouse.urdu.alphabets.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

public class QuizMenuFragment extends Fragment {
    View rootView;
    /**
     * These views are looked up once in onCreateView, and the methods below assume those lookups
     * have already run, so they must not be called before the view exists.
     */
    Button startQ1Button, startQ2Button, startQ3Button, startQ4Button, resetButton;
    TextView resultQ1, resultQ2, resultQ3, resultQ4, resultTotal, scoreQ1, scoreQ2, scoreQ3, scoreQ4, scoreTotal;
    AdView adView;

    /**
     * Asks for confirmation before resetResults runs. The positive button triggers the reset, and
     * the negative button has no listener, so it only closes the dialog.
     */
    public void showResetConfirmDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        dialogBuilder.setTitle("Please Confirm");
        dialogBuilder.setMessage("Do you want to delete all quiz results?");
        dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        dialogBuilder.setPositiveButton(android.R.string.yes, (dialog, which) -> resetResults());
        dialogBuilder.setNegativeButton(android.R.string.no, null);
        AlertDialog dialog = dialogBuilder.create();
        // show() comes before the window and button styling because the dialog's buttons are set
        // up when it is first shown, and getButton returns null before that.
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorFragmentsBackground)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(R.string.dialog_button_yes);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.dialog_button_no);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorBrushRed));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Writes 0 under all 156 result keys (39 per quiz, four quizzes), then refreshes the labels so
     * the cleared totals appear at once.
     */
    public void resetResults() {
        for (int i = 0; i < 39; i++) {
            MainActivity.prefs.edit().putInt("result_q1_" + i, 0).apply();
            MainActivity.prefs.edit().putInt("result_q2_" + i, 0).apply();
            MainActivity.prefs.edit().putInt("result_q3_" + i, 0).apply();
            MainActivity.prefs.edit().putInt("result_q4_" + i, 0).apply();
        }
        showResults();
    }

    /**
     * Adds up the 39 stored values for each quiz, reading 0 for a missing key. Each sum is written
     * as "n of 39" and the grand total as "n of 156".
     */
    public void showResults() {
        int q1Result = 0, q2Result = 0, q3Result = 0, q4Result = 0, totalResult;
        for (int x = 0; x < 39; x++) {
            q1Result += MainActivity.prefs.getInt("result_q1_" + x, 0);
            q2Result += MainActivity.prefs.getInt("result_q2_" + x, 0);
            q3Result += MainActivity.prefs.getInt("result_q3_" + x, 0);
            q4Result += MainActivity.prefs.getInt("result_q4_" + x, 0);
        }
        totalResult = q1Result + q2Result + q3Result + q4Result;
        String q1ResultString = q1Result + " of 39", q2ResultString = q2Result + " of 39",
                q3ResultString = q3Result + " of 39", q4ResultString = q4Result + " of 39",
                totalResultString = totalResult + " of 156";
        resultQ1.setText(q1ResultString);
        resultQ2.setText(q2ResultString);
        resultQ3.setText(q3ResultString);
        resultQ4.setText(q4ResultString);
        resultTotal.setText(totalResultString);
        // Dividing by a float keeps a partial score from being lost to integer division, and the
        // cast then truncates. For example, 20 correct gives 20 / 39 * 100 = 51.28, shown as
        // "51%".
        String q1ScoreString = (int) (q1Result / 39f * 100) + "%";
        scoreQ1.setText(q1ScoreString);
        String q2ScoreString = (int) (q2Result / 39f * 100) + "%";
        scoreQ2.setText(q2ScoreString);
        String q3ScoreString = (int) (q3Result / 39f * 100) + "%";
        scoreQ3.setText(q3ScoreString);
        String q4ScoreString = (int) (q4Result / 39f * 100) + "%";
        scoreQ4.setText(q4ScoreString);
        // The total is measured against the combined 156 questions, so 100 correct gives 64.1,
        // shown as "64%".
        String totalScoreString = (int) (totalResult / 156f * 100) + "%";
        scoreTotal.setText(totalScoreString);
    }

    /**
     * Hides the banner first, then uses seven saved close timestamps to decide whether to request
     * an ad and whether to show it. A missing timestamp reads as 0, so the elapsed time equals the
     * full current epoch time in milliseconds and passes every check.
     */
    public void loadAd() {
        adView.isLoading();
        adView.setVisibility(View.INVISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        long timeNow = new Date().getTime();
        long homeBannerClickedSince = timeNow - MainActivity.prefs.getLong("lastHomeBannerClickedTimeStamp", 0);
        long listBannerClickedSince = timeNow - MainActivity.prefs.getLong("lastListBannerClickedTimeStamp", 0);
        long practiceBannerClickedSince = timeNow - MainActivity.prefs.getLong("lastPracticeBannerClickedTimeStamp", 0);
        long wordsBannerClickedSince = timeNow - MainActivity.prefs.getLong("lastWordsBannerClickedTimeStamp", 0);
        long quizMenuBannerClickedSince = timeNow - MainActivity.prefs.getLong("lastQuizMenuBannerClickedTimeStamp", 0);
        long quizBannerClickedSince = timeNow - MainActivity.prefs.getLong("lastQuizBannerClickedTimeStamp", 0);
        long aboutBannerClickedSince = timeNow - MainActivity.prefs.getLong("lastAboutBannerClickedTimeStamp", 0);
        // Only load and show the banner when no banner was closed recently
        if (quizMenuBannerClickedSince > 300000 && wordsBannerClickedSince > 180000
                && homeBannerClickedSince > 180000 && listBannerClickedSince > 180000
                && practiceBannerClickedSince > 180000 && aboutBannerClickedSince > 180000
                && quizBannerClickedSince > 180000)
            adView.loadAd(adRequest);
        // Times are in milliseconds. A request needs more than 5 minutes since this screen's
        // banner was closed and more than 3 minutes for every other key, while showing needs more
        // than 7 and 4 minutes. Between those limits the ad loads but stays invisible: for
        // example, 6 minutes after closing here, with every other key past 4 minutes, the ad is
        // requested but not made visible.
        if (quizMenuBannerClickedSince > 420000 && wordsBannerClickedSince > 240000
                && homeBannerClickedSince > 240000 && listBannerClickedSince > 240000
                && practiceBannerClickedSince > 240000 && aboutBannerClickedSince > 240000
                && quizBannerClickedSince > 240000)
            adView.setVisibility(View.VISIBLE);
        // A new listener is attached each time loadAd runs, and only onAdClosed does any work.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                // Stores the close time under this screen's key, which the 5 and 7 minute checks
                // in loadAd read on later resumes, before the ad view is torn down.
                long timeNow = new Date().getTime();
                MainActivity.prefs.edit().putLong("lastQuizMenuBannerClickedTimeStamp", timeNow).apply();
                adView.destroy();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_quiz_menu, container, false);
        startQ1Button = rootView.findViewById(R.id.button_start_q1);
        startQ2Button = rootView.findViewById(R.id.button_start_q2);
        startQ3Button = rootView.findViewById(R.id.button_start_q3);
        startQ4Button = rootView.findViewById(R.id.button_start_q4);
        resultQ1 = rootView.findViewById(R.id.quizMenu_result_Q1);
        resultQ2 = rootView.findViewById(R.id.quizMenu_result_Q2);
        resultQ3 = rootView.findViewById(R.id.quizMenu_result_Q3);
        resultQ4 = rootView.findViewById(R.id.quizMenu_result_Q4);
        resultTotal = rootView.findViewById(R.id.quizMenu_result_total);
        scoreQ1 = rootView.findViewById(R.id.quizMenu_result_Q1_score);
        scoreQ2 = rootView.findViewById(R.id.quizMenu_result_Q2_score);
        scoreQ3 = rootView.findViewById(R.id.quizMenu_result_Q3_score);
        scoreQ4 = rootView.findViewById(R.id.quizMenu_result_Q4_score);
        scoreTotal = rootView.findViewById(R.id.quizMenu_result_total_score);
        resetButton = rootView.findViewById(R.id.button_reset_quiz_results);
        adView = rootView.findViewById(R.id.quizMenuAdView);

        // All four buttons navigate to the same nav_quiz destination. Their bundles differ only in
        // the "quizNumber" value, 1 to 4.
        final Bundle bundleQuiz1 = new Bundle(), bundleQuiz2 = new Bundle(),
                bundleQuiz3 = new Bundle(), bundleQuiz4 = new Bundle();
        bundleQuiz1.putInt("quizNumber", 1);
        bundleQuiz2.putInt("quizNumber", 2);
        bundleQuiz3.putInt("quizNumber", 3);
        bundleQuiz4.putInt("quizNumber", 4);

        startQ1Button.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.nav_quiz, bundleQuiz1));
        startQ2Button.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.nav_quiz, bundleQuiz2));
        startQ3Button.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.nav_quiz, bundleQuiz3));
        startQ4Button.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.nav_quiz, bundleQuiz4));
        // Reset goes through the dialog rather than straight to resetResults, so results are
        // cleared only after the user confirms.
        resetButton.setOnClickListener(view -> showResetConfirmDialog());
        return rootView;
    }

    @Override
    public void onResume() {
        // Runs every time the fragment resumes, so the results are re-read from preferences and
        // the ad decision is made again each time. The two static flags on MainActivity are set to
        // false before that.
        super.onResume();
        MainActivity.exitOnBackEnabled = false;
        MainActivity.quizInProgress = false;
        showResults();
        loadAd();
    }
}
