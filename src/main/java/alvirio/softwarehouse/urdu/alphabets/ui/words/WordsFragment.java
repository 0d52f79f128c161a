/*
 * Shows one of 39 word sets, indexed 0 to 38, each an alphabet image plus four word pictures,
 * writings and audio clips. Creation or a Next/Previous tap sets MainActivity.wordSetIndex, then
 * resetWordFrames blanks and hides the views and starts fetchServerStatus. A status reply
 * containing K calls showWordSet, which dispatches to the matching loadWordSetN method; a reply
 * containing O opens an upgrade dialog; a failed or non-200 request shows the no-internet frame. A
 * transition count kept in MainActivity.prefs can put an interstitial ad in front of that path,
 * and the ad's callbacks rejoin it. The media player and navigation indices are static and shared.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.words;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import alvirio.softwarehouse.urdu.alphabets.MainActivity;
import alvirio.softwarehouse.urdu.alphabets.R;
import alvirio.softwarehouse.urdu.alphabets.util.BackgroundTask;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

/**
 * Views are found once in onCreateView, and the other methods use these fields without null
 * checks, so they assume onCreateView has already run.
 */
public class WordsFragment extends Fragment {
    public ImageView nextButton;
    public ImageView previousButton;
    public ImageView alphabetImage;
    public ImageView word1Image;
    public ImageView word1Writing;
    public FrameLayout word1Frame;
    public ImageView word2Image;
    public ImageView word2Writing;
    public FrameLayout word2Frame;
    public ImageView word3Image;
    public ImageView word3Writing;
    public FrameLayout word3Frame;
    private static MediaPlayer mediaPlayer;
    public ImageView word4Image;
    public ImageView word4Writing;
    public FrameLayout word4Frame;
    /**
     * Static targets that the Next and Previous listeners read at click time; each loadWordSetN
     * sets them to its own index plus and minus one.
     */
    public static int nextWordIndex;
    public static int previousWordIndex;
    /**
     * Covers the word area when a status request ends with fetchStatus 'n'; resetWordFrames hides
     * it again before each new request.
     */
    public FrameLayout noInternetFrame;
    /**
     * Shared by the no-internet and upgrade dialogs, so while either one is showing, neither
     * method opens another.
     */
    public AlertDialog noticeDialog;
    AdView adView;
    AdRequest adRequest;
    /**
     * Amount added to the stored transition count when onCreateView takes the no-interstitial
     * branch; read from the "transitionCounter" argument, 0 if absent.
     */
    public int transitionCounter = 0;
    /**
     * 'n' or 'c'. It is static and shared across instances; each fetch reads its own copy.
     */
    public static char fetchStatus = 'n';

    /**
     * The inflated layout, returned from onCreateView and used there to look up every view field.
     */
    View rootView;

    /**
     * The framework needs a public no-argument constructor to recreate a fragment; the set index
     * and transition amount arrive through requireArguments() instead.
     */
    public WordsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_words, container, false);

        alphabetImage = rootView.findViewById(R.id.imageView_wordsAlphabets_currentAlphabet);
        nextButton = rootView.findViewById(R.id.imageView_wordsAlphabets_next);
        previousButton = rootView.findViewById(R.id.imageView_wordsAlphabets_previous);

        word1Image = rootView.findViewById(R.id.imageView_word_1_image);
        word1Writing = rootView.findViewById(R.id.imageView_word_1_writing);
        word1Frame = rootView.findViewById(R.id.frame_word_1);

        word2Image = rootView.findViewById(R.id.imageView_word_2_image);
        word2Writing = rootView.findViewById(R.id.imageView_word_2_writing);
        word2Frame = rootView.findViewById(R.id.frame_word_2);

        word3Image = rootView.findViewById(R.id.imageView_word_3_image);
        word3Writing = rootView.findViewById(R.id.imageView_word_3_writing);
        word3Frame = rootView.findViewById(R.id.frame_word_3);

        word4Image = rootView.findViewById(R.id.imageView_word_4_image);
        word4Writing = rootView.findViewById(R.id.imageView_word_4_writing);
        word4Frame = rootView.findViewById(R.id.frame_word_4);

        noInternetFrame = rootView.findViewById(R.id.frame_noInternet);
        // Starts hidden; only a request that ends with fetchStatus 'n' makes it visible.
        noInternetFrame.setVisibility(View.INVISIBLE);

        adView = rootView.findViewById(R.id.wordsAdView);

        // Created before any playAudio call so the isPlaying check in playAudio has a player to
        // test. The static player of an earlier view is released before it is replaced.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = new MediaPlayer();

        // Listeners are set before any set is loaded; they read the static indices only when
        // tapped.
        setupNavigation();

        // requireArguments throws if the fragment was created without a Bundle; a missing
        // "wordIndex" key gives set 0. The value written here is what the status reply later
        // passes to showWordSet.
        MainActivity.wordSetIndex = requireArguments().getInt("wordIndex", 0);
        transitionCounter = requireArguments().getInt("transitionCounter", 0);

        // Missing keys default to 0, so on a first run lastInterstitialTimeStamp is 0 and the
        // interval equals the current time in milliseconds, far above any threshold here.
        int alphabetsAndWordsTransitionCount = MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", 0);
        long lastInterstitialTimeStamp = MainActivity.prefs.getLong("lastInterstitialTimeStamp", 0);
        long timeStamp = new Date().getTime();
        long interstitialInterval = timeStamp - lastInterstitialTimeStamp;

        // Same gate as the arrow listeners. For example, a stored count of 5 with the last
        // interstitial 25000 ms ago shows the ad, while 19000 ms ago falls through to the else
        // branch.
        if (alphabetsAndWordsTransitionCount >= 5 && interstitialInterval >= 20000)
            showInterstitial();
        else {
            // Adds the argument rather than one: a count of 3 with transitionCounter 2 stores 5.
            // The interstitial branch leaves the count unchanged, since dismissing the ad sets it
            // to 0.
            MainActivity.prefs.edit().putInt("alphabetsAndWordsTransitionCount", alphabetsAndWordsTransitionCount + transitionCounter).apply();
            // Starts the blank-and-fetch path that ends in showing MainActivity.wordSetIndex.
            resetWordFrames();
        }

        return rootView;
    }

    /**
     * Bumps the shared counter that fetchServerStatus snapshots, so a late reply can notice a
     * detach that happened while its request was running.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        MainActivity.detachCount++;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Flags on MainActivity that this screen clears each time it resumes.
        MainActivity.exitOnBackEnabled = false;
        MainActivity.quizInProgress = false;

        // Runs on every resume, so the banner's load and visibility rules are rechecked each time
        // the screen comes back.
        loadBannerAd();

        int alphabetsAndWordsTransitionCount = MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", 0);
        long lastInterstitialTimeStamp = MainActivity.prefs.getLong("lastInterstitialTimeStamp", 0);
        long timeStamp = new Date().getTime();
        long interstitialInterval = timeStamp - lastInterstitialTimeStamp;

        // Preloads earlier and more loosely than the show gate: a count above 3 and 12000 ms since
        // the last interstitial. With a count of 4, an ad can be ready by the time
        // showInterstitial needs a count of 5 and 20000 ms. Skipped while a loaded ad is still
        // held in MainActivity.interstitialAd.
        if (MainActivity.interstitialAd == null && alphabetsAndWordsTransitionCount > 3 && interstitialInterval >= 12000)
            loadInterstitial();
    }

    /**
     * Last set: its Next target would be 39, but showWordViews keeps the Next button hidden at 38,
     * so that target is never followed; Previous leads to 37.
     */
    public void loadWordSet38() {
        MainActivity.wordSetIndex = 38;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        // All nine images are replaced before showWordViews, so the frames hidden by
        // resetWordFrames reappear already holding set 38.
        alphabetImage.setImageResource(R.mipmap.ic_alphabet_38);
        word1Image.setImageResource(R.mipmap.i_38a);
        word1Writing.setImageResource(R.mipmap.w_38a);
        word2Image.setImageResource(R.mipmap.i_38b);
        word2Writing.setImageResource(R.mipmap.w_38b);
        word3Image.setImageResource(R.mipmap.i_38c);
        word3Writing.setImageResource(R.mipmap.w_38c);
        word4Image.setImageResource(R.mipmap.i_38d);
        word4Writing.setImageResource(R.mipmap.w_38d);

        // The letter clip plays on load; playAudio stops a clip still running, such as a word clip
        // tapped just before navigating.
        playAudio(R.raw.a_38);
        // apply() writes in the background; the index is stored every time the set is shown, even
        // when it has not changed.
        MainActivity.prefs.edit().putInt("savedWordsIndex", 38).apply();

        showWordViews();
        // Bound last and capturing 38, so a tap plays a 38 clip; resetWordFrames removes these
        // listeners before the next fetch.
        setupWordClicks(38);
    }

    /**
     * Next leads to 38 and Previous to 36; both targets are static, so they stay in place for the
     * listeners until another set loads.
     */
    public void loadWordSet37() {
        MainActivity.wordSetIndex = 37;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_37);
        word1Image.setImageResource(R.mipmap.i_37a);
        word1Writing.setImageResource(R.mipmap.w_37a);
        word2Image.setImageResource(R.mipmap.i_37b);
        word2Writing.setImageResource(R.mipmap.w_37b);
        word3Image.setImageResource(R.mipmap.i_37c);
        word3Writing.setImageResource(R.mipmap.w_37c);
        word4Image.setImageResource(R.mipmap.i_37d);
        word4Writing.setImageResource(R.mipmap.w_37d);

        playAudio(R.raw.a_37);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 37).apply();

        showWordViews();
        setupWordClicks(37);
    }

    /**
     * Next 37, Previous 35. Like every loader, it runs only from showWordSet after a status reply
     * containing K.
     */
    public void loadWordSet36() {
        MainActivity.wordSetIndex = 36;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_36);
        word1Image.setImageResource(R.mipmap.i_36a);
        word1Writing.setImageResource(R.mipmap.w_36a);
        word2Image.setImageResource(R.mipmap.i_36b);
        word2Writing.setImageResource(R.mipmap.w_36b);
        word3Image.setImageResource(R.mipmap.i_36c);
        word3Writing.setImageResource(R.mipmap.w_36c);
        word4Image.setImageResource(R.mipmap.i_36d);
        word4Writing.setImageResource(R.mipmap.w_36d);

        playAudio(R.raw.a_36);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 36).apply();

        showWordViews();
        setupWordClicks(36);
    }

    /**
     * Next 36, Previous 34; the wordSetIndex written here is the value a later status reply passes
     * back to showWordSet.
     */
    public void loadWordSet35() {
        MainActivity.wordSetIndex = 35;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_35);
        word1Image.setImageResource(R.mipmap.i_35a);
        word1Writing.setImageResource(R.mipmap.w_35a);
        word2Image.setImageResource(R.mipmap.i_35b);
        word2Writing.setImageResource(R.mipmap.w_35b);
        word3Image.setImageResource(R.mipmap.i_35c);
        word3Writing.setImageResource(R.mipmap.w_35c);
        word4Image.setImageResource(R.mipmap.i_35d);
        word4Writing.setImageResource(R.mipmap.w_35d);

        playAudio(R.raw.a_35);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 35).apply();

        showWordViews();
        setupWordClicks(35);
    }

    /**
     * Next 35, Previous 33; savedWordsIndex becomes 34 whether the user arrived by Next, by
     * Previous or through the fragment argument.
     */
    public void loadWordSet34() {
        MainActivity.wordSetIndex = 34;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_34);
        word1Image.setImageResource(R.mipmap.i_34a);
        word1Writing.setImageResource(R.mipmap.w_34a);
        word2Image.setImageResource(R.mipmap.i_34b);
        word2Writing.setImageResource(R.mipmap.w_34b);
        word3Image.setImageResource(R.mipmap.i_34c);
        word3Writing.setImageResource(R.mipmap.w_34c);
        word4Image.setImageResource(R.mipmap.i_34d);
        word4Writing.setImageResource(R.mipmap.w_34d);

        playAudio(R.raw.a_34);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 34).apply();

        showWordViews();
        setupWordClicks(34);
    }

    /**
     * Next 34, Previous 32; the resource names carry the index, with suffixes a to d for frames 1
     * to 4.
     */
    public void loadWordSet33() {
        MainActivity.wordSetIndex = 33;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_33);
        word1Image.setImageResource(R.mipmap.i_33a);
        word1Writing.setImageResource(R.mipmap.w_33a);
        word2Image.setImageResource(R.mipmap.i_33b);
        word2Writing.setImageResource(R.mipmap.w_33b);
        word3Image.setImageResource(R.mipmap.i_33c);
        word3Writing.setImageResource(R.mipmap.w_33c);
        word4Image.setImageResource(R.mipmap.i_33d);
        word4Writing.setImageResource(R.mipmap.w_33d);

        playAudio(R.raw.a_33);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 33).apply();

        showWordViews();
        setupWordClicks(33);
    }

    /**
     * Next 33, Previous 31; showWordViews then shows both arrows because 32 is neither 0 nor 38.
     */
    public void loadWordSet32() {
        MainActivity.wordSetIndex = 32;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_32);
        word1Image.setImageResource(R.mipmap.i_32a);
        word1Writing.setImageResource(R.mipmap.w_32a);
        word2Image.setImageResource(R.mipmap.i_32b);
        word2Writing.setImageResource(R.mipmap.w_32b);
        word3Image.setImageResource(R.mipmap.i_32c);
        word3Writing.setImageResource(R.mipmap.w_32c);
        word4Image.setImageResource(R.mipmap.i_32d);
        word4Writing.setImageResource(R.mipmap.w_32d);

        playAudio(R.raw.a_32);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 32).apply();

        showWordViews();
        setupWordClicks(32);
    }

    /**
     * Next 32, Previous 30; the letter clip a_31 starts here, and the word clips play only when a
     * frame is tapped.
     */
    public void loadWordSet31() {
        MainActivity.wordSetIndex = 31;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_31);
        word1Image.setImageResource(R.mipmap.i_31a);
        word1Writing.setImageResource(R.mipmap.w_31a);
        word2Image.setImageResource(R.mipmap.i_31b);
        word2Writing.setImageResource(R.mipmap.w_31b);
        word3Image.setImageResource(R.mipmap.i_31c);
        word3Writing.setImageResource(R.mipmap.w_31c);
        word4Image.setImageResource(R.mipmap.i_31d);
        word4Writing.setImageResource(R.mipmap.w_31d);

        playAudio(R.raw.a_31);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 31).apply();

        showWordViews();
        setupWordClicks(31);
    }

    /**
     * Next 31, Previous 29; setupWordClicks(30) gives the frames the clips w_30a to w_30d.
     */
    public void loadWordSet30() {
        MainActivity.wordSetIndex = 30;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_30);
        word1Image.setImageResource(R.mipmap.i_30a);
        word1Writing.setImageResource(R.mipmap.w_30a);
        word2Image.setImageResource(R.mipmap.i_30b);
        word2Writing.setImageResource(R.mipmap.w_30b);
        word3Image.setImageResource(R.mipmap.i_30c);
        word3Writing.setImageResource(R.mipmap.w_30c);
        word4Image.setImageResource(R.mipmap.i_30d);
        word4Writing.setImageResource(R.mipmap.w_30d);

        playAudio(R.raw.a_30);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 30).apply();

        showWordViews();
        setupWordClicks(30);
    }

    /**
     * Next 30, Previous 28; any frame highlight left from the earlier set was cleared by
     * resetWordFrames before this runs.
     */
    public void loadWordSet29() {
        MainActivity.wordSetIndex = 29;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_29);
        word1Image.setImageResource(R.mipmap.i_29a);
        word1Writing.setImageResource(R.mipmap.w_29a);
        word2Image.setImageResource(R.mipmap.i_29b);
        word2Writing.setImageResource(R.mipmap.w_29b);
        word3Image.setImageResource(R.mipmap.i_29c);
        word3Writing.setImageResource(R.mipmap.w_29c);
        word4Image.setImageResource(R.mipmap.i_29d);
        word4Writing.setImageResource(R.mipmap.w_29d);

        playAudio(R.raw.a_29);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 29).apply();

        showWordViews();
        setupWordClicks(29);
    }

    /**
     * Next 29, Previous 27. The index literal appears in wordSetIndex, savedWordsIndex and
     * setupWordClicks, and all three must match the resource names.
     */
    public void loadWordSet28() {
        MainActivity.wordSetIndex = 28;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_28);
        word1Image.setImageResource(R.mipmap.i_28a);
        word1Writing.setImageResource(R.mipmap.w_28a);
        word2Image.setImageResource(R.mipmap.i_28b);
        word2Writing.setImageResource(R.mipmap.w_28b);
        word3Image.setImageResource(R.mipmap.i_28c);
        word3Writing.setImageResource(R.mipmap.w_28c);
        word4Image.setImageResource(R.mipmap.i_28d);
        word4Writing.setImageResource(R.mipmap.w_28d);

        playAudio(R.raw.a_28);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 28).apply();

        showWordViews();
        setupWordClicks(28);
    }

    /**
     * Next 28, Previous 26; reached from 26 by Next or from 28 by Previous, each time through a
     * new status request.
     */
    public void loadWordSet27() {
        MainActivity.wordSetIndex = 27;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_27);
        word1Image.setImageResource(R.mipmap.i_27a);
        word1Writing.setImageResource(R.mipmap.w_27a);
        word2Image.setImageResource(R.mipmap.i_27b);
        word2Writing.setImageResource(R.mipmap.w_27b);
        word3Image.setImageResource(R.mipmap.i_27c);
        word3Writing.setImageResource(R.mipmap.w_27c);
        word4Image.setImageResource(R.mipmap.i_27d);
        word4Writing.setImageResource(R.mipmap.w_27d);

        playAudio(R.raw.a_27);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 27).apply();

        showWordViews();
        setupWordClicks(27);
    }

    /**
     * Next 27, Previous 25; the two targets are derived from wordSetIndex after it is set, so the
     * order of these first three statements matters.
     */
    public void loadWordSet26() {
        MainActivity.wordSetIndex = 26;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_26);
        word1Image.setImageResource(R.mipmap.i_26a);
        word1Writing.setImageResource(R.mipmap.w_26a);
        word2Image.setImageResource(R.mipmap.i_26b);
        word2Writing.setImageResource(R.mipmap.w_26b);
        word3Image.setImageResource(R.mipmap.i_26c);
        word3Writing.setImageResource(R.mipmap.w_26c);
        word4Image.setImageResource(R.mipmap.i_26d);
        word4Writing.setImageResource(R.mipmap.w_26d);

        playAudio(R.raw.a_26);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 26).apply();

        showWordViews();
        setupWordClicks(26);
    }

    /**
     * Next 26, Previous 24; playAudio here releases the player that played the last clip and
     * creates one for a_25.
     */
    public void loadWordSet25() {
        MainActivity.wordSetIndex = 25;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_25);
        word1Image.setImageResource(R.mipmap.i_25a);
        word1Writing.setImageResource(R.mipmap.w_25a);
        word2Image.setImageResource(R.mipmap.i_25b);
        word2Writing.setImageResource(R.mipmap.w_25b);
        word3Image.setImageResource(R.mipmap.i_25c);
        word3Writing.setImageResource(R.mipmap.w_25c);
        word4Image.setImageResource(R.mipmap.i_25d);
        word4Writing.setImageResource(R.mipmap.w_25d);

        playAudio(R.raw.a_25);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 25).apply();

        showWordViews();
        setupWordClicks(25);
    }

    /**
     * Next 25, Previous 23; because these fields are static, a second instance of this screen sees
     * the same targets.
     */
    public void loadWordSet24() {
        MainActivity.wordSetIndex = 24;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_24);
        word1Image.setImageResource(R.mipmap.i_24a);
        word1Writing.setImageResource(R.mipmap.w_24a);
        word2Image.setImageResource(R.mipmap.i_24b);
        word2Writing.setImageResource(R.mipmap.w_24b);
        word3Image.setImageResource(R.mipmap.i_24c);
        word3Writing.setImageResource(R.mipmap.w_24c);
        word4Image.setImageResource(R.mipmap.i_24d);
        word4Writing.setImageResource(R.mipmap.w_24d);

        playAudio(R.raw.a_24);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 24).apply();

        showWordViews();
        setupWordClicks(24);
    }

    /**
     * Next 24, Previous 22; the frames keep the normal background set by resetWordFrames until one
     * is tapped.
     */
    public void loadWordSet23() {
        MainActivity.wordSetIndex = 23;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_23);
        word1Image.setImageResource(R.mipmap.i_23a);
        word1Writing.setImageResource(R.mipmap.w_23a);
        word2Image.setImageResource(R.mipmap.i_23b);
        word2Writing.setImageResource(R.mipmap.w_23b);
        word3Image.setImageResource(R.mipmap.i_23c);
        word3Writing.setImageResource(R.mipmap.w_23c);
        word4Image.setImageResource(R.mipmap.i_23d);
        word4Writing.setImageResource(R.mipmap.w_23d);

        playAudio(R.raw.a_23);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 23).apply();

        showWordViews();
        setupWordClicks(23);
    }

    /**
     * Next 23, Previous 21; an arrow tap does not load 23 or 21 directly but goes through
     * resetWordFrames and a new status request.
     */
    public void loadWordSet22() {
        MainActivity.wordSetIndex = 22;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_22);
        word1Image.setImageResource(R.mipmap.i_22a);
        word1Writing.setImageResource(R.mipmap.w_22a);
        word2Image.setImageResource(R.mipmap.i_22b);
        word2Writing.setImageResource(R.mipmap.w_22b);
        word3Image.setImageResource(R.mipmap.i_22c);
        word3Writing.setImageResource(R.mipmap.w_22c);
        word4Image.setImageResource(R.mipmap.i_22d);
        word4Writing.setImageResource(R.mipmap.w_22d);

        playAudio(R.raw.a_22);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 22).apply();

        showWordViews();
        setupWordClicks(22);
    }

    /**
     * Next 22, Previous 20; the alphabet image uses ic_alphabet_21, while the word pictures and
     * writings use the i_ and w_ prefixes.
     */
    public void loadWordSet21() {
        MainActivity.wordSetIndex = 21;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_21);
        word1Image.setImageResource(R.mipmap.i_21a);
        word1Writing.setImageResource(R.mipmap.w_21a);
        word2Image.setImageResource(R.mipmap.i_21b);
        word2Writing.setImageResource(R.mipmap.w_21b);
        word3Image.setImageResource(R.mipmap.i_21c);
        word3Writing.setImageResource(R.mipmap.w_21c);
        word4Image.setImageResource(R.mipmap.i_21d);
        word4Writing.setImageResource(R.mipmap.w_21d);

        playAudio(R.raw.a_21);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 21).apply();

        showWordViews();
        setupWordClicks(21);
    }

    /**
     * Next 21, Previous 19; loading also stores 20 under savedWordsIndex in MainActivity.prefs,
     * alongside the transition count and ad timestamps kept there.
     */
    public void loadWordSet20() {
        MainActivity.wordSetIndex = 20;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_20);
        word1Image.setImageResource(R.mipmap.i_20a);
        word1Writing.setImageResource(R.mipmap.w_20a);
        word2Image.setImageResource(R.mipmap.i_20b);
        word2Writing.setImageResource(R.mipmap.w_20b);
        word3Image.setImageResource(R.mipmap.i_20c);
        word3Writing.setImageResource(R.mipmap.w_20c);
        word4Image.setImageResource(R.mipmap.i_20d);
        word4Writing.setImageResource(R.mipmap.w_20d);

        playAudio(R.raw.a_20);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 20).apply();

        showWordViews();
        setupWordClicks(20);
    }

    /**
     * Next 20, Previous 18; nothing here touches the transition count, which changes only on
     * creation, arrow taps and interstitial dismissal.
     */
    public void loadWordSet19() {
        MainActivity.wordSetIndex = 19;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_19);
        word1Image.setImageResource(R.mipmap.i_19a);
        word1Writing.setImageResource(R.mipmap.w_19a);
        word2Image.setImageResource(R.mipmap.i_19b);
        word2Writing.setImageResource(R.mipmap.w_19b);
        word3Image.setImageResource(R.mipmap.i_19c);
        word3Writing.setImageResource(R.mipmap.w_19c);
        word4Image.setImageResource(R.mipmap.i_19d);
        word4Writing.setImageResource(R.mipmap.w_19d);

        playAudio(R.raw.a_19);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 19).apply();

        showWordViews();
        setupWordClicks(19);
    }

    /**
     * Next 19, Previous 17; a word clip never overlaps the letter clip, since playAudio stops the
     * letter clip first if it is still playing.
     */
    public void loadWordSet18() {
        MainActivity.wordSetIndex = 18;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_18);
        word1Image.setImageResource(R.mipmap.i_18a);
        word1Writing.setImageResource(R.mipmap.w_18a);
        word2Image.setImageResource(R.mipmap.i_18b);
        word2Writing.setImageResource(R.mipmap.w_18b);
        word3Image.setImageResource(R.mipmap.i_18c);
        word3Writing.setImageResource(R.mipmap.w_18c);
        word4Image.setImageResource(R.mipmap.i_18d);
        word4Writing.setImageResource(R.mipmap.w_18d);

        playAudio(R.raw.a_18);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 18).apply();

        showWordViews();
        setupWordClicks(18);
    }

    /**
     * Next 18, Previous 16; setupWordClicks gets the literal 17 rather than reading wordSetIndex,
     * so later writes to that field do not change these clips.
     */
    public void loadWordSet17() {
        MainActivity.wordSetIndex = 17;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_17);
        word1Image.setImageResource(R.mipmap.i_17a);
        word1Writing.setImageResource(R.mipmap.w_17a);
        word2Image.setImageResource(R.mipmap.i_17b);
        word2Writing.setImageResource(R.mipmap.w_17b);
        word3Image.setImageResource(R.mipmap.i_17c);
        word3Writing.setImageResource(R.mipmap.w_17c);
        word4Image.setImageResource(R.mipmap.i_17d);
        word4Writing.setImageResource(R.mipmap.w_17d);

        playAudio(R.raw.a_17);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 17).apply();

        showWordViews();
        setupWordClicks(17);
    }

    /**
     * Next 17, Previous 15; the arrows become visible again in showWordViews only now, having been
     * hidden since the last reset.
     */
    public void loadWordSet16() {
        MainActivity.wordSetIndex = 16;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_16);
        word1Image.setImageResource(R.mipmap.i_16a);
        word1Writing.setImageResource(R.mipmap.w_16a);
        word2Image.setImageResource(R.mipmap.i_16b);
        word2Writing.setImageResource(R.mipmap.w_16b);
        word3Image.setImageResource(R.mipmap.i_16c);
        word3Writing.setImageResource(R.mipmap.w_16c);
        word4Image.setImageResource(R.mipmap.i_16d);
        word4Writing.setImageResource(R.mipmap.w_16d);

        playAudio(R.raw.a_16);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 16).apply();

        showWordViews();
        setupWordClicks(16);
    }

    /**
     * Next 16, Previous 14; a Next tap from here writes 16 to wordSetIndex before any interstitial
     * decision is made.
     */
    public void loadWordSet15() {
        MainActivity.wordSetIndex = 15;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_15);
        word1Image.setImageResource(R.mipmap.i_15a);
        word1Writing.setImageResource(R.mipmap.w_15a);
        word2Image.setImageResource(R.mipmap.i_15b);
        word2Writing.setImageResource(R.mipmap.w_15b);
        word3Image.setImageResource(R.mipmap.i_15c);
        word3Writing.setImageResource(R.mipmap.w_15c);
        word4Image.setImageResource(R.mipmap.i_15d);
        word4Writing.setImageResource(R.mipmap.w_15d);

        playAudio(R.raw.a_15);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 15).apply();

        showWordViews();
        setupWordClicks(15);
    }

    /**
     * Next 15, Previous 13; if the status reply carries O instead of K, none of this runs and the
     * upgrade dialog appears over the hidden views.
     */
    public void loadWordSet14() {
        MainActivity.wordSetIndex = 14;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_14);
        word1Image.setImageResource(R.mipmap.i_14a);
        word1Writing.setImageResource(R.mipmap.w_14a);
        word2Image.setImageResource(R.mipmap.i_14b);
        word2Writing.setImageResource(R.mipmap.w_14b);
        word3Image.setImageResource(R.mipmap.i_14c);
        word3Writing.setImageResource(R.mipmap.w_14c);
        word4Image.setImageResource(R.mipmap.i_14d);
        word4Writing.setImageResource(R.mipmap.w_14d);

        playAudio(R.raw.a_14);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 14).apply();

        showWordViews();
        setupWordClicks(14);
    }

    /**
     * Next 14, Previous 12; the click lambdas capture the argument 13 by value.
     */
    public void loadWordSet13() {
        MainActivity.wordSetIndex = 13;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_13);
        word1Image.setImageResource(R.mipmap.i_13a);
        word1Writing.setImageResource(R.mipmap.w_13a);
        word2Image.setImageResource(R.mipmap.i_13b);
        word2Writing.setImageResource(R.mipmap.w_13b);
        word3Image.setImageResource(R.mipmap.i_13c);
        word3Writing.setImageResource(R.mipmap.w_13c);
        word4Image.setImageResource(R.mipmap.i_13d);
        word4Writing.setImageResource(R.mipmap.w_13d);

        playAudio(R.raw.a_13);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 13).apply();

        showWordViews();
        setupWordClicks(13);
    }

    /**
     * Next 13, Previous 11; this loader never touches the no-internet frame, which resetWordFrames
     * already hid before the fetch.
     */
    public void loadWordSet12() {
        MainActivity.wordSetIndex = 12;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_12);
        word1Image.setImageResource(R.mipmap.i_12a);
        word1Writing.setImageResource(R.mipmap.w_12a);
        word2Image.setImageResource(R.mipmap.i_12b);
        word2Writing.setImageResource(R.mipmap.w_12b);
        word3Image.setImageResource(R.mipmap.i_12c);
        word3Writing.setImageResource(R.mipmap.w_12c);
        word4Image.setImageResource(R.mipmap.i_12d);
        word4Writing.setImageResource(R.mipmap.w_12d);

        playAudio(R.raw.a_12);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 12).apply();

        showWordViews();
        setupWordClicks(12);
    }

    /**
     * Next 12, Previous 10; a reply that arrives after a newer navigation shows the newer
     * wordSetIndex, not necessarily 11.
     */
    public void loadWordSet11() {
        MainActivity.wordSetIndex = 11;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_11);
        word1Image.setImageResource(R.mipmap.i_11a);
        word1Writing.setImageResource(R.mipmap.w_11a);
        word2Image.setImageResource(R.mipmap.i_11b);
        word2Writing.setImageResource(R.mipmap.w_11b);
        word3Image.setImageResource(R.mipmap.i_11c);
        word3Writing.setImageResource(R.mipmap.w_11c);
        word4Image.setImageResource(R.mipmap.i_11d);
        word4Writing.setImageResource(R.mipmap.w_11d);

        playAudio(R.raw.a_11);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 11).apply();

        showWordViews();
        setupWordClicks(11);
    }

    /**
     * Next 11, Previous 9; the first two-digit set, with resource names such as i_10a following
     * the same pattern.
     */
    public void loadWordSet10() {
        MainActivity.wordSetIndex = 10;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_10);
        word1Image.setImageResource(R.mipmap.i_10a);
        word1Writing.setImageResource(R.mipmap.w_10a);
        word2Image.setImageResource(R.mipmap.i_10b);
        word2Writing.setImageResource(R.mipmap.w_10b);
        word3Image.setImageResource(R.mipmap.i_10c);
        word3Writing.setImageResource(R.mipmap.w_10c);
        word4Image.setImageResource(R.mipmap.i_10d);
        word4Writing.setImageResource(R.mipmap.w_10d);

        playAudio(R.raw.a_10);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 10).apply();

        showWordViews();
        setupWordClicks(10);
    }

    /**
     * Next 10, Previous 8; reached from 10 by Previous, from 8 by Next, or first when the fragment
     * argument wordIndex is 9.
     */
    public void loadWordSet9() {
        MainActivity.wordSetIndex = 9;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_9);
        word1Image.setImageResource(R.mipmap.i_9a);
        word1Writing.setImageResource(R.mipmap.w_9a);
        word2Image.setImageResource(R.mipmap.i_9b);
        word2Writing.setImageResource(R.mipmap.w_9b);
        word3Image.setImageResource(R.mipmap.i_9c);
        word3Writing.setImageResource(R.mipmap.w_9c);
        word4Image.setImageResource(R.mipmap.i_9d);
        word4Writing.setImageResource(R.mipmap.w_9d);

        playAudio(R.raw.a_9);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 9).apply();

        showWordViews();
        setupWordClicks(9);
    }

    /**
     * Next 9, Previous 7; tapping frame 3 afterwards plays w_8c and marks that frame as clicked.
     */
    public void loadWordSet8() {
        MainActivity.wordSetIndex = 8;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_8);
        word1Image.setImageResource(R.mipmap.i_8a);
        word1Writing.setImageResource(R.mipmap.w_8a);
        word2Image.setImageResource(R.mipmap.i_8b);
        word2Writing.setImageResource(R.mipmap.w_8b);
        word3Image.setImageResource(R.mipmap.i_8c);
        word3Writing.setImageResource(R.mipmap.w_8c);
        word4Image.setImageResource(R.mipmap.i_8d);
        word4Writing.setImageResource(R.mipmap.w_8d);

        playAudio(R.raw.a_8);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 8).apply();

        showWordViews();
        setupWordClicks(8);
    }

    /**
     * Next 8, Previous 6; the letter clip a_7 is separate from the four word clips w_7a to w_7d.
     */
    public void loadWordSet7() {
        MainActivity.wordSetIndex = 7;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_7);
        word1Image.setImageResource(R.mipmap.i_7a);
        word1Writing.setImageResource(R.mipmap.w_7a);
        word2Image.setImageResource(R.mipmap.i_7b);
        word2Writing.setImageResource(R.mipmap.w_7b);
        word3Image.setImageResource(R.mipmap.i_7c);
        word3Writing.setImageResource(R.mipmap.w_7c);
        word4Image.setImageResource(R.mipmap.i_7d);
        word4Writing.setImageResource(R.mipmap.w_7d);

        playAudio(R.raw.a_7);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 7).apply();

        showWordViews();
        setupWordClicks(7);
    }

    /**
     * Next 7, Previous 5; a Previous tap here with a stored transition count of 5 may show an
     * interstitial before set 5 appears.
     */
    public void loadWordSet6() {
        MainActivity.wordSetIndex = 6;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_6);
        word1Image.setImageResource(R.mipmap.i_6a);
        word1Writing.setImageResource(R.mipmap.w_6a);
        word2Image.setImageResource(R.mipmap.i_6b);
        word2Writing.setImageResource(R.mipmap.w_6b);
        word3Image.setImageResource(R.mipmap.i_6c);
        word3Writing.setImageResource(R.mipmap.w_6c);
        word4Image.setImageResource(R.mipmap.i_6d);
        word4Writing.setImageResource(R.mipmap.w_6d);

        playAudio(R.raw.a_6);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 6).apply();

        showWordViews();
        setupWordClicks(6);
    }

    /**
     * Next 6, Previous 4; showWordViews sees wordSetIndex 5 and shows both arrows.
     */
    public void loadWordSet5() {
        MainActivity.wordSetIndex = 5;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_5);
        word1Image.setImageResource(R.mipmap.i_5a);
        word1Writing.setImageResource(R.mipmap.w_5a);
        word2Image.setImageResource(R.mipmap.i_5b);
        word2Writing.setImageResource(R.mipmap.w_5b);
        word3Image.setImageResource(R.mipmap.i_5c);
        word3Writing.setImageResource(R.mipmap.w_5c);
        word4Image.setImageResource(R.mipmap.i_5d);
        word4Writing.setImageResource(R.mipmap.w_5d);

        playAudio(R.raw.a_5);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 5).apply();

        showWordViews();
        setupWordClicks(5);
    }

    /**
     * Next 5, Previous 3; storing 4 under savedWordsIndex replaces the index saved by whichever
     * set was shown before.
     */
    public void loadWordSet4() {
        MainActivity.wordSetIndex = 4;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_4);
        word1Image.setImageResource(R.mipmap.i_4a);
        word1Writing.setImageResource(R.mipmap.w_4a);
        word2Image.setImageResource(R.mipmap.i_4b);
        word2Writing.setImageResource(R.mipmap.w_4b);
        word3Image.setImageResource(R.mipmap.i_4c);
        word3Writing.setImageResource(R.mipmap.w_4c);
        word4Image.setImageResource(R.mipmap.i_4d);
        word4Writing.setImageResource(R.mipmap.w_4d);

        playAudio(R.raw.a_4);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 4).apply();

        showWordViews();
        setupWordClicks(4);
    }

    /**
     * Next 4, Previous 2; as in every loader, wordSetIndex is written first so the derived targets
     * use 3.
     */
    public void loadWordSet3() {
        MainActivity.wordSetIndex = 3;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_3);
        word1Image.setImageResource(R.mipmap.i_3a);
        word1Writing.setImageResource(R.mipmap.w_3a);
        word2Image.setImageResource(R.mipmap.i_3b);
        word2Writing.setImageResource(R.mipmap.w_3b);
        word3Image.setImageResource(R.mipmap.i_3c);
        word3Writing.setImageResource(R.mipmap.w_3c);
        word4Image.setImageResource(R.mipmap.i_3d);
        word4Writing.setImageResource(R.mipmap.w_3d);

        playAudio(R.raw.a_3);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 3).apply();

        showWordViews();
        setupWordClicks(3);
    }

    /**
     * Next 3, Previous 1; a Previous tap leads to set 1, whose loader still sets a Previous
     * target.
     */
    public void loadWordSet2() {
        MainActivity.wordSetIndex = 2;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = MainActivity.wordSetIndex - 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_2);
        word1Image.setImageResource(R.mipmap.i_2a);
        word1Writing.setImageResource(R.mipmap.w_2a);
        word2Image.setImageResource(R.mipmap.i_2b);
        word2Writing.setImageResource(R.mipmap.w_2b);
        word3Image.setImageResource(R.mipmap.i_2c);
        word3Writing.setImageResource(R.mipmap.w_2c);
        word4Image.setImageResource(R.mipmap.i_2d);
        word4Writing.setImageResource(R.mipmap.w_2d);

        playAudio(R.raw.a_2);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 2).apply();

        showWordViews();
        setupWordClicks(2);
    }

    /**
     * Next 2; the Previous target is written as the literal 0, the same value the other loaders
     * would compute as 1 minus 1.
     */
    public void loadWordSet1() {
        MainActivity.wordSetIndex = 1;
        nextWordIndex = MainActivity.wordSetIndex + 1;
        previousWordIndex = 0;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_1);
        word1Image.setImageResource(R.mipmap.i_1a);
        word1Writing.setImageResource(R.mipmap.w_1a);
        word2Image.setImageResource(R.mipmap.i_1b);
        word2Writing.setImageResource(R.mipmap.w_1b);
        word3Image.setImageResource(R.mipmap.i_1c);
        word3Writing.setImageResource(R.mipmap.w_1c);
        word4Image.setImageResource(R.mipmap.i_1d);
        word4Writing.setImageResource(R.mipmap.w_1d);

        playAudio(R.raw.a_1);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 1).apply();

        showWordViews();
        setupWordClicks(1);
    }

    /**
     * First set: Next leads to 1. The Previous target keeps whatever an earlier loader stored, and
     * it is not reached because showWordViews keeps the Previous button hidden at 0.
     */
    public void loadWordSet0() {
        MainActivity.wordSetIndex = 0;
        nextWordIndex = MainActivity.wordSetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_0);
        word1Image.setImageResource(R.mipmap.i_0a);
        word1Writing.setImageResource(R.mipmap.w_0a);
        word2Image.setImageResource(R.mipmap.i_0b);
        word2Writing.setImageResource(R.mipmap.w_0b);
        word3Image.setImageResource(R.mipmap.i_0c);
        word3Writing.setImageResource(R.mipmap.w_0c);
        word4Image.setImageResource(R.mipmap.i_0d);
        word4Writing.setImageResource(R.mipmap.w_0d);

        playAudio(R.raw.a_0);
        MainActivity.prefs.edit().putInt("savedWordsIndex", 0).apply();

        showWordViews();
        setupWordClicks(0);
    }

    /**
     * Called only from the status reply handler with MainActivity.wordSetIndex; each case defers
     * to the loader for that index, which also sets the static Next and Previous targets.
     */
    public void showWordSet(int wordSetIndex) {
        switch (wordSetIndex) {
            case 38:
                loadWordSet38();
                break;
            case 37:
                loadWordSet37();
                break;
            case 36:
                loadWordSet36();
                break;
            case 35:
                loadWordSet35();
                break;
            case 34:
                loadWordSet34();
                break;
            case 33:
                loadWordSet33();
                break;
            case 32:
                loadWordSet32();
                break;
            case 31:
                loadWordSet31();
                break;
            case 30:
                loadWordSet30();
                break;
            case 29:
                loadWordSet29();
                break;
            case 28:
                loadWordSet28();
                break;
            case 27:
                loadWordSet27();
                break;
            case 26:
                loadWordSet26();
                break;
            case 25:
                loadWordSet25();
                break;
            case 24:
                loadWordSet24();
                break;
            case 23:
                loadWordSet23();
                break;
            case 22:
                loadWordSet22();
                break;
            case 21:
                loadWordSet21();
                break;
            case 20:
                loadWordSet20();
                break;
            case 19:
                loadWordSet19();
                break;
            case 18:
                loadWordSet18();
                break;
            case 17:
                loadWordSet17();
                break;
            case 16:
                loadWordSet16();
                break;
            case 15:
                loadWordSet15();
                break;
            case 14:
                loadWordSet14();
                break;
            case 13:
                loadWordSet13();
                break;
            case 12:
                loadWordSet12();
                break;
            case 11:
                loadWordSet11();
                break;
            case 10:
                loadWordSet10();
                break;
            case 9:
                loadWordSet9();
                break;
            case 8:
                loadWordSet8();
                break;
            case 7:
                loadWordSet7();
                break;
            case 6:
                loadWordSet6();
                break;
            case 5:
                loadWordSet5();
                break;
            case 4:
                loadWordSet4();
                break;
            case 3:
                loadWordSet3();
                break;
            case 2:
                loadWordSet2();
                break;
            case 1:
                loadWordSet1();
                break;
            case 0:
                loadWordSet0();
                break;
            // Indices outside 0 to 38, such as -1 or 39, do nothing, so the views hidden by
            // hideAllViews stay hidden.
            default:
                break;
        }
    }

    /**
     * Asks the status address whether the word set may be shown and routes the reply to
     * showWordSet, the upgrade dialog or the no-internet screen.
     */
    public void fetchServerStatus(String statusUrl) {
        // A one-element array, so the anonymous task can store the reply body in a local that the
        // method captures.
        final String[] text = new String[1];

        // Snapshot of the detach counter taken before the request starts. onDetach increments the
        // shared counter, so a mismatch when the result arrives, with this fragment no longer
        // added, means it was detached in between, and the UI update is dropped. A words screen
        // that this one replaced detaches only after this request has started.
        int detachCountAtStart = MainActivity.detachCount;

        fetchStatus = 'n';

        // The task gets the activity; doInBackground does the network work and sets this request's
        // status, which onPostExecute then reads.
        new BackgroundTask(getActivity()) {
            // This request's own status. It hides the shared static, so an overlapping request
            // cannot change what this one reads in onPostExecute.
            char fetchStatus = 'n';

            @Override
            public void doInBackground() {
                try {
                    URL url = new URL(statusUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // A read timeout of 0 means no limit, so only the connect step is bounded, at
                    // 5000 ms.
                    conn.setReadTimeout(0);
                    conn.setConnectTimeout(5000);
                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);

                    // getResponseCode sends the GET and waits for the reply; a failure to connect
                    // throws and lands in the catch.
                    int responseCode = conn.getResponseCode();
                    // The status code is logged at error level on every request, not only on
                    // failures.
                    Log.e("Response", "" + responseCode);

                    // Only a 200 response reads the body; any other code keeps 'n', which leads to
                    // the no-internet screen.
                    if (responseCode == 200) {
                        InputStream inputStream = conn.getInputStream();
                        text[0] = readStream(inputStream);
                        // Set only after readStream returns, so an exception while reading leaves
                        // 'n'.
                        fetchStatus = 'c';
                    } else {
                        fetchStatus = 'n';
                    }
                } catch (Exception e) {
                    // fetchStatus stays 'n' after any exception, including a connect timeout, so
                    // every failure takes the no-internet branch.
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                // Results of a request started before the fragment was detached are ignored
                if (fetchStatus == 'c' && text[0].contains("K")) {
                    // Returns only when both conditions hold. With a start value of 4, a current
                    // count of 5 and isAdded false, the reply is dropped; with isAdded true, it
                    // still updates the screen.
                    if (detachCountAtStart != MainActivity.detachCount && !isAdded())
                        return;
                    // The lambda reads MainActivity.wordSetIndex when it runs, not when the
                    // request started, so the latest navigation decides which set appears.
                    WordsFragment.this.getActivity().runOnUiThread(() -> showWordSet(MainActivity.wordSetIndex));
                } else if (fetchStatus == 'c' && text[0].contains("O")) {
                    if (detachCountAtStart != MainActivity.detachCount && !isAdded())
                        return;
                    WordsFragment.this.getActivity().runOnUiThread(() -> showUpgradeDialog());
                } else if (fetchStatus == 'n') {
                    if (detachCountAtStart != MainActivity.detachCount && !isAdded())
                        return;
                    WordsFragment.this.getActivity().runOnUiThread(() -> {
                        // Both the frame and the dialog appear; resetWordFrames hides the frame
                        // again on the next attempt.
                        noInternetFrame.setVisibility(View.VISIBLE);
                        showNoInternetDialog();
                    });
                }
            }
        }.start();
    }

    public void loadBannerAd() {
        adView.isLoading();

        // The banner starts hidden, and only the second timestamp check below makes it visible.
        adView.setVisibility(View.INVISIBLE);

        AdRequest request = new AdRequest.Builder().build();

        long timeStamp = new Date().getTime();
        // Each value is the number of milliseconds since that screen's banner was last clicked; a
        // missing key reads as 0, so a screen that was never clicked gives a very large value and
        // never blocks.
        long fromHomeBannerClick = timeStamp - MainActivity.prefs.getLong("lastHomeBannerClickedTimeStamp", 0);
        long fromListBannerClick = timeStamp - MainActivity.prefs.getLong("lastListBannerClickedTimeStamp", 0);
        long fromPracticeBannerClick = timeStamp - MainActivity.prefs.getLong("lastPracticeBannerClickedTimeStamp", 0);
        long fromWordsBannerClick = timeStamp - MainActivity.prefs.getLong("lastWordsBannerClickedTimeStamp", 0);
        long fromAboutBannerClick = timeStamp - MainActivity.prefs.getLong("lastAboutBannerClickedTimeStamp", 0);
        long fromQuizMenuBannerClick = timeStamp - MainActivity.prefs.getLong("lastQuizMenuBannerClickedTimeStamp", 0);
        long fromQuizBannerClick = timeStamp - MainActivity.prefs.getLong("lastQuizBannerClickedTimeStamp", 0);

        // Loading needs 300000 ms since a words-banner click and 180000 ms since a click on each
        // of the six other banners; for example, a home banner clicked 100000 ms ago blocks the
        // load.
        if (fromWordsBannerClick > 300000
                && fromHomeBannerClick > 180000
                && fromListBannerClick > 180000
                && fromPracticeBannerClick > 180000
                && fromAboutBannerClick > 180000
                && fromQuizBannerClick > 180000
                && fromQuizMenuBannerClick > 180000) {
            adView.loadAd(request);
        }

        // Showing uses wider margins, 420000 and 240000 ms. A words-banner click 360000 ms ago
        // passes the load check but not this one, so the ad is requested yet stays invisible.
        if (fromWordsBannerClick > 420000
                && fromHomeBannerClick > 240000
                && fromListBannerClick > 240000
                && fromPracticeBannerClick > 240000
                && fromAboutBannerClick > 240000
                && fromQuizBannerClick > 240000
                && fromQuizMenuBannerClick > 240000)
            adView.setVisibility(View.VISIBLE);

        // Set on every call, replacing the listener attached on the previous resume.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                long timeStamp = new Date().getTime();
                // The close time is stored as the words-banner click time that the checks above
                // measure against.
                MainActivity.prefs.edit().putLong("lastWordsBannerClickedTimeStamp", timeStamp).apply();
                adView.destroy();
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
            public void onAdLoaded() {
            }
        });
    }

    /**
     * Starts an asynchronous load whose result lands in the shared MainActivity.interstitialAd,
     * where showInterstitial and onResume look for it; a failure clears the field so a later call
     * can retry.
     */
    public void loadInterstitial() {
        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        MainActivity.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        MainActivity.interstitialAd = null;
                    }
                });
    }

    /**
     * Both listeners repeat the interstitial gate from onCreateView but count exactly one
     * transition per tap.
     */
    public void setupNavigation() {
        nextButton.setOnClickListener(v -> {

            int transitionCount = MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", 0);
            long lastInterstitialTimeStamp = MainActivity.prefs.getLong("lastInterstitialTimeStamp", 0);
            long timeStamp = new Date().getTime();
            long interstitialInterval = timeStamp - lastInterstitialTimeStamp;

            // Written before the gate, so both branches end in a fetch that shows this index:
            // directly through resetWordFrames, or after the interstitial is dismissed or fails.
            MainActivity.wordSetIndex = nextWordIndex;

            // With a count of 4, the else branch runs and stores 5. The next tap, if 20000 ms have
            // passed since the last interstitial, goes to showInterstitial and does not increment.
            if (transitionCount >= 5 && interstitialInterval >= 20000)
                showInterstitial();
            else {
                resetWordFrames();
                MainActivity.prefs.edit().putInt("alphabetsAndWordsTransitionCount", ++transitionCount).apply();
            }

        });

        previousButton.setOnClickListener(v -> {

            int transitionCount = MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", 0);
            long lastInterstitialTimeStamp = MainActivity.prefs.getLong("lastInterstitialTimeStamp", 0);
            long timeStamp = new Date().getTime();
            long interstitialInterval = timeStamp - lastInterstitialTimeStamp;

            // From set 1 this reaches 0. Set 0 never shows the Previous button, so the target it
            // leaves unset is never used.
            MainActivity.wordSetIndex = previousWordIndex;
            if (transitionCount >= 5 && interstitialInterval >= 20000)
                showInterstitial();
            else {
                resetWordFrames();
                MainActivity.prefs.edit().putInt("alphabetsAndWordsTransitionCount", ++transitionCount).apply();
            }

        });
    }

    /**
     * Binds the four frames to the clips of set wordIndex. The lambdas capture the value, so each
     * call replaces all four listeners with ones for the new set.
     */
    public void setupWordClicks(int wordIndex) {

        // Highlights its own frame and returns the other three to normal so that exactly one frame
        // looks selected; frame 1 uses the a clips.
        word1Frame.setOnClickListener(v -> {

            word1Frame.setBackgroundResource(R.drawable.bg_word_frame_clicked);
            word2Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
            word3Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
            word4Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);

            // An index with no case, such as 39, still changes the highlight but plays nothing.
            switch (wordIndex) {
                case 0:
                    playAudio(R.raw.w_0a);
                    break;
                case 1:
                    playAudio(R.raw.w_1a);
                    break;
                case 2:
                    playAudio(R.raw.w_2a);
                    break;
                case 3:
                    playAudio(R.raw.w_3a);
                    break;
                case 4:
                    playAudio(R.raw.w_4a);
                    break;
                case 5:
                    playAudio(R.raw.w_5a);
                    break;
                case 6:
                    playAudio(R.raw.w_6a);
                    break;
                case 7:
                    playAudio(R.raw.w_7a);
                    break;
                case 8:
                    playAudio(R.raw.w_8a);
                    break;
                case 9:
                    playAudio(R.raw.w_9a);
                    break;
                case 10:
                    playAudio(R.raw.w_10a);
                    break;
                case 11:
                    playAudio(R.raw.w_11a);
                    break;
                case 12:
                    playAudio(R.raw.w_12a);
                    break;
                case 13:
                    playAudio(R.raw.w_13a);
                    break;
                case 14:
                    playAudio(R.raw.w_14a);
                    break;
                case 15:
                    playAudio(R.raw.w_15a);
                    break;
                case 16:
                    playAudio(R.raw.w_16a);
                    break;
                case 17:
                    playAudio(R.raw.w_17a);
                    break;
                case 18:
                    playAudio(R.raw.w_18a);
                    break;
                case 19:
                    playAudio(R.raw.w_19a);
                    break;
                case 20:
                    playAudio(R.raw.w_20a);
                    break;
                case 21:
                    playAudio(R.raw.w_21a);
                    break;
                case 22:
                    playAudio(R.raw.w_22a);
                    break;
                case 23:
                    playAudio(R.raw.w_23a);
                    break;
                case 24:
                    playAudio(R.raw.w_24a);
                    break;
                case 25:
                    playAudio(R.raw.w_25a);
                    break;
                case 26:
                    playAudio(R.raw.w_26a);
                    break;
                case 27:
                    playAudio(R.raw.w_27a);
                    break;
                case 28:
                    playAudio(R.raw.w_28a);
                    break;
                case 29:
                    playAudio(R.raw.w_29a);
                    break;
                case 30:
                    playAudio(R.raw.w_30a);
                    break;
                case 31:
                    playAudio(R.raw.w_31a);
                    break;
                case 32:
                    playAudio(R.raw.w_32a);
                    break;
                case 33:
                    playAudio(R.raw.w_33a);
                    break;
                case 34:
                    playAudio(R.raw.w_34a);
                    break;
                case 35:
                    playAudio(R.raw.w_35a);
                    break;
                case 36:
                    playAudio(R.raw.w_36a);
                    break;
                case 37:
                    playAudio(R.raw.w_37a);
                    break;
                case 38:
                    playAudio(R.raw.w_38a);
                    break;
                default:
                    break;
            }

        });

        // Same pattern as frame 1, using the b clips.
        word2Frame.setOnClickListener(v -> {

            word1Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
            word2Frame.setBackgroundResource(R.drawable.bg_word_frame_clicked);
            word3Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
            word4Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);

            // The switch runs after the background change, so an index with no case still
            // highlights frame 2.
            switch (wordIndex) {
                case 0:
                    playAudio(R.raw.w_0b);
                    break;
                case 1:
                    playAudio(R.raw.w_1b);
                    break;
                case 2:
                    playAudio(R.raw.w_2b);
                    break;
                case 3:
                    playAudio(R.raw.w_3b);
                    break;
                case 4:
                    playAudio(R.raw.w_4b);
                    break;
                case 5:
                    playAudio(R.raw.w_5b);
                    break;
                case 6:
                    playAudio(R.raw.w_6b);
                    break;
                case 7:
                    playAudio(R.raw.w_7b);
                    break;
                case 8:
                    playAudio(R.raw.w_8b);
                    break;
                case 9:
                    playAudio(R.raw.w_9b);
                    break;
                case 10:
                    playAudio(R.raw.w_10b);
                    break;
                case 11:
                    playAudio(R.raw.w_11b);
                    break;
                case 12:
                    playAudio(R.raw.w_12b);
                    break;
                case 13:
                    playAudio(R.raw.w_13b);
                    break;
                case 14:
                    playAudio(R.raw.w_14b);
                    break;
                case 15:
                    playAudio(R.raw.w_15b);
                    break;
                case 16:
                    playAudio(R.raw.w_16b);
                    break;
                case 17:
                    playAudio(R.raw.w_17b);
                    break;
                case 18:
                    playAudio(R.raw.w_18b);
                    break;
                case 19:
                    playAudio(R.raw.w_19b);
                    break;
                case 20:
                    playAudio(R.raw.w_20b);
                    break;
                case 21:
                    playAudio(R.raw.w_21b);
                    break;
                case 22:
                    playAudio(R.raw.w_22b);
                    break;
                case 23:
                    playAudio(R.raw.w_23b);
                    break;
                case 24:
                    playAudio(R.raw.w_24b);
                    break;
                case 25:
                    playAudio(R.raw.w_25b);
                    break;
                case 26:
                    playAudio(R.raw.w_26b);
                    break;
                case 27:
                    playAudio(R.raw.w_27b);
                    break;
                case 28:
                    playAudio(R.raw.w_28b);
                    break;
                case 29:
                    playAudio(R.raw.w_29b);
                    break;
                case 30:
                    playAudio(R.raw.w_30b);
                    break;
                case 31:
                    playAudio(R.raw.w_31b);
                    break;
                case 32:
                    playAudio(R.raw.w_32b);
                    break;
                case 33:
                    playAudio(R.raw.w_33b);
                    break;
                case 34:
                    playAudio(R.raw.w_34b);
                    break;
                case 35:
                    playAudio(R.raw.w_35b);
                    break;
                case 36:
                    playAudio(R.raw.w_36b);
                    break;
                case 37:
                    playAudio(R.raw.w_37b);
                    break;
                case 38:
                    playAudio(R.raw.w_38b);
                    break;
                default:
                    break;
            }

        });

        // Frame 3 uses the c clips and resets the other three frames first.
        word3Frame.setOnClickListener(v -> {

            word1Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
            word2Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
            word3Frame.setBackgroundResource(R.drawable.bg_word_frame_clicked);
            word4Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);

            switch (wordIndex) {
                case 0:
                    playAudio(R.raw.w_0c);
                    break;
                case 1:
                    playAudio(R.raw.w_1c);
                    break;
                case 2:
                    playAudio(R.raw.w_2c);
                    break;
                case 3:
                    playAudio(R.raw.w_3c);
                    break;
                case 4:
                    playAudio(R.raw.w_4c);
                    break;
                case 5:
                    playAudio(R.raw.w_5c);
                    break;
                case 6:
                    playAudio(R.raw.w_6c);
                    break;
                case 7:
                    playAudio(R.raw.w_7c);
                    break;
                case 8:
                    playAudio(R.raw.w_8c);
                    break;
                case 9:
                    playAudio(R.raw.w_9c);
                    break;
                case 10:
                    playAudio(R.raw.w_10c);
                    break;
                case 11:
                    playAudio(R.raw.w_11c);
                    break;
                case 12:
                    playAudio(R.raw.w_12c);
                    break;
                case 13:
                    playAudio(R.raw.w_13c);
                    break;
                case 14:
                    playAudio(R.raw.w_14c);
                    break;
                case 15:
                    playAudio(R.raw.w_15c);
                    break;
                case 16:
                    playAudio(R.raw.w_16c);
                    break;
                case 17:
                    playAudio(R.raw.w_17c);
                    break;
                case 18:
                    playAudio(R.raw.w_18c);
                    break;
                case 19:
                    playAudio(R.raw.w_19c);
                    break;
                case 20:
                    playAudio(R.raw.w_20c);
                    break;
                case 21:
                    playAudio(R.raw.w_21c);
                    break;
                case 22:
                    playAudio(R.raw.w_22c);
                    break;
                case 23:
                    playAudio(R.raw.w_23c);
                    break;
                case 24:
                    playAudio(R.raw.w_24c);
                    break;
                case 25:
                    playAudio(R.raw.w_25c);
                    break;
                case 26:
                    playAudio(R.raw.w_26c);
                    break;
                case 27:
                    playAudio(R.raw.w_27c);
                    break;
                case 28:
                    playAudio(R.raw.w_28c);
                    break;
                case 29:
                    playAudio(R.raw.w_29c);
                    break;
                case 30:
                    playAudio(R.raw.w_30c);
                    break;
                case 31:
                    playAudio(R.raw.w_31c);
                    break;
                case 32:
                    playAudio(R.raw.w_32c);
                    break;
                case 33:
                    playAudio(R.raw.w_33c);
                    break;
                case 34:
                    playAudio(R.raw.w_34c);
                    break;
                case 35:
                    playAudio(R.raw.w_35c);
                    break;
                case 36:
                    playAudio(R.raw.w_36c);
                    break;
                case 37:
                    playAudio(R.raw.w_37c);
                    break;
                case 38:
                    playAudio(R.raw.w_38c);
                    break;
                default:
                    break;
            }

        });

        // Frame 4 uses the d clips; its listener, like the others, is cleared by resetWordFrames.
        word4Frame.setOnClickListener(v -> {

            word1Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
            word2Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
            word3Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
            word4Frame.setBackgroundResource(R.drawable.bg_word_frame_clicked);

            switch (wordIndex) {
                case 0:
                    playAudio(R.raw.w_0d);
                    break;
                case 1:
                    playAudio(R.raw.w_1d);
                    break;
                case 2:
                    playAudio(R.raw.w_2d);
                    break;
                case 3:
                    playAudio(R.raw.w_3d);
                    break;
                case 4:
                    playAudio(R.raw.w_4d);
                    break;
                case 5:
                    playAudio(R.raw.w_5d);
                    break;
                case 6:
                    playAudio(R.raw.w_6d);
                    break;
                case 7:
                    playAudio(R.raw.w_7d);
                    break;
                case 8:
                    playAudio(R.raw.w_8d);
                    break;
                case 9:
                    playAudio(R.raw.w_9d);
                    break;
                case 10:
                    playAudio(R.raw.w_10d);
                    break;
                case 11:
                    playAudio(R.raw.w_11d);
                    break;
                case 12:
                    playAudio(R.raw.w_12d);
                    break;
                case 13:
                    playAudio(R.raw.w_13d);
                    break;
                case 14:
                    playAudio(R.raw.w_14d);
                    break;
                case 15:
                    playAudio(R.raw.w_15d);
                    break;
                case 16:
                    playAudio(R.raw.w_16d);
                    break;
                case 17:
                    playAudio(R.raw.w_17d);
                    break;
                case 18:
                    playAudio(R.raw.w_18d);
                    break;
                case 19:
                    playAudio(R.raw.w_19d);
                    break;
                case 20:
                    playAudio(R.raw.w_20d);
                    break;
                case 21:
                    playAudio(R.raw.w_21d);
                    break;
                case 22:
                    playAudio(R.raw.w_22d);
                    break;
                case 23:
                    playAudio(R.raw.w_23d);
                    break;
                case 24:
                    playAudio(R.raw.w_24d);
                    break;
                case 25:
                    playAudio(R.raw.w_25d);
                    break;
                case 26:
                    playAudio(R.raw.w_26d);
                    break;
                case 27:
                    playAudio(R.raw.w_27d);
                    break;
                case 28:
                    playAudio(R.raw.w_28d);
                    break;
                case 29:
                    playAudio(R.raw.w_29d);
                    break;
                case 30:
                    playAudio(R.raw.w_30d);
                    break;
                case 31:
                    playAudio(R.raw.w_31d);
                    break;
                case 32:
                    playAudio(R.raw.w_32d);
                    break;
                case 33:
                    playAudio(R.raw.w_33d);
                    break;
                case 34:
                    playAudio(R.raw.w_34d);
                    break;
                case 35:
                    playAudio(R.raw.w_35d);
                    break;
                case 36:
                    playAudio(R.raw.w_36d);
                    break;
                case 37:
                    playAudio(R.raw.w_37d);
                    break;
                case 38:
                    playAudio(R.raw.w_38d);
                    break;
                default:
                    break;
            }
        });
    }

    public void showInterstitial() {
        // InterstitialAd.load reports through its callback later, so an ad requested here is not
        // yet in the field at the next check; this call then takes the else branch, and the ad
        // serves a later transition.
        if (MainActivity.interstitialAd == null)
            loadInterstitial();

        if (MainActivity.interstitialAd != null) {
            MainActivity.interstitialAd.show(getActivity());

            MainActivity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("TAG", "The ad was dismissed.");
                    // Dismissal restarts the cycle: a count of 0 and a fresh timestamp mean at
                    // least five more transitions and 20000 ms before the next show.
                    MainActivity.prefs.edit().putInt("alphabetsAndWordsTransitionCount", 0).apply();
                    long timeStamp = new Date().getTime();
                    MainActivity.prefs.edit().putLong("lastInterstitialTimeStamp", timeStamp).apply();
                    // Cleared so that onResume or the next gate loads a new ad instead of reusing
                    // one that was already shown.
                    MainActivity.interstitialAd = null;

                    // The word set chosen before the ad appears only now, through the usual fetch.
                    resetWordFrames();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // The count and timestamp are left as they were, so with the count still at 5
                    // or more, the next transition tries an interstitial again.
                    MainActivity.interstitialAd = null;

                    resetWordFrames();

                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("TAG", "The ad was shown.");

                }
            });

        } else {
            // Without an ad the count is not incremented either, so it stays at 5 or more and each
            // following transition retries until an ad has loaded.
            resetWordFrames();
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

    }

    /**
     * A dialog already showing, of either kind, suppresses this one; a dismissed one is replaced
     * by a new instance.
     */
    public void showNoInternetDialog() {
        if (noticeDialog == null || !noticeDialog.isShowing()) {
            // requireContext throws when the fragment is not attached to a context.
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(R.string.no_internet_title);
            builder.setMessage(R.string.no_internet_description);
            builder.setIcon(android.R.drawable.ic_dialog_info);
            builder.setPositiveButton(android.R.string.ok, null);
            noticeDialog = builder.create();
            noticeDialog.show();
            noticeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorNotepadRed)));
        }
    }

    /**
     * Same single-dialog rule and red window background as showNoInternetDialog, with the upgrade
     * title and message.
     */
    public void showUpgradeDialog() {
        if (noticeDialog == null || !noticeDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(R.string.upgrade_required_title);
            builder.setMessage(R.string.upgrade_required_description);
            builder.setIcon(android.R.drawable.ic_dialog_info);
            builder.setPositiveButton(android.R.string.ok, null);
            noticeDialog = builder.create();
            noticeDialog.show();
            noticeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorNotepadRed)));
        }
    }

    /**
     * Puts the screen into its waiting state and then asks the server; each display of a word set
     * in this class follows a call to this method.
     */
    public void resetWordFrames() {
        // Hidden first, so a retry after a failed reply starts from the same waiting state as a
        // normal load.
        noInternetFrame.setVisibility(View.INVISIBLE);

        // Listeners are removed so that taps during the wait cannot play the previous set's clips;
        // the next loadWordSetN binds new ones.
        word1Frame.setOnClickListener(null);
        word2Frame.setOnClickListener(null);
        word3Frame.setOnClickListener(null);
        word4Frame.setOnClickListener(null);

        word1Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
        word2Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
        word3Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
        word4Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);

        word1Image.setImageResource(R.mipmap.i_blank);
        word1Writing.setImageResource(R.mipmap.w_blank);
        word2Image.setImageResource(R.mipmap.i_blank);
        word2Writing.setImageResource(R.mipmap.w_blank);
        word3Image.setImageResource(R.mipmap.i_blank);
        word3Writing.setImageResource(R.mipmap.w_blank);
        word4Image.setImageResource(R.mipmap.i_blank);
        word4Writing.setImageResource(R.mipmap.w_blank);

        // showWordViews is the only place in this class that makes the arrows, alphabet and frames
        // visible again.
        hideAllViews();

        // The address comes from the statusUrl system property when it is set, and otherwise from
        // the built-in default.
        fetchServerStatus(System.getProperty("statusUrl", "https://app-status.example/status_v29.txt"));
    }

    /**
     * Hides the navigation and word views, but not the banner or the no-internet frame;
     * showWordViews undoes this when a set loads.
     */
    public void hideAllViews() {
        previousButton.setVisibility(View.INVISIBLE);
        alphabetImage.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);

        word1Frame.setVisibility(View.INVISIBLE);
        word2Frame.setVisibility(View.INVISIBLE);
        word3Frame.setVisibility(View.INVISIBLE);
        word4Frame.setVisibility(View.INVISIBLE);

    }

    /**
     * Shows the alphabet and all four frames, and each arrow except at the two ends.
     */
    public void showWordViews() {
        alphabetImage.setVisibility(View.VISIBLE);
        word1Frame.setVisibility(View.VISIBLE);
        word2Frame.setVisibility(View.VISIBLE);
        word3Frame.setVisibility(View.VISIBLE);
        word4Frame.setVisibility(View.VISIBLE);

        // At set 0, Previous stays hidden from the earlier hideAllViews call, and at set 38 Next
        // does; set 38, for example, shows only Previous.
        if (MainActivity.wordSetIndex != 0)
            previousButton.setVisibility(View.VISIBLE);

        if (MainActivity.wordSetIndex != 38)
            nextButton.setVisibility(View.VISIBLE);

    }

    /**
     * The player field is static, so every instance of this fragment shares one player. A clip
     * still playing is stopped so two clips never overlap, and the old player is released.
     */
    public void playAudio(int rawId) {

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        // MediaPlayer.create returns a player that is already prepared, so start can follow at
        // once.
        mediaPlayer = MediaPlayer.create(getContext(), rawId);
        mediaPlayer.start();

    }

}
