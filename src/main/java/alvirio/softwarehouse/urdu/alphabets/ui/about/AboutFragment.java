/*
 * Shows the About screen: tapping either companion app's logo or name opens that app's store page,
 * one button shares an install link, and another opens an email app for feedback. onCreateView
 * looks up the views and wires every click listener. onResume loads and shows a banner ad only
 * when enough time has passed since the last banner close on this screen and on several other
 * screens. That timing is read from timestamps kept in MainActivity.prefs. This screen's own
 * timestamp is written when its banner closes.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import alvirio.softwarehouse.urdu.alphabets.MainActivity;
import alvirio.softwarehouse.urdu.alphabets.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

public class AboutFragment extends Fragment {


    View rootView;
    ImageView arabicLogo, englishLogo;
    /**
     * Store package ids handed to openStorePage by the logo and name listeners; the Arabic and
     * English pairs each share one id.
     */
    final String arabicAppPackage = "com.example.arabic.alphabets";
    final String englishAppPackage = "com.example.english.alphabets";
    TextView englishAppName, arabicAppName;
    /**
     * Assigned in onCreateView and used in onResume, which the fragment lifecycle always runs
     * after the view is created.
     */
    AdView adView;

    Button shareButton, emailButton;

    public AboutFragment() {

    }

    /**
     * Sends plain text through ACTION_SEND, so the system lets the user pick any app that accepts
     * shared text.
     */
    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi, check this new Android application to learn Urdu alphabet writing and pronunciation: \n https://play.google.com/store/apps/details?id=com.example.urdu.alphabets");
        sendIntent.setType("text/plain");

        startActivity(sendIntent);
    }

    /**
     * Tries the market: scheme first so an installed store app opens directly. If no app handles
     * that scheme, ActivityNotFoundException switches to the web page for the same package id.
     */
    public void openStorePage(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * ACTION_SENDTO with a bare mailto: limits the choice to email apps, and the recipients go in
     * EXTRA_EMAIL. Without an email app a toast says so.
     */
    public void sendFeedbackEmail(String[] addresses, String subject) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, addresses);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(getContext(), "No email app found", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_about, container, false);

        adView = rootView.findViewById(R.id.aboutAdView);
        arabicLogo = rootView.findViewById(R.id.imageView_arabic_logo);
        englishLogo = rootView.findViewById(R.id.imageView_english_logo);

        arabicAppName = rootView.findViewById(R.id.about_arabic_app_name);
        englishAppName = rootView.findViewById(R.id.about_english_app_name);

        shareButton = rootView.findViewById(R.id.button_share);
        emailButton = rootView.findViewById(R.id.button_email);

        //assign click events
        arabicLogo.setOnClickListener(view -> openStorePage(arabicAppPackage));
        englishLogo.setOnClickListener(view -> openStorePage(englishAppPackage));

        arabicAppName.setOnClickListener(view -> openStorePage(arabicAppPackage));
        englishAppName.setOnClickListener(view -> openStorePage(englishAppPackage));

        shareButton.setOnClickListener(view -> shareApp());

        // The address is read once when the view is built; the array is then captured by the email
        // button's listener.
        String[] addresses = {getResources().getString(R.string.email_plain)};
        emailButton.setOnClickListener(view -> sendFeedbackEmail(addresses, "Feedback: Urdu Alphabet Android App"));


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears two static flags shared through MainActivity each time this screen comes to the
        // front.
        MainActivity.exitOnBackEnabled = false;
        MainActivity.quizInProgress = false;

        // The banner starts hidden on every resume; only the later, stricter check below makes it
        // visible.
        adView.setVisibility(View.INVISIBLE);

        AdRequest adRequest = new AdRequest.Builder().build();

        //---------Limit how often the banner is loaded ------------
        long currentTimeStamp = new Date().getTime();

        // A key that was never stored reads as 0, so its difference equals the whole current epoch
        // time and passes every threshold. A fresh install therefore loads and shows the banner.
        long lastHomeBannerClickedTimeStamp = MainActivity.prefs.getLong("lastHomeBannerClickedTimeStamp", 0);
        long lastListBannerClickedTimeStamp = MainActivity.prefs.getLong("lastListBannerClickedTimeStamp", 0);
        long lastPracticeBannerClickedTimeStamp = MainActivity.prefs.getLong("lastPracticeBannerClickedTimeStamp", 0);
        long lastWordsBannerClickedTimeStamp = MainActivity.prefs.getLong("lastWordsBannerClickedTimeStamp", 0);
        long lastAboutBannerClickedTimeStamp = MainActivity.prefs.getLong("lastAboutBannerClickedTimeStamp", 0);
        long lastQuizMenuBannerClickedTimeStamp = MainActivity.prefs.getLong("lastQuizMenuBannerClickedTimeStamp", 0);
        long lastQuizBannerClickedTimeStamp = MainActivity.prefs.getLong("lastQuizBannerClickedTimeStamp", 0);


        long diffLastHome = currentTimeStamp - lastHomeBannerClickedTimeStamp;
        long diffLastList = currentTimeStamp - lastListBannerClickedTimeStamp;
        long diffLastPractice = currentTimeStamp - lastPracticeBannerClickedTimeStamp;
        long diffLastWords = currentTimeStamp - lastWordsBannerClickedTimeStamp;
        long diffLastAbout = currentTimeStamp - lastAboutBannerClickedTimeStamp;
        long diffLastQuizMenu = currentTimeStamp - lastQuizMenuBannerClickedTimeStamp;
        long diffLastQuiz = currentTimeStamp - lastQuizBannerClickedTimeStamp;

        // Both values are int products (180000 and 300000 ms), well within int range before
        // widening to long.
        long msWaitMin = 1000 * 60 * 3;   //1000 milliseconds * 60 seconds * 3 minutes (min interval in ms between displaying banner)


        long msStartShowingMin = 1000 * 60 * 5;   //5 minutes

        // The ad loads only if this screen's banner last closed more than 5 minutes ago and every
        // other listed screen's timestamp is over 3 minutes old. For example, with About at 6
        // minutes and all others at 10, it loads.
        if (diffLastAbout > msStartShowingMin) {
            if (diffLastHome > msWaitMin && diffLastList > msWaitMin && diffLastPractice > msWaitMin && diffLastWords > msWaitMin && diffLastQuiz > msWaitMin && diffLastQuizMenu > msWaitMin) {
                adView.loadAd(adRequest);
            }
        }
        //------------------------------------------------


        long waitBeforeShow = 1000 * 60 * 7;  //7 minutes
        long waitBeforeShowOthers = 1000 * 60 * 4;  //4 minutes
        // Visibility needs more than 7 minutes here and more than 4 elsewhere. In the 6-minute
        // example the ad loads but stays invisible; on a later resume past 7 minutes it is both
        // loaded and shown.
        if (diffLastAbout > waitBeforeShow) {
            if (diffLastHome > waitBeforeShowOthers && diffLastList > waitBeforeShowOthers && diffLastPractice > waitBeforeShowOthers && diffLastWords > waitBeforeShowOthers && diffLastQuiz > waitBeforeShowOthers && diffLastQuizMenu > waitBeforeShowOthers) {
                adView.setVisibility(View.VISIBLE);
            }
        }

        // The listener is replaced on every resume; only the close callback does any work.
        adView.setAdListener(new AdListener() {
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
                long currentTimeStamp = new Date().getTime();

                // Records the close time under this screen's key, so diffLastAbout restarts from
                // here. The banner will not load again for 5 minutes nor show for 7.
                MainActivity.prefs.edit().putLong("lastAboutBannerClickedTimeStamp", currentTimeStamp ).apply();
                adView.destroy();
            }


        });
    }


}
