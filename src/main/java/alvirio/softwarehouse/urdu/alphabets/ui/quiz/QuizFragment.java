/*
 * Runs a 39-question quiz: a word image is shown and its sound played beside four option images,
 * one of them correct. onCreateView picks the key letters by quiz number and passes an ad gate
 * into resetQuestionView, which blanks the views and fetches a status text; only a successful
 * reply containing "K" reaches showQuestion, which picks a showWord method by index and key
 * letter. An option tap reaches finishAnswer, which stores the result in shared preferences and,
 * after a delay, reruns the gate for the next index or shows the totals. A session counter on
 * MainActivity lets delayed work notice a detached fragment.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.quiz;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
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

public class QuizFragment extends Fragment
{

	/**
	 * Plays the word sounds. It is static, so one player is shared by every instance of this
	 * fragment, and onCreateView and playPrimarySound each release the current one before
	 * replacing it.
	 */
	private static MediaPlayer primaryPlayer;
	/**
	 * Plays the correct and wrong feedback sounds on a player of its own, so a feedback sound does
	 * not stop the word sound still running on primaryPlayer.
	 */
	private static MediaPlayer secondaryPlayer;
	/**
	 * 'c' after a successful status fetch, 'n' otherwise. Each fetch writes and reads its own copy.
	 */
	public static char contentStatus = 'n';
	/**
	 * Inflated layout that onCreateView searches for every view below and then returns.
	 */
	View rootView;
	public ImageView quizIcon;
	public TextView questionText;
	public TextView correctCountText;
	public TextView wrongCountText;
	public TextView scoreText;
	public FrameLayout wordFrame;
	public ImageView wordImage;
	public FrameLayout option1Frame;
	public FrameLayout option2Frame;
	public FrameLayout option3Frame;
	public FrameLayout option4Frame;
	public ImageView option1Image;
	public ImageView option2Image;
	public ImageView option3Image;
	public ImageView option4Image;
	/**
	 * Letters 'a' to 'd', one per question index 0..38, set in onCreateView from the quiz number;
	 * showQuestion receives answerKey[MainActivity.currentQuestion] and uses the letter to pick
	 * one of four variants of that question. Because it is static, a quiz number outside 1..4
	 * keeps whatever key was set last.
	 */
	public static char[] answerKey;
	/**
	 * Shown together with the no-internet dialog when the status fetch fails, and hidden again at
	 * the start of every resetQuestionView.
	 */
	public FrameLayout noInternetFrame;
	/**
	 * Holds the totals; made visible only by the final runnable in finishAnswer, after the answer
	 * to index 38.
	 */
	public FrameLayout resultFrame;
	/**
	 * The one dialog reference used by both showNoInternetDialog and showUpgradeDialog; each
	 * checks it, so a new dialog is built only when none is showing.
	 */
	public AlertDialog alertDialog;
	/**
	 * Banner view from the layout; loadBannerAd hides it and may reload it on each onResume.
	 */
	AdView bannerAd;
	/**
	 * Request for the interstitial load, rebuilt on every loadInterstitialAd call.
	 */
	AdRequest adRequest;


	/**
	 * Increments the shared session counter so pending status fetches and delayed finishAnswer
	 * runnables, which captured the old value, return without touching this fragment's views or
	 * activity.
	 */
	@Override
	public void onDetach()
	{
		super.onDetach();
		MainActivity.fragmentSession++;
	}//onDetach



	/**
	 * Runs on every return to the fragment: turns off exit-on-back, marks the quiz as in progress
	 * before the last index, reloads the banner and may preload an interstitial.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		MainActivity.exitOnBackEnabled = false;
		// Index 38 is the last question, and finishAnswer's result step clears quizInProgress
		// after it, so this line raises the flag only for indexes 0..37 and leaves it unchanged at
		// 38.
		if(MainActivity.currentQuestion < 38) MainActivity.quizInProgress = true;
		loadBannerAd();

		// Preloading starts at lower thresholds than showing does: more than 4 transitions and 12
		// s here, against more than 6 and 20 s in the gate, so a load can begin before the gate
		// asks for an ad. Example: a count of 5 with the last interstitial 15 s ago starts a load;
		// a count of 4 does not.
		int quizTransitionCount = MainActivity.prefs.getInt("quizTransitionCount", 0);
		// A missing timestamp reads as 0, which makes the gap the full current epoch time and
		// passes every time check in this file.
		long timeSinceLastInterstitial = new Date().getTime() - MainActivity.prefs.getLong("lastInterstitialTimeStamp", 0);

		// The null check keeps a cached ad from being replaced by a second load.
		if(MainActivity.interstitialAd == null && quizTransitionCount > 4 && timeSinceLastInterstitial >= 12*1000)
		{
			loadInterstitialAd();
		}



	}//onResume


	/**
	 * Hides the banner, then loads it only when every stored banner-click timestamp is old enough,
	 * and shows it only under wider gaps, so a recent click on any screen's banner keeps this one
	 * hidden for a while.
	 */
	public void loadBannerAd()
	{
		bannerAd.isLoading();
		// The banner starts hidden on each call; only the second check below makes it visible
		// again.
		bannerAd.setVisibility(View.INVISIBLE);
		AdRequest request = new AdRequest.Builder().build();
		long now = new Date().getTime();
		// Each gap is now minus the stored click time of one screen's banner; a banner that was
		// never clicked has no key, reads 0 and gives a gap far above every threshold.
		long sinceHomeBannerClick = now - MainActivity.prefs.getLong("lastHomeBannerClickedTimeStamp", 0);
		long sinceListBannerClick = now - MainActivity.prefs.getLong("lastListBannerClickedTimeStamp", 0);
		long sincePracticeBannerClick = now - MainActivity.prefs.getLong("lastPracticeBannerClickedTimeStamp", 0);
		long sinceWordsBannerClick = now - MainActivity.prefs.getLong("lastWordsBannerClickedTimeStamp", 0);
		long sinceQuizMenuBannerClick = now - MainActivity.prefs.getLong("lastQuizMenuBannerClickedTimeStamp", 0);
		long sinceQuizBannerClick = now - MainActivity.prefs.getLong("lastQuizBannerClickedTimeStamp", 0);
		long sinceAboutBannerClick = now - MainActivity.prefs.getLong("lastAboutBannerClickedTimeStamp", 0);

		//load and show the banner only when no banner was clicked recently
		if(sinceQuizBannerClick > 300000 && sinceWordsBannerClick > 180000 && sinceHomeBannerClick > 180000
				&& sinceListBannerClick > 180000 && sincePracticeBannerClick > 180000
				&& sinceAboutBannerClick > 180000 && sinceQuizMenuBannerClick > 180000)
			bannerAd.loadAd(request);
		// Visibility needs wider gaps than loading: 420000 ms for this quiz banner and 240000 ms
		// for the others, against 300000 ms and 180000 ms to load. Each visibility threshold
		// exceeds its load threshold, so a visible banner has always had a load request. Example:
		// a quiz banner click 360000 ms ago passes the load check but fails this one, so the ad
		// loads and stays invisible.
		if(sinceQuizBannerClick > 420000 && sinceWordsBannerClick > 240000 && sinceHomeBannerClick > 240000
				&& sinceListBannerClick > 240000 && sincePracticeBannerClick > 240000
				&& sinceAboutBannerClick > 240000 && sinceQuizMenuBannerClick > 240000)
			bannerAd.setVisibility(View.VISIBLE);

		// setAdListener replaces any earlier listener, so only the one from the latest call is
		// attached; of its callbacks only onAdClosed acts.
		bannerAd.setAdListener(new AdListener()
		{
			@Override
			public void onAdClicked()
			{}

			@Override
			public void onAdClosed()
			{
				// Records this screen's click time, which the next loadBannerAd reads back as
				// sinceQuizBannerClick, and then destroys the view.
				long time = new Date().getTime();
				MainActivity.prefs.edit().putLong("lastQuizBannerClickedTimeStamp", time).apply();
				bannerAd.destroy();
			}//onAdClosed

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError)
			{}

			@Override
			public void onAdLoaded()
			{}

			@Override
			public void onAdOpened()
			{}
		});
	}//loadBannerAd


	/**
	 * Starts an asynchronous load whose callback later stores the ad in the static
	 * MainActivity.interstitialAd, or clears it on failure so the next onResume or gate can try
	 * again.
	 */
	public void loadInterstitialAd()
	{
		adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(getContext(), "ca-app-pub-0000000000000000/0000000000", adRequest,
				new InterstitialAdLoadCallback()
				{
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd)
					{
						// The ad stays cached until it is dismissed or fails to show; the content
						// callbacks in showInterstitialAd then null it again.
						MainActivity.interstitialAd = interstitialAd;
					}//onAdLoaded


					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError)
					{
						MainActivity.interstitialAd = null;
					}//onAdFailedToLoad
				});

	}//loadInterstitialAd


	/**
	 * Called only from the transition gate. Each path ends in resetQuestionView except a shown ad
	 * that is never dismissed: dismissal or a failed show resets through the callbacks, and with
	 * no ad cached the else branch resets at once.
	 */
	public void showInterstitialAd()
	{
		// The load started here completes later through its callback on the main thread, so the
		// test on the next line still sees null and this call takes the else branch; the new ad
		// serves a later gate.
		if(MainActivity.interstitialAd == null) loadInterstitialAd();
		if(MainActivity.interstitialAd != null)
		{
			// The ad is shown first and the content callback is attached right after; the
			// callbacks below are what move the quiz on.
			MainActivity.interstitialAd.show(getActivity());
			MainActivity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
			{
				@Override
				public void onAdDismissedFullScreenContent()
				{
					Log.d("TAG", "The ad was dismissed.");
					// A dismissed ad restarts the count at 0 and stamps the time. The next seven
					// transitions then take the else branch of the gate (0 becomes 1, ... 6
					// becomes 7), and the eighth can show an ad if 20 s have passed.
					MainActivity.prefs.edit().putInt("quizTransitionCount", 0).apply();
					MainActivity.prefs.edit().putLong("lastInterstitialTimeStamp", new Date().getTime()).apply();
					// Each interstitial is shown once; clearing it lets onResume preload the next
					// one.
					MainActivity.interstitialAd = null;
					resetQuestionView();
				}//onAdDismissedFullScreenContent


				@Override
				public void onAdFailedToShowFullScreenContent(AdError adError)
				{
					// A failed show clears the ad but leaves the count and timestamp, so the next
					// gate calls showInterstitialAd again, which starts a new load.
					MainActivity.interstitialAd = null;
					resetQuestionView();
					Log.d("TAG", "The ad failed to show.");
				}//onAdFailedToShowFullScreenContent


				@Override
				public void onAdShowedFullScreenContent()
				{
					// Nothing advances here; the quiz waits for dismissal before the next question
					// is prepared.
					Log.d("TAG", "The ad was shown.");
				}//onAdShowedFullScreenContent
			});
		}//if
		else
		{
			resetQuestionView();
			Log.d("TAG", "The interstitial wasn't loaded yet.");
		}//else
	}//showInterstitialAd


	//clears the previous question and checks the content status before the next one is shown
	public void resetQuestionView()
	{
		// Clearing all five listeners makes taps during the status fetch do nothing and keeps the
		// old question's handlers from firing against the next one.
		noInternetFrame.setVisibility(View.INVISIBLE);
		wordFrame.setOnClickListener(null);
		option1Frame.setOnClickListener(null);
		option2Frame.setOnClickListener(null);
		option3Frame.setOnClickListener(null);
		option4Frame.setOnClickListener(null);
		// Undoes the correct and wrong backgrounds left by the previous answer.
		option1Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
		option2Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
		option3Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
		option4Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
		// Blank images replace the previous word and the LayerDrawables that showOptionFeedback
		// put into the tapped option.
		wordImage.setImageResource(R.mipmap.w_blank);
		option1Image.setImageResource(R.mipmap.i_blank);
		option2Image.setImageResource(R.mipmap.i_blank);
		option3Image.setImageResource(R.mipmap.i_blank);
		option4Image.setImageResource(R.mipmap.i_blank);
		// The frames stay hidden until a showWord method reaches setOptionListeners, which shows
		// them; if the fetch fails or matches no branch they stay hidden.
		hideQuestionViews();
		// The statusUrl system property overrides the built-in default address; the fetch result
		// decides whether showQuestion, the upgrade dialog or the no-internet frame follows.
		fetchContentStatus(System.getProperty("statusUrl", "https://app-status.example/status_v29.txt"));
	}//resetQuestionView


	/**
	 * Binds the views, replaces the sound players, starts at index 0 with the quiz number from the
	 * arguments, picks the answer key, then runs the transition gate, which reaches
	 * resetQuestionView directly or through showInterstitialAd.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.fragment_quiz,container,false);
		quizIcon = rootView.findViewById(R.id.imageView_quiz_icon);
		questionText = rootView.findViewById(R.id.textView_quiz_current_question);
		correctCountText = rootView.findViewById(R.id.textView_quiz_correct_answers);
		wrongCountText = rootView.findViewById(R.id.textView_quiz_wrong_answers);
		scoreText = rootView.findViewById(R.id.textView_quiz_score);
		wordFrame = rootView.findViewById(R.id.frame_word_writing);
		wordImage = rootView.findViewById(R.id.imageView_word_writing);
		option1Frame = rootView.findViewById(R.id.frame_option_1);
		option2Frame = rootView.findViewById(R.id.frame_option_2);
		option3Frame = rootView.findViewById(R.id.frame_option_3);
		option4Frame = rootView.findViewById(R.id.frame_option_4);
		option1Image = rootView.findViewById(R.id.imageView_option_1);
		option2Image = rootView.findViewById(R.id.imageView_option_2);
		option3Image = rootView.findViewById(R.id.imageView_option_3);
		option4Image = rootView.findViewById(R.id.imageView_option_4);
		bannerAd = rootView.findViewById(R.id.quizAdView);
		noInternetFrame = rootView.findViewById(R.id.frame_noInternet);
		resultFrame = rootView.findViewById(R.id.frame_quizResult);
		// Both overlay frames start hidden: noInternetFrame appears only after a failed fetch,
		// resultFrame only after the last answer.
		noInternetFrame.setVisibility(View.INVISIBLE);
		resultFrame.setVisibility(View.INVISIBLE);



		// The static players are released and replaced each time the view is created.
		if(primaryPlayer != null) primaryPlayer.release();
		if(secondaryPlayer != null) secondaryPlayer.release();
		// Fresh players exist before any showWord method runs, since playPrimarySound and
		// playSecondarySound call isPlaying and release on the current player without a null
		// check.
		primaryPlayer = new MediaPlayer();
		secondaryPlayer = new MediaPlayer();
		// A new view always starts the quiz at index 0; the index then lives in MainActivity and
		// advances in finishAnswer.
		MainActivity.currentQuestion = 0;
		// requireArguments throws IllegalStateException when the fragment has no arguments; a
		// bundle without quizNumber gives 0, which matches no case below.
		MainActivity.quizNumber = requireArguments().getInt("quizNumber", 0);


		// Each case sets the quiz icon and a 39-letter key; the length must stay 39 because
		// showQuestion indexes the key with currentQuestion up to 38.
		switch(MainActivity.quizNumber)
		{
			case 1:
			{
				quizIcon.setImageResource(R.mipmap.ic_btn_quiz_1);
				// In quiz 1, answerKey[0] is 'd', so the first question shown is showWord0d, and
				// answerKey[10] is 'a', giving showWord10a.
				answerKey = new char[]{'d','b','c','b','a','d','b','b','a','b','a','d','b','c','c','d','c','b','b','d','c','b','a','d','b','c','d','b','c','d','c','a','c','b','d','b','c','b','c'};
				break;
			}//case 1

			case 2:
			{
				quizIcon.setImageResource(R.mipmap.ic_btn_quiz_2);
				// In quiz 2, answerKey[0] is 'b' and answerKey[38] is 'd', so the run opens with
				// showWord0b and ends with showWord38d.
				answerKey = new char[]{'b','c','a','d','b','c','d','c','c','a','b','c','d','a','d','b','b','d','c','c','d','a','b','c','c','b','a','c','b','b','a','b','d','d','c','a','b','c','d'};
				break;
			}//case 2

			case 3:
			{
				quizIcon.setImageResource(R.mipmap.ic_btn_quiz_3);
				// In quiz 3, answerKey[0] is 'a', so the run opens with showWord0a; the last
				// letter, also 'a', gives showWord38a.
				answerKey = new char[]{'a','d','b','a','c','b','a','d','b','d','d','b','a','d','a','a','a','a','a','b','a','d','c','b','a','d','c','d','a','a','d','c','a','a','a','d','d','a','a'};
				break;
			}//case 3

			case 4:
			{
				quizIcon.setImageResource(R.mipmap.ic_btn_quiz_4);
				// Quiz 4 opens with 'c', calling showWord0c, and ends with 'b', calling
				// showWord38b.
				answerKey = new char[]{'c','a','d','c','d','a','c','a','d','c','c','a','c','b','b','c','d','c','d','a','b','c','d','a','d','a','b','a','d','c','b','d','b','c','b','c','a','d','b'};
				break;
			}//case 4

		}//switch


		//increase transition count if interstitial is not shown, else show interstitial
		int quizTransitionCount = MainActivity.prefs.getInt("quizTransitionCount", 0);
		long timeSinceLastInterstitial = new Date().getTime() - MainActivity.prefs.getLong("lastInterstitialTimeStamp", 0);

		// Shows an interstitial once more than 6 transitions are counted and at least 20 s have
		// passed since the last one. Example: a count of 7 with the last ad 25 s ago shows it and
		// leaves the count for the dismissal callback to reset; a count of 6 is stored as 7 and
		// the question loads directly.
		if(quizTransitionCount > 6 && timeSinceLastInterstitial >= 20*1000) showInterstitialAd();
		else
		{
			quizTransitionCount++;
			MainActivity.prefs.edit().putInt("quizTransitionCount", quizTransitionCount).apply();
			resetQuestionView();
		}//else

		// The view is returned after resetQuestionView has started the fetch; the question itself
		// appears later, from the fetch's result.
		return rootView;

	}//onCreateView


	/**
	 * Hides the word and option frames without clearing their content; used while a fetch runs and
	 * before the result screen.
	 */
	public void hideQuestionViews()
	{
		wordFrame.setVisibility(View.INVISIBLE);
		option1Frame.setVisibility(View.INVISIBLE);
		option2Frame.setVisibility(View.INVISIBLE);
		option3Frame.setVisibility(View.INVISIBLE);
		option4Frame.setVisibility(View.INVISIBLE);
	}//hideQuestionViews


	/**
	 * Called from setOptionListeners, so the frames become visible only after the showWord method
	 * has set the images and started the word sound.
	 */
	public void showQuestionViews()
	{
		wordFrame.setVisibility(View.VISIBLE);
		option1Frame.setVisibility(View.VISIBLE);
		option2Frame.setVisibility(View.VISIBLE);
		option3Frame.setVisibility(View.VISIBLE);
		option4Frame.setVisibility(View.VISIBLE);
	}//showQuestionViews


	/**
	 * Builds a fresh dialog only when none is showing, so repeated failed fetches do not stack
	 * dialogs; the shared alertDialog field also blocks it while the upgrade dialog is open.
	 */
	public void showNoInternetDialog()
	{
		if(alertDialog == null || !alertDialog.isShowing())
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
			builder.setTitle(R.string.no_internet_title);
			builder.setMessage(R.string.no_internet_description);
			builder.setIcon(android.R.drawable.ic_dialog_info);
			// A null listener on the OK button leaves only the default behaviour of dismissing the
			// dialog.
			builder.setPositiveButton(android.R.string.ok, null);
			alertDialog = builder.create();
			alertDialog.show();
			// The window is read after show() and its background replaced with a plain
			// colorNotepadRed fill.
			alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorNotepadRed)));
		}//if
	}//showNoInternetDialog


	/**
	 * Same pattern as showNoInternetDialog with the upgrade strings; reached when the status text
	 * contains "O" but not "K".
	 */
	public void showUpgradeDialog()
	{
		if(alertDialog == null || !alertDialog.isShowing())
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
			builder.setTitle(R.string.upgrade_required_title);
			builder.setMessage(R.string.upgrade_required_description);
			builder.setIcon(android.R.drawable.ic_dialog_info);
			builder.setPositiveButton(android.R.string.ok, null);
			alertDialog = builder.create();
			alertDialog.show();
			alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorNotepadRed)));
		}//if
	}//showUpgradeDialog


	/**
	 * question is the index 0..38 and letter its letter from answerKey. The title shows question+1,
	 * so question 0 gives "Question 1 of 39". Any other question or letter changes only the title;
	 * the question views stay hidden and nothing can be tapped.
	 */
	public void showQuestion(int question, char letter)
	{
		// The title is 1-based: index 37 gives "Question 38 of 39".
		int serialNumber = question+1;
		String questionTitle = "Question " + serialNumber + " of 39";
		questionText.setText(questionTitle);
		// Outer switch on the index, inner switch on the letter; each of the 156 pairs calls its
		// own showWord method, and showQuestion itself only sets the title.
		switch(question)
		{
			// Index 0 is reached at the start of every run, since onCreateView sets
			// currentQuestion to 0.
			case 0:
			{
				// A letter other than 'a' to 'd' matches nothing here, leaving only the title
				// changed.
				switch(letter)
				{
					case 'a':
					{
						showWord0a();
						break;
					}
					case 'b':
					{
						showWord0b();
						break;
					}
					case 'c':
					{
						showWord0c();
						break;
					}
					case 'd':
					{
						showWord0d();
						break;
					}
				}
				break;
			}
			// Example: in quiz 2, answerKey[1] is 'c', so this branch calls showWord1c.
			case 1:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord1a();
						break;
					}
					case 'b':
					{
						showWord1b();
						break;
					}
					case 'c':
					{
						showWord1c();
						break;
					}
					case 'd':
					{
						showWord1d();
						break;
					}
				}
				break;
			}
			case 2:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord2a();
						break;
					}
					case 'b':
					{
						showWord2b();
						break;
					}
					case 'c':
					{
						showWord2c();
						break;
					}
					case 'd':
					{
						showWord2d();
						break;
					}
				}
				break;
			}
			case 3:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord3a();
						break;
					}
					case 'b':
					{
						showWord3b();
						break;
					}
					case 'c':
					{
						showWord3c();
						break;
					}
					case 'd':
					{
						showWord3d();
						break;
					}
				}
				break;
			}
			case 4:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord4a();
						break;
					}
					case 'b':
					{
						showWord4b();
						break;
					}
					case 'c':
					{
						showWord4c();
						break;
					}
					case 'd':
					{
						showWord4d();
						break;
					}
				}
				break;
			}
			case 5:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord5a();
						break;
					}
					case 'b':
					{
						showWord5b();
						break;
					}
					case 'c':
					{
						showWord5c();
						break;
					}
					case 'd':
					{
						showWord5d();
						break;
					}
				}
				break;
			}
			case 6:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord6a();
						break;
					}
					case 'b':
					{
						showWord6b();
						break;
					}
					case 'c':
					{
						showWord6c();
						break;
					}
					case 'd':
					{
						showWord6d();
						break;
					}
				}
				break;
			}
			case 7:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord7a();
						break;
					}
					case 'b':
					{
						showWord7b();
						break;
					}
					case 'c':
					{
						showWord7c();
						break;
					}
					case 'd':
					{
						showWord7d();
						break;
					}
				}
				break;
			}
			case 8:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord8a();
						break;
					}
					case 'b':
					{
						showWord8b();
						break;
					}
					case 'c':
					{
						showWord8c();
						break;
					}
					case 'd':
					{
						showWord8d();
						break;
					}
				}
				break;
			}
			case 9:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord9a();
						break;
					}
					case 'b':
					{
						showWord9b();
						break;
					}
					case 'c':
					{
						showWord9c();
						break;
					}
					case 'd':
					{
						showWord9d();
						break;
					}
				}
				break;
			}
			case 10:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord10a();
						break;
					}
					case 'b':
					{
						showWord10b();
						break;
					}
					case 'c':
					{
						showWord10c();
						break;
					}
					case 'd':
					{
						showWord10d();
						break;
					}
				}
				break;
			}
			case 11:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord11a();
						break;
					}
					case 'b':
					{
						showWord11b();
						break;
					}
					case 'c':
					{
						showWord11c();
						break;
					}
					case 'd':
					{
						showWord11d();
						break;
					}
				}
				break;
			}
			case 12:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord12a();
						break;
					}
					case 'b':
					{
						showWord12b();
						break;
					}
					case 'c':
					{
						showWord12c();
						break;
					}
					case 'd':
					{
						showWord12d();
						break;
					}
				}
				break;
			}
			case 13:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord13a();
						break;
					}
					case 'b':
					{
						showWord13b();
						break;
					}
					case 'c':
					{
						showWord13c();
						break;
					}
					case 'd':
					{
						showWord13d();
						break;
					}
				}
				break;
			}
			case 14:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord14a();
						break;
					}
					case 'b':
					{
						showWord14b();
						break;
					}
					case 'c':
					{
						showWord14c();
						break;
					}
					case 'd':
					{
						showWord14d();
						break;
					}
				}
				break;
			}
			case 15:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord15a();
						break;
					}
					case 'b':
					{
						showWord15b();
						break;
					}
					case 'c':
					{
						showWord15c();
						break;
					}
					case 'd':
					{
						showWord15d();
						break;
					}
				}
				break;
			}
			case 16:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord16a();
						break;
					}
					case 'b':
					{
						showWord16b();
						break;
					}
					case 'c':
					{
						showWord16c();
						break;
					}
					case 'd':
					{
						showWord16d();
						break;
					}
				}
				break;
			}
			case 17:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord17a();
						break;
					}
					case 'b':
					{
						showWord17b();
						break;
					}
					case 'c':
					{
						showWord17c();
						break;
					}
					case 'd':
					{
						showWord17d();
						break;
					}
				}
				break;
			}
			case 18:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord18a();
						break;
					}
					case 'b':
					{
						showWord18b();
						break;
					}
					case 'c':
					{
						showWord18c();
						break;
					}
					case 'd':
					{
						showWord18d();
						break;
					}
				}
				break;
			}
			case 19:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord19a();
						break;
					}
					case 'b':
					{
						showWord19b();
						break;
					}
					case 'c':
					{
						showWord19c();
						break;
					}
					case 'd':
					{
						showWord19d();
						break;
					}
				}
				break;
			}
			case 20:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord20a();
						break;
					}
					case 'b':
					{
						showWord20b();
						break;
					}
					case 'c':
					{
						showWord20c();
						break;
					}
					case 'd':
					{
						showWord20d();
						break;
					}
				}
				break;
			}
			case 21:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord21a();
						break;
					}
					case 'b':
					{
						showWord21b();
						break;
					}
					case 'c':
					{
						showWord21c();
						break;
					}
					case 'd':
					{
						showWord21d();
						break;
					}
				}
				break;
			}
			case 22:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord22a();
						break;
					}
					case 'b':
					{
						showWord22b();
						break;
					}
					case 'c':
					{
						showWord22c();
						break;
					}
					case 'd':
					{
						showWord22d();
						break;
					}
				}
				break;
			}
			// Example: in quiz 3, answerKey[23] is 'b', so this branch calls showWord23b.
			case 23:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord23a();
						break;
					}
					case 'b':
					{
						showWord23b();
						break;
					}
					case 'c':
					{
						showWord23c();
						break;
					}
					case 'd':
					{
						showWord23d();
						break;
					}
				}
				break;
			}
			case 24:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord24a();
						break;
					}
					case 'b':
					{
						showWord24b();
						break;
					}
					case 'c':
					{
						showWord24c();
						break;
					}
					case 'd':
					{
						showWord24d();
						break;
					}
				}
				break;
			}
			case 25:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord25a();
						break;
					}
					case 'b':
					{
						showWord25b();
						break;
					}
					case 'c':
					{
						showWord25c();
						break;
					}
					case 'd':
					{
						showWord25d();
						break;
					}
				}
				break;
			}
			case 26:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord26a();
						break;
					}
					case 'b':
					{
						showWord26b();
						break;
					}
					case 'c':
					{
						showWord26c();
						break;
					}
					case 'd':
					{
						showWord26d();
						break;
					}
				}
				break;
			}
			case 27:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord27a();
						break;
					}
					case 'b':
					{
						showWord27b();
						break;
					}
					case 'c':
					{
						showWord27c();
						break;
					}
					case 'd':
					{
						showWord27d();
						break;
					}
				}
				break;
			}
			case 28:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord28a();
						break;
					}
					case 'b':
					{
						showWord28b();
						break;
					}
					case 'c':
					{
						showWord28c();
						break;
					}
					case 'd':
					{
						showWord28d();
						break;
					}
				}
				break;
			}
			case 29:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord29a();
						break;
					}
					case 'b':
					{
						showWord29b();
						break;
					}
					case 'c':
					{
						showWord29c();
						break;
					}
					case 'd':
					{
						showWord29d();
						break;
					}
				}
				break;
			}
			case 30:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord30a();
						break;
					}
					case 'b':
					{
						showWord30b();
						break;
					}
					case 'c':
					{
						showWord30c();
						break;
					}
					case 'd':
					{
						showWord30d();
						break;
					}
				}
				break;
			}
			case 31:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord31a();
						break;
					}
					case 'b':
					{
						showWord31b();
						break;
					}
					case 'c':
					{
						showWord31c();
						break;
					}
					case 'd':
					{
						showWord31d();
						break;
					}
				}
				break;
			}
			case 32:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord32a();
						break;
					}
					case 'b':
					{
						showWord32b();
						break;
					}
					case 'c':
					{
						showWord32c();
						break;
					}
					case 'd':
					{
						showWord32d();
						break;
					}
				}
				break;
			}
			case 33:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord33a();
						break;
					}
					case 'b':
					{
						showWord33b();
						break;
					}
					case 'c':
					{
						showWord33c();
						break;
					}
					case 'd':
					{
						showWord33d();
						break;
					}
				}
				break;
			}
			case 34:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord34a();
						break;
					}
					case 'b':
					{
						showWord34b();
						break;
					}
					case 'c':
					{
						showWord34c();
						break;
					}
					case 'd':
					{
						showWord34d();
						break;
					}
				}
				break;
			}
			case 35:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord35a();
						break;
					}
					case 'b':
					{
						showWord35b();
						break;
					}
					case 'c':
					{
						showWord35c();
						break;
					}
					case 'd':
					{
						showWord35d();
						break;
					}
				}
				break;
			}
			case 36:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord36a();
						break;
					}
					case 'b':
					{
						showWord36b();
						break;
					}
					case 'c':
					{
						showWord36c();
						break;
					}
					case 'd':
					{
						showWord36d();
						break;
					}
				}
				break;
			}
			case 37:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord37a();
						break;
					}
					case 'b':
					{
						showWord37b();
						break;
					}
					case 'c':
					{
						showWord37c();
						break;
					}
					case 'd':
					{
						showWord37d();
						break;
					}
				}
				break;
			}
			// Index 38 is the last; after its answer finishAnswer shows the result screen instead
			// of advancing.
			case 38:
			{
				switch(letter)
				{
					case 'a':
					{
						showWord38a();
						break;
					}
					case 'b':
					{
						showWord38b();
						break;
					}
					case 'c':
					{
						showWord38c();
						break;
					}
					case 'd':
					{
						showWord38d();
						break;
					}
				}
				break;
			}
		}
	}//showQuestion


	/**
	 * Sets the four option pictures in slot order; the showWord methods pass the same four ids, in
	 * the same order, to setOptionListeners, which redraws the tapped slot from them.
	 */
	public void setOptionImages(int opt1, int opt2, int opt3, int opt4)
	{
		option1Image.setImageResource(opt1);
		option2Image.setImageResource(opt2);
		option3Image.setImageResource(opt3);
		option4Image.setImageResource(opt4);
	}//setOptionImages


	/**
	 * Shows the frames, resets their backgrounds and installs four tap handlers for the given
	 * answer slot 1..4; any other value installs none, leaving the options visible but not
	 * tappable. opt1..opt4 must be the ids shown in those slots, since showOptionFeedback rebuilds
	 * the tapped slot's image from them.
	 */
	public void setOptionListeners(int correctOption, int opt1, int opt2, int opt3, int opt4)
	{
		showQuestionViews();
		option1Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
		option2Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
		option3Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
		option4Frame.setBackgroundResource(R.drawable.bg_word_frame_normal);
		// In each case the answer slot gets the correct background on any tap; a wrong tap also
		// marks the tapped slot wrong, so both are seen. Only the tapped slot gets the feedback
		// icon.
		switch(correctOption)
		{
			case 1:
			{
				// Correct tap: the ic_quiz_correct overlay and sound, then finishAnswer(true),
				// which stores 1 for this index.
				option1Frame.setOnClickListener(v ->
				{
					option1Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					showOptionFeedback(1, opt1, true);
					finishAnswer(true);
				});
				// Wrong tap with slot 1 as the answer: slot 1 is marked correct and slot 2 wrong;
				// finishAnswer(false) stores nothing, so the 0 written at index 0 counts as wrong.
				option2Frame.setOnClickListener(v ->
				{
					option1Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					option2Frame.setBackgroundResource(R.drawable.bg_quiz_option_wrong);
					showOptionFeedback(2, opt2, false);
					finishAnswer(false);
				});
				option3Frame.setOnClickListener(v ->
				{
					option1Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					option3Frame.setBackgroundResource(R.drawable.bg_quiz_option_wrong);
					showOptionFeedback(3, opt3, false);
					finishAnswer(false);
				});
				option4Frame.setOnClickListener(v ->
				{
					option1Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					option4Frame.setBackgroundResource(R.drawable.bg_quiz_option_wrong);
					showOptionFeedback(4, opt4, false);
					finishAnswer(false);
				});
				break;
			}
			case 2:
			{
				// Same four handlers with slot 2 as the answer.
				option1Frame.setOnClickListener(v ->
				{
					option2Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					option1Frame.setBackgroundResource(R.drawable.bg_quiz_option_wrong);
					showOptionFeedback(1, opt1, false);
					finishAnswer(false);
				});
				option2Frame.setOnClickListener(v ->
				{
					option2Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					showOptionFeedback(2, opt2, true);
					finishAnswer(true);
				});
				option3Frame.setOnClickListener(v ->
				{
					option2Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					option3Frame.setBackgroundResource(R.drawable.bg_quiz_option_wrong);
					showOptionFeedback(3, opt3, false);
					finishAnswer(false);
				});
				option4Frame.setOnClickListener(v ->
				{
					option2Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					option4Frame.setBackgroundResource(R.drawable.bg_quiz_option_wrong);
					showOptionFeedback(4, opt4, false);
					finishAnswer(false);
				});
				break;
			}
			case 3:
			{
				// Same four handlers with slot 3 as the answer.
				option1Frame.setOnClickListener(v ->
				{
					option3Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					option1Frame.setBackgroundResource(R.drawable.bg_quiz_option_wrong);
					showOptionFeedback(1, opt1, false);
					finishAnswer(false);
				});
				option2Frame.setOnClickListener(v ->
				{
					option3Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					option2Frame.setBackgroundResource(R.drawable.bg_quiz_option_wrong);
					showOptionFeedback(2, opt2, false);
					finishAnswer(false);
				});
				option3Frame.setOnClickListener(v ->
				{
					option3Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					showOptionFeedback(3, opt3, true);
					finishAnswer(true);
				});
				option4Frame.setOnClickListener(v ->
				{
					option3Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					option4Frame.setBackgroundResource(R.drawable.bg_quiz_option_wrong);
					showOptionFeedback(4, opt4, false);
					finishAnswer(false);
				});
				break;
			}
			case 4:
			{
				// Same four handlers with slot 4 as the answer.
				option1Frame.setOnClickListener(v ->
				{
					option4Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					option1Frame.setBackgroundResource(R.drawable.bg_quiz_option_wrong);
					showOptionFeedback(1, opt1, false);
					finishAnswer(false);
				});
				option2Frame.setOnClickListener(v ->
				{
					option4Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					option2Frame.setBackgroundResource(R.drawable.bg_quiz_option_wrong);
					showOptionFeedback(2, opt2, false);
					finishAnswer(false);
				});
				option3Frame.setOnClickListener(v ->
				{
					option4Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					option3Frame.setBackgroundResource(R.drawable.bg_quiz_option_wrong);
					showOptionFeedback(3, opt3, false);
					finishAnswer(false);
				});
				option4Frame.setOnClickListener(v ->
				{
					option4Frame.setBackgroundResource(R.drawable.bg_quiz_option_correct);
					showOptionFeedback(4, opt4, true);
					finishAnswer(true);
				});
				break;
			}
		}
	}//setOptionListeners


	/**
	 * Plays the correct or wrong sound and redraws the tapped slot as a LayerDrawable: the option
	 * image with the feedback icon over it, as later layers draw above earlier ones. An
	 * optionNumber outside 1..4 still plays the sound but changes no image.
	 */
	public void showOptionFeedback(int optionNumber, int optionImage, boolean isCorrect)
	{
		// Loaded again from the id rather than read from the ImageView, so the id passed in
		// decides what appears under the icon.
		Drawable option = ResourcesCompat.getDrawable(getResources(), optionImage, null);
		Drawable feedback;
		if(isCorrect)
		{
			// Uses secondaryPlayer, so the word sound on primaryPlayer keeps playing under the
			// feedback.
			playSecondarySound(R.raw.q_correct);
			feedback = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_quiz_correct, null);
		}//if
		else
		{
			playSecondarySound(R.raw.q_wrong);
			feedback = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_quiz_wrong, null);
		}//else
		Drawable[] drawables = new Drawable[]{option, feedback};
		LayerDrawable layerDrawable = new LayerDrawable(drawables);
		switch(optionNumber)
		{
			case 1:
			{
				option1Image.setImageDrawable(layerDrawable);
				break;
			}
			case 2:
			{
				option2Image.setImageDrawable(layerDrawable);
				break;
			}
			case 3:
			{
				option3Image.setImageDrawable(layerDrawable);
				break;
			}
			case 4:
			{
				option4Image.setImageDrawable(layerDrawable);
				break;
			}
		}//switch
	}//showOptionFeedback


	/**
	 * Creates a new player for each sound. A word sound still playing is stopped first, so two
	 * word sounds never overlap, and the old player is released. Tapping the word frame replays
	 * through here.
	 */
	public void playPrimarySound(int resource)
	{
		if(primaryPlayer.isPlaying())
		{
			primaryPlayer.stop();
		}//if
		// A released player cannot be reused, so each call creates a new one from the resource.
		primaryPlayer.release();
		primaryPlayer = MediaPlayer.create(getContext(), resource);
		primaryPlayer.start();
	}//playPrimarySound


	/**
	 * Same stop, release and create cycle on the feedback player; finishAnswer removes the option
	 * listeners after one tap, so one feedback sound plays per question.
	 */
	public void playSecondarySound(int resource)
	{
		if(secondaryPlayer.isPlaying())
		{
			secondaryPlayer.stop();
		}//if
		secondaryPlayer.release();
		secondaryPlayer = MediaPlayer.create(getContext(), resource);
		secondaryPlayer.start();
	}//playSecondarySound


	/**
	 * Fetches the status text off the UI thread through BackgroundTask and, in onPostExecute,
	 * chooses between showing the current question, the upgrade dialog and the no-internet frame.
	 * The session captured first discards the result if the fragment detached in between.
	 */
	public void fetchContentStatus(final String url)
	{
		// One-element array so the anonymous task can hand the body from doInBackground to
		// onPostExecute; a local String could not be assigned from inside it.
		final String[] content = new String[1];
		// Captured now; onDetach increments MainActivity.fragmentSession, so a mismatch later
		// means this fragment has left.
		final int session = MainActivity.fragmentSession;
		// Reset before the task starts, as the task's own copy is. A thrown exception or a non-200
		// reply then reads as 'n' in onPostExecute.
		contentStatus = 'n';
		new BackgroundTask(getActivity())
		{
			// This check's own status. It hides the shared static, so an overlapping check cannot
			// change what this one reads in onPostExecute.
			char contentStatus = 'n';

			@Override
			public void doInBackground()
			{
				try
				{
					URL urlObject = new URL(url);
					HttpURLConnection conn = (HttpURLConnection)urlObject.openConnection();
					// A read timeout of 0 means no read timeout at all; only the connect step is
					// limited, to 5000 ms.
					conn.setReadTimeout(0);
					conn.setConnectTimeout(5000);
					conn.setRequestMethod("GET");
					conn.setDoInput(true);
					// getResponseCode sends the GET and waits for the status line; a connect
					// timeout or other exception is caught below and leaves this task's status at
					// 'n'.
					int response = conn.getResponseCode();
					Log.e("Response", "" + response);
					if(response == HttpURLConnection.HTTP_OK)
					{
						InputStream inputStream = conn.getInputStream();
						// The status becomes 'c' only after the body has been read into
						// content[0]; if reading throws, it stays 'n'.
						content[0] = readStream(inputStream);
						contentStatus = 'c';
					}//if
					else contentStatus = 'n';
				}//try
				catch(Exception e)
				{
					e.printStackTrace();
				}//catch
			}//doInBackground


			@Override
			public void onPostExecute()
			{
				// "K" is tested first, so a body containing both letters, such as "OK", shows the
				// question. A 'c' body with neither letter matches no branch: no question, dialog
				// or frame appears and the views stay blank.
				if(contentStatus == 'c' && content[0].contains("K"))
				{
					// Checked before getActivity(): once detached the session differs and the task
					// returns before touching the activity or views.
					if(session != MainActivity.fragmentSession) return;
					// currentQuestion is read at this moment, so the question shown is the index
					// finishAnswer last advanced to.
					QuizFragment.this.getActivity().runOnUiThread(() -> showQuestion(MainActivity.currentQuestion, answerKey[MainActivity.currentQuestion]));
				}//if
				else if(contentStatus == 'c' && content[0].contains("O"))
				{
					// Dropped, like the other branches, once the fragment has left.
					if(session != MainActivity.fragmentSession) return;
					QuizFragment.this.getActivity().runOnUiThread(QuizFragment.this::showUpgradeDialog);
				}//else if
				else if(contentStatus == 'n')
				{
					if(session != MainActivity.fragmentSession) return;
					QuizFragment.this.getActivity().runOnUiThread(() ->
					{
						noInternetFrame.setVisibility(View.VISIBLE);
						showNoInternetDialog();
					});
				}//else if
			}//onPostExecute
		}.start();
	}//fetchContentStatus


	/**
	 * Locks the options, stores the answer for this index and, after 1 s for a correct answer or 2
	 * s for a wrong one, runs the transition gate for the next index or, after index 38, shows the
	 * totals.
	 */
	public void finishAnswer(final boolean isCorrect)
	{
		// Removing the option listeners makes the first tap the only one counted; the word frame
		// keeps its replay listener until the next resetQuestionView.
		option1Frame.setOnClickListener(null);
		option2Frame.setOnClickListener(null);
		option3Frame.setOnClickListener(null);
		option4Frame.setOnClickListener(null);
		// Answering index 0 wipes all 39 stored results of this quiz, so entries from an earlier
		// run of the same quiz do not reach the total. For quiz 2 the keys run from result_q2_0 to
		// result_q2_38.
		if(MainActivity.currentQuestion == 0)
			for(int i = 0; i < 39; i++) MainActivity.prefs.edit().putInt("result_q" + MainActivity.quizNumber + "_" + i, 0).apply();
		int delay;
		if(isCorrect)
		{
			// Only correct answers are written, as 1. SharedPreferences apply() updates the
			// in-memory values at once, so the result step reads them back even before the disk
			// write ends.
			MainActivity.prefs.edit().putInt("result_q" + MainActivity.quizNumber + "_" + MainActivity.currentQuestion, 1).apply();
			delay = 1000;
		} else delay = 2000;
		Handler handler;
		Runnable runnable;
		// Indexes 0..37 advance; index 38 takes the result branch.
		if(MainActivity.currentQuestion < 38)
		{
			// The index moves on before the delay, so the fetch started by the gate, and any
			// onResume in between, see the next question's index.
			MainActivity.currentQuestion++;
			handler = new Handler(Looper.getMainLooper());
			runnable = new Runnable()
			{
				// Initialised when the runnable is built, so it holds the session from the time of
				// the answer, not from when run() fires.
				final int session = MainActivity.fragmentSession;
				@Override
				public void run()
				{
					// Drops the step if the fragment detached during the delay.
					if(session != MainActivity.fragmentSession) return;
					int quizTransitionCount = MainActivity.prefs.getInt("quizTransitionCount", 0);
					long timeSinceLastInterstitial = new Date().getTime() - MainActivity.prefs.getLong("lastInterstitialTimeStamp", 0);

					// Same gate as in onCreateView, counted per question: each question reached
					// without an ad adds one to the stored count.
					if(quizTransitionCount > 6 && timeSinceLastInterstitial >= 20*1000) showInterstitialAd();
					else
					{
						quizTransitionCount++;
						MainActivity.prefs.edit().putInt("quizTransitionCount", quizTransitionCount).apply();
						resetQuestionView();
					}//else
				}//run
			};
		}//if
		else
		{
			handler = new Handler(Looper.getMainLooper());
			runnable = new Runnable()
			{
				final int session = MainActivity.fragmentSession;
				@Override
				public void run()
				{
					if(session != MainActivity.fragmentSession) return;
					// Result screen: the question frames are hidden and the title replaced.
					hideQuestionViews();
					questionText.setText(R.string.quiz_result);
					int totalCorrect = 0;
					for(int i = 0; i < 39; i++) totalCorrect +=
							MainActivity.prefs.getInt("result_q" + MainActivity.quizNumber + "_" + i, 0);
					// Float division happens before truncation: 30 correct gives 30/39 = 0.769...,
					// times 100 = 76.9, shown as 76%; 39 correct gives exactly 100%.
					int percent = (int)(totalCorrect / 39f * 100f);
					String score = percent + "%";
					scoreText.setText(score);
					String correct = totalCorrect + "";
					// Each stored value is 0 or 1, so 39 minus the sum counts the wrong answers.
					String wrong = (39 - totalCorrect) + "";
					correctCountText.setText(correct);
					wrongCountText.setText(wrong);
					resultFrame.setVisibility(View.VISIBLE);
					// Clearing the flag marks the quiz finished, which onResume leaves alone at
					// index 38.
					MainActivity.quizInProgress = false;
				}//run
			};
		}//else
		// Posted to the main looper, so the runnable runs on the UI thread after the delay.
		handler.postDelayed(runnable, delay);
	}//finishAnswer


	/**
	 * Shape of the showWord methods: set the word image, fill the four slots, play the word sound,
	 * let a tap on the word replay it, then install the listeners with the answer slot. Here the
	 * answer is i_0a in slot 1.
	 */
	public void showWord0a()
	{
		wordImage.setImageResource(R.mipmap.w_0a);
		setOptionImages(R.mipmap.i_0a, R.mipmap.i_38b, R.mipmap.i_18a, R.mipmap.i_1a);
		playPrimarySound(R.raw.w_0a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_0a));
		setOptionListeners(1, R.mipmap.i_0a, R.mipmap.i_38b, R.mipmap.i_18a, R.mipmap.i_1a);
	}


	/**
	 * Answer i_0b in slot 3; showWord32a and showWord34b use the same four ids in the same order.
	 */
	public void showWord0b()
	{
		wordImage.setImageResource(R.mipmap.w_0b);
		setOptionImages(R.mipmap.i_34b, R.mipmap.i_32a, R.mipmap.i_0b, R.mipmap.i_3b);
		playPrimarySound(R.raw.w_0b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_0b));
		setOptionListeners(3, R.mipmap.i_34b, R.mipmap.i_32a, R.mipmap.i_0b, R.mipmap.i_3b);
	}


	public void showWord0c()
	{
		wordImage.setImageResource(R.mipmap.w_0c);
		setOptionImages(R.mipmap.i_36c, R.mipmap.i_0c, R.mipmap.i_10b, R.mipmap.i_31c);
		playPrimarySound(R.raw.w_0c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_0c));
		setOptionListeners(2, R.mipmap.i_36c, R.mipmap.i_0c, R.mipmap.i_10b, R.mipmap.i_31c);
	}


	public void showWord0d()
	{
		wordImage.setImageResource(R.mipmap.w_0d);
		setOptionImages(R.mipmap.i_30a, R.mipmap.i_1d, R.mipmap.i_32b, R.mipmap.i_0d);
		playPrimarySound(R.raw.w_0d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_0d));
		setOptionListeners(4, R.mipmap.i_30a, R.mipmap.i_1d, R.mipmap.i_32b, R.mipmap.i_0d);
	}


	/**
	 * Answer i_1a in slot 4; the four ids are those of showWord0a and showWord18a, so only the
	 * answer slot differs.
	 */
	public void showWord1a()
	{
		wordImage.setImageResource(R.mipmap.w_1a);
		setOptionImages(R.mipmap.i_0a, R.mipmap.i_38b, R.mipmap.i_18a, R.mipmap.i_1a);
		playPrimarySound(R.raw.w_1a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_1a));
		setOptionListeners(4, R.mipmap.i_0a, R.mipmap.i_38b, R.mipmap.i_18a, R.mipmap.i_1a);
	}


	public void showWord1b()
	{
		wordImage.setImageResource(R.mipmap.w_1b);
		setOptionImages(R.mipmap.i_26a, R.mipmap.i_1b, R.mipmap.i_27d, R.mipmap.i_22d);
		playPrimarySound(R.raw.w_1b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_1b));
		setOptionListeners(2, R.mipmap.i_26a, R.mipmap.i_1b, R.mipmap.i_27d, R.mipmap.i_22d);
	}


	public void showWord1c()
	{
		wordImage.setImageResource(R.mipmap.w_1c);
		setOptionImages(R.mipmap.i_1c, R.mipmap.i_35b, R.mipmap.i_13d, R.mipmap.i_11c);
		playPrimarySound(R.raw.w_1c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_1c));
		setOptionListeners(1, R.mipmap.i_1c, R.mipmap.i_35b, R.mipmap.i_13d, R.mipmap.i_11c);
	}


	public void showWord1d()
	{
		wordImage.setImageResource(R.mipmap.w_1d);
		setOptionImages(R.mipmap.i_30a, R.mipmap.i_1d, R.mipmap.i_32b, R.mipmap.i_0d);
		playPrimarySound(R.raw.w_1d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_1d));
		setOptionListeners(2, R.mipmap.i_30a, R.mipmap.i_1d, R.mipmap.i_32b, R.mipmap.i_0d);
	}


	/**
	 * Answer i_2a in slot 3; showWord8d, showWord10a and showWord30d use the same four ids in the
	 * same order.
	 */
	public void showWord2a()
	{
		wordImage.setImageResource(R.mipmap.w_2a);
		setOptionImages(R.mipmap.i_30d, R.mipmap.i_10a, R.mipmap.i_2a, R.mipmap.i_8d);
		playPrimarySound(R.raw.w_2a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_2a));
		setOptionListeners(3, R.mipmap.i_30d, R.mipmap.i_10a, R.mipmap.i_2a, R.mipmap.i_8d);
	}


	public void showWord2b()
	{
		wordImage.setImageResource(R.mipmap.w_2b);
		setOptionImages(R.mipmap.i_28c, R.mipmap.i_22a, R.mipmap.i_31d, R.mipmap.i_2b);
		playPrimarySound(R.raw.w_2b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_2b));
		setOptionListeners(4, R.mipmap.i_28c, R.mipmap.i_22a, R.mipmap.i_31d, R.mipmap.i_2b);
	}


	public void showWord2c()
	{
		wordImage.setImageResource(R.mipmap.w_2c);
		setOptionImages(R.mipmap.i_19a, R.mipmap.i_28b, R.mipmap.i_34d, R.mipmap.i_2c);
		playPrimarySound(R.raw.w_2c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_2c));
		setOptionListeners(4, R.mipmap.i_19a, R.mipmap.i_28b, R.mipmap.i_34d, R.mipmap.i_2c);
	}


	public void showWord2d()
	{
		wordImage.setImageResource(R.mipmap.w_2d);
		setOptionImages(R.mipmap.i_2d, R.mipmap.i_5c, R.mipmap.i_25c, R.mipmap.i_20a);
		playPrimarySound(R.raw.w_2d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_2d));
		setOptionListeners(1, R.mipmap.i_2d, R.mipmap.i_5c, R.mipmap.i_25c, R.mipmap.i_20a);
	}


	/**
	 * Answer i_3a in slot 3; the same four ids serve showWord11a, showWord18c and showWord32c.
	 */
	public void showWord3a()
	{
		wordImage.setImageResource(R.mipmap.w_3a);
		setOptionImages(R.mipmap.i_18c, R.mipmap.i_32c, R.mipmap.i_3a, R.mipmap.i_11a);
		playPrimarySound(R.raw.w_3a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_3a));
		setOptionListeners(3, R.mipmap.i_18c, R.mipmap.i_32c, R.mipmap.i_3a, R.mipmap.i_11a);
	}


	public void showWord3b()
	{
		wordImage.setImageResource(R.mipmap.w_3b);
		setOptionImages(R.mipmap.i_34b, R.mipmap.i_32a, R.mipmap.i_3b, R.mipmap.i_0b);
		playPrimarySound(R.raw.w_3b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_3b));
		setOptionListeners(3, R.mipmap.i_34b, R.mipmap.i_32a, R.mipmap.i_3b, R.mipmap.i_0b);
	}


	public void showWord3c()
	{
		wordImage.setImageResource(R.mipmap.w_3c);
		setOptionImages(R.mipmap.i_7c, R.mipmap.i_3c, R.mipmap.i_6b, R.mipmap.i_16d);
		playPrimarySound(R.raw.w_3c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_3c));
		setOptionListeners(2, R.mipmap.i_7c, R.mipmap.i_3c, R.mipmap.i_6b, R.mipmap.i_16d);
	}


	public void showWord3d()
	{
		wordImage.setImageResource(R.mipmap.w_3d);
		setOptionImages(R.mipmap.i_30b, R.mipmap.i_29a, R.mipmap.i_4d, R.mipmap.i_3d);
		playPrimarySound(R.raw.w_3d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_3d));
		setOptionListeners(4, R.mipmap.i_30b, R.mipmap.i_29a, R.mipmap.i_4d, R.mipmap.i_3d);
	}


	/**
	 * Answer i_4a in slot 1; showWord17c and showWord31b use the same ids in the same order.
	 */
	public void showWord4a()
	{
		wordImage.setImageResource(R.mipmap.w_4a);
		setOptionImages(R.mipmap.i_4a, R.mipmap.i_17c, R.mipmap.i_31b, R.mipmap.i_24b);
		playPrimarySound(R.raw.w_4a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_4a));
		setOptionListeners(1, R.mipmap.i_4a, R.mipmap.i_17c, R.mipmap.i_31b, R.mipmap.i_24b);
	}


	public void showWord4b()
	{
		wordImage.setImageResource(R.mipmap.w_4b);
		setOptionImages(R.mipmap.i_12c, R.mipmap.i_8b, R.mipmap.i_4b, R.mipmap.i_22b);
		playPrimarySound(R.raw.w_4b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_4b));
		setOptionListeners(3, R.mipmap.i_12c, R.mipmap.i_8b, R.mipmap.i_4b, R.mipmap.i_22b);
	}


	public void showWord4c()
	{
		wordImage.setImageResource(R.mipmap.w_4c);
		setOptionImages(R.mipmap.i_33b, R.mipmap.i_4c, R.mipmap.i_16a, R.mipmap.i_13a);
		playPrimarySound(R.raw.w_4c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_4c));
		setOptionListeners(2, R.mipmap.i_33b, R.mipmap.i_4c, R.mipmap.i_16a, R.mipmap.i_13a);
	}


	public void showWord4d()
	{
		wordImage.setImageResource(R.mipmap.w_4d);
		setOptionImages(R.mipmap.i_30b, R.mipmap.i_29a, R.mipmap.i_4d, R.mipmap.i_3d);
		playPrimarySound(R.raw.w_4d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_4d));
		setOptionListeners(3, R.mipmap.i_30b, R.mipmap.i_29a, R.mipmap.i_4d, R.mipmap.i_3d);
	}


	/**
	 * Answer i_5a in slot 1; showWord6a uses the same four ids with the answer in slot 4.
	 */
	public void showWord5a()
	{
		wordImage.setImageResource(R.mipmap.w_5a);
		setOptionImages(R.mipmap.i_5a, R.mipmap.i_29c, R.mipmap.i_25a, R.mipmap.i_6a);
		playPrimarySound(R.raw.w_5a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_5a));
		setOptionListeners(1, R.mipmap.i_5a, R.mipmap.i_29c, R.mipmap.i_25a, R.mipmap.i_6a);
	}


	public void showWord5b()
	{
		wordImage.setImageResource(R.mipmap.w_5b);
		setOptionImages(R.mipmap.i_12d, R.mipmap.i_7a, R.mipmap.i_5b, R.mipmap.i_14a);
		playPrimarySound(R.raw.w_5b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_5b));
		setOptionListeners(3, R.mipmap.i_12d, R.mipmap.i_7a, R.mipmap.i_5b, R.mipmap.i_14a);
	}


	public void showWord5c()
	{
		wordImage.setImageResource(R.mipmap.w_5c);
		setOptionImages(R.mipmap.i_2d, R.mipmap.i_5c, R.mipmap.i_25c, R.mipmap.i_20a);
		playPrimarySound(R.raw.w_5c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_5c));
		setOptionListeners(2, R.mipmap.i_2d, R.mipmap.i_5c, R.mipmap.i_25c, R.mipmap.i_20a);
	}


	public void showWord5d()
	{
		wordImage.setImageResource(R.mipmap.w_5d);
		setOptionImages(R.mipmap.i_22c, R.mipmap.i_6c, R.mipmap.i_36d, R.mipmap.i_5d);
		playPrimarySound(R.raw.w_5d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_5d));
		setOptionListeners(4, R.mipmap.i_22c, R.mipmap.i_6c, R.mipmap.i_36d, R.mipmap.i_5d);
	}


	/**
	 * Answer i_6a in slot 4, same ids as showWord5a.
	 */
	public void showWord6a()
	{
		wordImage.setImageResource(R.mipmap.w_6a);
		setOptionImages(R.mipmap.i_5a, R.mipmap.i_29c, R.mipmap.i_25a, R.mipmap.i_6a);
		playPrimarySound(R.raw.w_6a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_6a));
		setOptionListeners(4, R.mipmap.i_5a, R.mipmap.i_29c, R.mipmap.i_25a, R.mipmap.i_6a);
	}


	public void showWord6b()
	{
		wordImage.setImageResource(R.mipmap.w_6b);
		setOptionImages(R.mipmap.i_7c, R.mipmap.i_3c, R.mipmap.i_6b, R.mipmap.i_16d);
		playPrimarySound(R.raw.w_6b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_6b));
		setOptionListeners(3, R.mipmap.i_7c, R.mipmap.i_3c, R.mipmap.i_6b, R.mipmap.i_16d);
	}


	public void showWord6c()
	{
		wordImage.setImageResource(R.mipmap.w_6c);
		setOptionImages(R.mipmap.i_22c, R.mipmap.i_6c, R.mipmap.i_36d, R.mipmap.i_5d);
		playPrimarySound(R.raw.w_6c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_6c));
		setOptionListeners(2, R.mipmap.i_22c, R.mipmap.i_6c, R.mipmap.i_36d, R.mipmap.i_5d);
	}


	public void showWord6d()
	{
		wordImage.setImageResource(R.mipmap.w_6d);
		setOptionImages(R.mipmap.i_25d, R.mipmap.i_32d, R.mipmap.i_6d, R.mipmap.i_36a);
		playPrimarySound(R.raw.w_6d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_6d));
		setOptionListeners(3, R.mipmap.i_25d, R.mipmap.i_32d, R.mipmap.i_6d, R.mipmap.i_36a);
	}


	/**
	 * Answer i_7a in slot 3.
	 */
	public void showWord7a()
	{
		wordImage.setImageResource(R.mipmap.w_7a);
		setOptionImages(R.mipmap.i_12d, R.mipmap.i_5b, R.mipmap.i_7a, R.mipmap.i_14a);
		playPrimarySound(R.raw.w_7a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_7a));
		setOptionListeners(3, R.mipmap.i_12d, R.mipmap.i_5b, R.mipmap.i_7a, R.mipmap.i_14a);
	}


	public void showWord7b()
	{
		wordImage.setImageResource(R.mipmap.w_7b);
		setOptionImages(R.mipmap.i_7b, R.mipmap.i_18d, R.mipmap.i_37a, R.mipmap.i_15b);
		playPrimarySound(R.raw.w_7b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_7b));
		setOptionListeners(1, R.mipmap.i_7b, R.mipmap.i_18d, R.mipmap.i_37a, R.mipmap.i_15b);
	}


	public void showWord7c()
	{
		wordImage.setImageResource(R.mipmap.w_7c);
		setOptionImages(R.mipmap.i_7c, R.mipmap.i_3c, R.mipmap.i_6b, R.mipmap.i_16d);
		playPrimarySound(R.raw.w_7c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_7c));
		setOptionListeners(1, R.mipmap.i_7c, R.mipmap.i_3c, R.mipmap.i_6b, R.mipmap.i_16d);
	}


	public void showWord7d()
	{
		wordImage.setImageResource(R.mipmap.w_7d);
		setOptionImages(R.mipmap.i_7d, R.mipmap.i_33a, R.mipmap.i_15a, R.mipmap.i_20d);
		playPrimarySound(R.raw.w_7d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_7d));
		setOptionListeners(1, R.mipmap.i_7d, R.mipmap.i_33a, R.mipmap.i_15a, R.mipmap.i_20d);
	}


	/**
	 * Answer i_8a in slot 2; showWord27b shows the same ids in the same order.
	 */
	public void showWord8a()
	{
		wordImage.setImageResource(R.mipmap.w_8a);
		setOptionImages(R.mipmap.i_35c, R.mipmap.i_8a, R.mipmap.i_27b, R.mipmap.i_30c);
		playPrimarySound(R.raw.w_8a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_8a));
		setOptionListeners(2, R.mipmap.i_35c, R.mipmap.i_8a, R.mipmap.i_27b, R.mipmap.i_30c);
	}


	public void showWord8b()
	{
		wordImage.setImageResource(R.mipmap.w_8b);
		setOptionImages(R.mipmap.i_12c, R.mipmap.i_8b, R.mipmap.i_4b, R.mipmap.i_22b);
		playPrimarySound(R.raw.w_8b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_8b));
		setOptionListeners(2, R.mipmap.i_12c, R.mipmap.i_8b, R.mipmap.i_4b, R.mipmap.i_22b);
	}


	public void showWord8c()
	{
		wordImage.setImageResource(R.mipmap.w_8c);
		setOptionImages(R.mipmap.i_13b, R.mipmap.i_23d, R.mipmap.i_25b, R.mipmap.i_8c);
		playPrimarySound(R.raw.w_8c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_8c));
		setOptionListeners(4, R.mipmap.i_13b, R.mipmap.i_23d, R.mipmap.i_25b, R.mipmap.i_8c);
	}


	public void showWord8d()
	{
		wordImage.setImageResource(R.mipmap.w_8d);
		setOptionImages(R.mipmap.i_30d, R.mipmap.i_10a, R.mipmap.i_2a, R.mipmap.i_8d);
		playPrimarySound(R.raw.w_8d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_8d));
		setOptionListeners(4, R.mipmap.i_30d, R.mipmap.i_10a, R.mipmap.i_2a, R.mipmap.i_8d);
	}


	/**
	 * Answer i_9a in slot 2; showWord21b and showWord24d share these ids in this order.
	 */
	public void showWord9a()
	{
		wordImage.setImageResource(R.mipmap.w_9a);
		setOptionImages(R.mipmap.i_20b, R.mipmap.i_9a, R.mipmap.i_24d, R.mipmap.i_21b);
		playPrimarySound(R.raw.w_9a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_9a));
		setOptionListeners(2, R.mipmap.i_20b, R.mipmap.i_9a, R.mipmap.i_24d, R.mipmap.i_21b);
	}


	public void showWord9b()
	{
		wordImage.setImageResource(R.mipmap.w_9b);
		setOptionImages(R.mipmap.i_9b, R.mipmap.i_12b, R.mipmap.i_19b, R.mipmap.i_21d);
		playPrimarySound(R.raw.w_9b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_9b));
		setOptionListeners(1, R.mipmap.i_9b, R.mipmap.i_12b, R.mipmap.i_19b, R.mipmap.i_21d);
	}


	public void showWord9c()
	{
		wordImage.setImageResource(R.mipmap.w_9c);
		setOptionImages(R.mipmap.i_12a, R.mipmap.i_26d, R.mipmap.i_9c, R.mipmap.i_33d);
		playPrimarySound(R.raw.w_9c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_9c));
		setOptionListeners(3, R.mipmap.i_12a, R.mipmap.i_26d, R.mipmap.i_9c, R.mipmap.i_33d);
	}


	public void showWord9d()
	{
		wordImage.setImageResource(R.mipmap.w_9d);
		setOptionImages(R.mipmap.i_9d, R.mipmap.i_17a, R.mipmap.i_26c, R.mipmap.i_10d);
		playPrimarySound(R.raw.w_9d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_9d));
		setOptionListeners(1, R.mipmap.i_9d, R.mipmap.i_17a, R.mipmap.i_26c, R.mipmap.i_10d);
	}


	/**
	 * Answer i_10a in slot 2.
	 */
	public void showWord10a()
	{
		wordImage.setImageResource(R.mipmap.w_10a);
		setOptionImages(R.mipmap.i_30d, R.mipmap.i_10a, R.mipmap.i_2a, R.mipmap.i_8d);
		playPrimarySound(R.raw.w_10a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_10a));
		setOptionListeners(2, R.mipmap.i_30d, R.mipmap.i_10a, R.mipmap.i_2a, R.mipmap.i_8d);
	}


	public void showWord10b()
	{
		wordImage.setImageResource(R.mipmap.w_10b);
		setOptionImages(R.mipmap.i_36c, R.mipmap.i_0c, R.mipmap.i_10b, R.mipmap.i_31c);
		playPrimarySound(R.raw.w_10b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_10b));
		setOptionListeners(3, R.mipmap.i_36c, R.mipmap.i_0c, R.mipmap.i_10b, R.mipmap.i_31c);
	}


	public void showWord10c()
	{
		wordImage.setImageResource(R.mipmap.w_10c);
		setOptionImages(R.mipmap.i_16c, R.mipmap.i_10c, R.mipmap.i_27a, R.mipmap.i_24a);
		playPrimarySound(R.raw.w_10c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_10c));
		setOptionListeners(2, R.mipmap.i_16c, R.mipmap.i_10c, R.mipmap.i_27a, R.mipmap.i_24a);
	}


	public void showWord10d()
	{
		wordImage.setImageResource(R.mipmap.w_10d);
		setOptionImages(R.mipmap.i_9d, R.mipmap.i_17a, R.mipmap.i_26c, R.mipmap.i_10d);
		playPrimarySound(R.raw.w_10d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_10d));
		setOptionListeners(4, R.mipmap.i_9d, R.mipmap.i_17a, R.mipmap.i_26c, R.mipmap.i_10d);
	}


	/**
	 * Answer i_11a in slot 4.
	 */
	public void showWord11a()
	{
		wordImage.setImageResource(R.mipmap.w_11a);
		setOptionImages(R.mipmap.i_18c, R.mipmap.i_32c, R.mipmap.i_3a, R.mipmap.i_11a);
		playPrimarySound(R.raw.w_11a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_11a));
		setOptionListeners(4, R.mipmap.i_18c, R.mipmap.i_32c, R.mipmap.i_3a, R.mipmap.i_11a);
	}


	public void showWord11b()
	{
		wordImage.setImageResource(R.mipmap.w_11b);
		setOptionImages(R.mipmap.i_19d, R.mipmap.i_14b, R.mipmap.i_11b, R.mipmap.i_13c);
		playPrimarySound(R.raw.w_11b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_11b));
		setOptionListeners(3, R.mipmap.i_19d, R.mipmap.i_14b, R.mipmap.i_11b, R.mipmap.i_13c);
	}


	public void showWord11c()
	{
		wordImage.setImageResource(R.mipmap.w_11c);
		setOptionImages(R.mipmap.i_1c, R.mipmap.i_35b, R.mipmap.i_13d, R.mipmap.i_11c);
		playPrimarySound(R.raw.w_11c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_11c));
		setOptionListeners(4, R.mipmap.i_1c, R.mipmap.i_35b, R.mipmap.i_13d, R.mipmap.i_11c);
	}


	public void showWord11d()
	{
		wordImage.setImageResource(R.mipmap.w_11d);
		setOptionImages(R.mipmap.i_31a, R.mipmap.i_20c, R.mipmap.i_28a, R.mipmap.i_11d);
		playPrimarySound(R.raw.w_11d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_11d));
		setOptionListeners(4, R.mipmap.i_31a, R.mipmap.i_20c, R.mipmap.i_28a, R.mipmap.i_11d);
	}


	/**
	 * Answer i_12a in slot 1; showWord9c, showWord26d and showWord33d share these ids in this
	 * order.
	 */
	public void showWord12a()
	{
		wordImage.setImageResource(R.mipmap.w_12a);
		setOptionImages(R.mipmap.i_12a, R.mipmap.i_26d, R.mipmap.i_9c, R.mipmap.i_33d);
		playPrimarySound(R.raw.w_12a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_12a));
		setOptionListeners(1, R.mipmap.i_12a, R.mipmap.i_26d, R.mipmap.i_9c, R.mipmap.i_33d);
	}


	public void showWord12b()
	{
		wordImage.setImageResource(R.mipmap.w_12b);
		setOptionImages(R.mipmap.i_9b, R.mipmap.i_12b, R.mipmap.i_19b, R.mipmap.i_21d);
		playPrimarySound(R.raw.w_12b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_12b));
		setOptionListeners(2, R.mipmap.i_9b, R.mipmap.i_12b, R.mipmap.i_19b, R.mipmap.i_21d);
	}


	public void showWord12c()
	{
		wordImage.setImageResource(R.mipmap.w_12c);
		setOptionImages(R.mipmap.i_12c, R.mipmap.i_8b, R.mipmap.i_4b, R.mipmap.i_22b);
		playPrimarySound(R.raw.w_12c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_12c));
		setOptionListeners(1, R.mipmap.i_12c, R.mipmap.i_8b, R.mipmap.i_4b, R.mipmap.i_22b);
	}


	public void showWord12d()
	{
		wordImage.setImageResource(R.mipmap.w_12d);
		setOptionImages(R.mipmap.i_12d, R.mipmap.i_7a, R.mipmap.i_5b, R.mipmap.i_14a);
		playPrimarySound(R.raw.w_12d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_12d));
		setOptionListeners(1, R.mipmap.i_12d, R.mipmap.i_7a, R.mipmap.i_5b, R.mipmap.i_14a);
	}


	/**
	 * Answer i_13a in slot 4; showWord4c, showWord16a and showWord33b share these ids in this
	 * order.
	 */
	public void showWord13a()
	{
		wordImage.setImageResource(R.mipmap.w_13a);
		setOptionImages(R.mipmap.i_33b, R.mipmap.i_4c, R.mipmap.i_16a, R.mipmap.i_13a);
		playPrimarySound(R.raw.w_13a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_13a));
		setOptionListeners(4, R.mipmap.i_33b, R.mipmap.i_4c, R.mipmap.i_16a, R.mipmap.i_13a);
	}


	public void showWord13b()
	{
		wordImage.setImageResource(R.mipmap.w_13b);
		setOptionImages(R.mipmap.i_23d, R.mipmap.i_8c, R.mipmap.i_25b, R.mipmap.i_13b);
		playPrimarySound(R.raw.w_13b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_13b));
		setOptionListeners(4, R.mipmap.i_23d, R.mipmap.i_8c, R.mipmap.i_25b, R.mipmap.i_13b);
	}


	public void showWord13c()
	{
		wordImage.setImageResource(R.mipmap.w_13c);
		setOptionImages(R.mipmap.i_19d, R.mipmap.i_14b, R.mipmap.i_11b, R.mipmap.i_13c);
		playPrimarySound(R.raw.w_13c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_13c));
		setOptionListeners(4, R.mipmap.i_19d, R.mipmap.i_14b, R.mipmap.i_11b, R.mipmap.i_13c);
	}


	public void showWord13d()
	{
		wordImage.setImageResource(R.mipmap.w_13d);
		setOptionImages(R.mipmap.i_1c, R.mipmap.i_35b, R.mipmap.i_13d, R.mipmap.i_11c);
		playPrimarySound(R.raw.w_13d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_13d));
		setOptionListeners(3, R.mipmap.i_1c, R.mipmap.i_35b, R.mipmap.i_13d, R.mipmap.i_11c);
	}


	/**
	 * Answer i_14a in slot 4; showWord5b and showWord12d share these ids in this order.
	 */
	public void showWord14a()
	{
		wordImage.setImageResource(R.mipmap.w_14a);
		setOptionImages(R.mipmap.i_12d, R.mipmap.i_7a, R.mipmap.i_5b, R.mipmap.i_14a);
		playPrimarySound(R.raw.w_14a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_14a));
		setOptionListeners(4, R.mipmap.i_12d, R.mipmap.i_7a, R.mipmap.i_5b, R.mipmap.i_14a);
	}


	public void showWord14b()
	{
		wordImage.setImageResource(R.mipmap.w_14b);
		setOptionImages(R.mipmap.i_19d, R.mipmap.i_14b, R.mipmap.i_11b, R.mipmap.i_13c);
		playPrimarySound(R.raw.w_14b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_14b));
		setOptionListeners(2, R.mipmap.i_19d, R.mipmap.i_14b, R.mipmap.i_11b, R.mipmap.i_13c);
	}


	public void showWord14c()
	{
		wordImage.setImageResource(R.mipmap.w_14c);
		setOptionImages(R.mipmap.i_16b, R.mipmap.i_29d, R.mipmap.i_14c, R.mipmap.i_35a);
		playPrimarySound(R.raw.w_14c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_14c));
		setOptionListeners(3, R.mipmap.i_16b, R.mipmap.i_29d, R.mipmap.i_14c, R.mipmap.i_35a);
	}


	public void showWord14d()
	{
		wordImage.setImageResource(R.mipmap.w_14d);
		setOptionImages(R.mipmap.i_19b, R.mipmap.i_23a, R.mipmap.i_14d, R.mipmap.i_27c);
		playPrimarySound(R.raw.w_14d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_14d));
		setOptionListeners(3, R.mipmap.i_19b, R.mipmap.i_23a, R.mipmap.i_14d, R.mipmap.i_27c);
	}


	/**
	 * Answer i_15a in slot 2.
	 */
	public void showWord15a()
	{
		wordImage.setImageResource(R.mipmap.w_15a);
		setOptionImages(R.mipmap.i_20d, R.mipmap.i_15a, R.mipmap.i_33a, R.mipmap.i_7d);
		playPrimarySound(R.raw.w_15a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_15a));
		setOptionListeners(2, R.mipmap.i_20d, R.mipmap.i_15a, R.mipmap.i_33a, R.mipmap.i_7d);
	}


	public void showWord15b()
	{
		wordImage.setImageResource(R.mipmap.w_15b);
		setOptionImages(R.mipmap.i_7b, R.mipmap.i_18d, R.mipmap.i_37a, R.mipmap.i_15b);
		playPrimarySound(R.raw.w_15b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_15b));
		setOptionListeners(4, R.mipmap.i_7b, R.mipmap.i_18d, R.mipmap.i_37a, R.mipmap.i_15b);
	}


	public void showWord15c()
	{
		wordImage.setImageResource(R.mipmap.w_15c);
		setOptionImages(R.mipmap.i_28b, R.mipmap.i_18b, R.mipmap.i_15c, R.mipmap.i_34d);
		playPrimarySound(R.raw.w_15c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_15c));
		setOptionListeners(3, R.mipmap.i_28b, R.mipmap.i_18b, R.mipmap.i_15c, R.mipmap.i_34d);
	}


	public void showWord15d()
	{
		wordImage.setImageResource(R.mipmap.w_15d);
		setOptionImages(R.mipmap.i_30a, R.mipmap.i_15d, R.mipmap.i_32b, R.mipmap.i_0d);
		playPrimarySound(R.raw.w_15d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_15d));
		setOptionListeners(2, R.mipmap.i_30a, R.mipmap.i_15d, R.mipmap.i_32b, R.mipmap.i_0d);
	}


	/**
	 * Answer i_16a in slot 3.
	 */
	public void showWord16a()
	{
		wordImage.setImageResource(R.mipmap.w_16a);
		setOptionImages(R.mipmap.i_33b, R.mipmap.i_4c, R.mipmap.i_16a, R.mipmap.i_13a);
		playPrimarySound(R.raw.w_16a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_16a));
		setOptionListeners(3, R.mipmap.i_33b, R.mipmap.i_4c, R.mipmap.i_16a, R.mipmap.i_13a);
	}


	public void showWord16b()
	{
		wordImage.setImageResource(R.mipmap.w_16b);
		setOptionImages(R.mipmap.i_16b, R.mipmap.i_29d, R.mipmap.i_14c, R.mipmap.i_35a);
		playPrimarySound(R.raw.w_16b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_16b));
		setOptionListeners(1, R.mipmap.i_16b, R.mipmap.i_29d, R.mipmap.i_14c, R.mipmap.i_35a);
	}


	public void showWord16c()
	{
		wordImage.setImageResource(R.mipmap.w_16c);
		setOptionImages(R.mipmap.i_16c, R.mipmap.i_10c, R.mipmap.i_27a, R.mipmap.i_24a);
		playPrimarySound(R.raw.w_16c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_16c));
		setOptionListeners(1, R.mipmap.i_16c, R.mipmap.i_10c, R.mipmap.i_27a, R.mipmap.i_24a);
	}


	public void showWord16d()
	{
		wordImage.setImageResource(R.mipmap.w_16d);
		setOptionImages(R.mipmap.i_7c, R.mipmap.i_3c, R.mipmap.i_6b, R.mipmap.i_16d);
		playPrimarySound(R.raw.w_16d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_16d));
		setOptionListeners(4, R.mipmap.i_7c, R.mipmap.i_3c, R.mipmap.i_6b, R.mipmap.i_16d);
	}


	/**
	 * Answer i_17a in slot 2; showWord9d, showWord10d and showWord26c share these ids in this
	 * order.
	 */
	public void showWord17a()
	{
		wordImage.setImageResource(R.mipmap.w_17a);
		setOptionImages(R.mipmap.i_9d, R.mipmap.i_17a, R.mipmap.i_26c, R.mipmap.i_10d);
		playPrimarySound(R.raw.w_17a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_17a));
		setOptionListeners(2, R.mipmap.i_9d, R.mipmap.i_17a, R.mipmap.i_26c, R.mipmap.i_10d);
	}


	public void showWord17b()
	{
		wordImage.setImageResource(R.mipmap.w_17b);
		setOptionImages(R.mipmap.i_24c, R.mipmap.i_23b, R.mipmap.i_38a, R.mipmap.i_17b);
		playPrimarySound(R.raw.w_17b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_17b));
		setOptionListeners(4, R.mipmap.i_24c, R.mipmap.i_23b, R.mipmap.i_38a, R.mipmap.i_17b);
	}


	public void showWord17c()
	{
		wordImage.setImageResource(R.mipmap.w_17c);
		setOptionImages(R.mipmap.i_4a, R.mipmap.i_17c, R.mipmap.i_31b, R.mipmap.i_24b);
		playPrimarySound(R.raw.w_17c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_17c));
		setOptionListeners(2, R.mipmap.i_4a, R.mipmap.i_17c, R.mipmap.i_31b, R.mipmap.i_24b);
	}


	public void showWord17d()
	{
		wordImage.setImageResource(R.mipmap.w_17d);
		setOptionImages(R.mipmap.i_22c, R.mipmap.i_17d, R.mipmap.i_36d, R.mipmap.i_6c);
		playPrimarySound(R.raw.w_17d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_17d));
		setOptionListeners(2, R.mipmap.i_22c, R.mipmap.i_17d, R.mipmap.i_36d, R.mipmap.i_6c);
	}


	/**
	 * Answer i_18a in slot 3.
	 */
	public void showWord18a()
	{
		wordImage.setImageResource(R.mipmap.w_18a);
		setOptionImages(R.mipmap.i_0a, R.mipmap.i_38b, R.mipmap.i_18a, R.mipmap.i_1a);
		playPrimarySound(R.raw.w_18a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_18a));
		setOptionListeners(3, R.mipmap.i_0a, R.mipmap.i_38b, R.mipmap.i_18a, R.mipmap.i_1a);
	}


	public void showWord18b()
	{
		wordImage.setImageResource(R.mipmap.w_18b);
		setOptionImages(R.mipmap.i_28b, R.mipmap.i_15c, R.mipmap.i_18b, R.mipmap.i_34d);
		playPrimarySound(R.raw.w_18b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_18b));
		setOptionListeners(3, R.mipmap.i_28b, R.mipmap.i_15c, R.mipmap.i_18b, R.mipmap.i_34d);
	}


	public void showWord18c()
	{
		wordImage.setImageResource(R.mipmap.w_18c);
		setOptionImages(R.mipmap.i_18c, R.mipmap.i_32c, R.mipmap.i_3a, R.mipmap.i_11a);
		playPrimarySound(R.raw.w_18c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_18c));
		setOptionListeners(1, R.mipmap.i_18c, R.mipmap.i_32c, R.mipmap.i_3a, R.mipmap.i_11a);
	}


	public void showWord18d()
	{
		wordImage.setImageResource(R.mipmap.w_18d);
		setOptionImages(R.mipmap.i_7b, R.mipmap.i_37a, R.mipmap.i_18d, R.mipmap.i_15b);
		playPrimarySound(R.raw.w_18d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_18d));
		setOptionListeners(3, R.mipmap.i_7b, R.mipmap.i_37a, R.mipmap.i_18d, R.mipmap.i_15b);
	}


	/**
	 * Answer i_19a in slot 1; showWord2c, showWord28b and showWord34d share these ids in this
	 * order.
	 */
	public void showWord19a()
	{
		wordImage.setImageResource(R.mipmap.w_19a);
		setOptionImages(R.mipmap.i_19a, R.mipmap.i_28b, R.mipmap.i_34d, R.mipmap.i_2c);
		playPrimarySound(R.raw.w_19a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_19a));
		setOptionListeners(1, R.mipmap.i_19a, R.mipmap.i_28b, R.mipmap.i_34d, R.mipmap.i_2c);
	}


	public void showWord19b()
	{
		wordImage.setImageResource(R.mipmap.w_19b);
		setOptionImages(R.mipmap.i_9b, R.mipmap.i_12b, R.mipmap.i_19b, R.mipmap.i_21d);
		playPrimarySound(R.raw.w_19b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_19b));
		setOptionListeners(3, R.mipmap.i_9b, R.mipmap.i_12b, R.mipmap.i_19b, R.mipmap.i_21d);
	}


	public void showWord19c()
	{
		wordImage.setImageResource(R.mipmap.w_19c);
		setOptionImages(R.mipmap.i_29b, R.mipmap.i_33c, R.mipmap.i_19c, R.mipmap.i_34c);
		playPrimarySound(R.raw.w_19c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_19c));
		setOptionListeners(3, R.mipmap.i_29b, R.mipmap.i_33c, R.mipmap.i_19c, R.mipmap.i_34c);
	}


	public void showWord19d()
	{
		wordImage.setImageResource(R.mipmap.w_19d);
		setOptionImages(R.mipmap.i_19d, R.mipmap.i_14b, R.mipmap.i_11b, R.mipmap.i_13c);
		playPrimarySound(R.raw.w_19d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_19d));
		setOptionListeners(1, R.mipmap.i_19d, R.mipmap.i_14b, R.mipmap.i_11b, R.mipmap.i_13c);
	}


	/**
	 * Answer i_20a in slot 4; showWord2d, showWord5c and showWord25c share these ids in this
	 * order.
	 */
	public void showWord20a()
	{
		wordImage.setImageResource(R.mipmap.w_20a);
		setOptionImages(R.mipmap.i_2d, R.mipmap.i_5c, R.mipmap.i_25c, R.mipmap.i_20a);
		playPrimarySound(R.raw.w_20a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_20a));
		setOptionListeners(4, R.mipmap.i_2d, R.mipmap.i_5c, R.mipmap.i_25c, R.mipmap.i_20a);
	}


	public void showWord20b()
	{
		wordImage.setImageResource(R.mipmap.w_20b);
		setOptionImages(R.mipmap.i_9a, R.mipmap.i_20b, R.mipmap.i_24d, R.mipmap.i_21b);
		playPrimarySound(R.raw.w_20b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_20b));
		setOptionListeners(2, R.mipmap.i_9a, R.mipmap.i_20b, R.mipmap.i_24d, R.mipmap.i_21b);
	}


	public void showWord20c()
	{
		wordImage.setImageResource(R.mipmap.w_20c);
		setOptionImages(R.mipmap.i_31a, R.mipmap.i_20c, R.mipmap.i_28a, R.mipmap.i_11d);
		playPrimarySound(R.raw.w_20c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_20c));
		setOptionListeners(2, R.mipmap.i_31a, R.mipmap.i_20c, R.mipmap.i_28a, R.mipmap.i_11d);
	}


	public void showWord20d()
	{
		wordImage.setImageResource(R.mipmap.w_20d);
		setOptionImages(R.mipmap.i_20d, R.mipmap.i_33a, R.mipmap.i_15a, R.mipmap.i_7d);
		playPrimarySound(R.raw.w_20d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_20d));
		setOptionListeners(1, R.mipmap.i_20d, R.mipmap.i_33a, R.mipmap.i_15a, R.mipmap.i_7d);
	}


	/**
	 * Answer i_21a in slot 3; showWord23c shares these ids in this order.
	 */
	public void showWord21a()
	{
		wordImage.setImageResource(R.mipmap.w_21a);
		setOptionImages(R.mipmap.i_12a, R.mipmap.i_23c, R.mipmap.i_21a, R.mipmap.i_26d);
		playPrimarySound(R.raw.w_21a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_21a));
		setOptionListeners(3, R.mipmap.i_12a, R.mipmap.i_23c, R.mipmap.i_21a, R.mipmap.i_26d);
	}


	public void showWord21b()
	{
		wordImage.setImageResource(R.mipmap.w_21b);
		setOptionImages(R.mipmap.i_20b, R.mipmap.i_9a, R.mipmap.i_24d, R.mipmap.i_21b);
		playPrimarySound(R.raw.w_21b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_21b));
		setOptionListeners(4, R.mipmap.i_20b, R.mipmap.i_9a, R.mipmap.i_24d, R.mipmap.i_21b);
	}


	public void showWord21c()
	{
		wordImage.setImageResource(R.mipmap.w_21c);
		setOptionImages(R.mipmap.i_26b, R.mipmap.i_28d, R.mipmap.i_34a, R.mipmap.i_21c);
		playPrimarySound(R.raw.w_21c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_21c));
		setOptionListeners(4, R.mipmap.i_26b, R.mipmap.i_28d, R.mipmap.i_34a, R.mipmap.i_21c);
	}


	public void showWord21d()
	{
		wordImage.setImageResource(R.mipmap.w_21d);
		setOptionImages(R.mipmap.i_21d, R.mipmap.i_12b, R.mipmap.i_19b, R.mipmap.i_9b);
		playPrimarySound(R.raw.w_21d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_21d));
		setOptionListeners(1, R.mipmap.i_21d, R.mipmap.i_12b, R.mipmap.i_19b, R.mipmap.i_9b);
	}


	/**
	 * Answer i_22a in slot 4; showWord28c and showWord31d share these ids in this order.
	 */
	public void showWord22a()
	{
		wordImage.setImageResource(R.mipmap.w_22a);
		setOptionImages(R.mipmap.i_28c, R.mipmap.i_2b, R.mipmap.i_31d, R.mipmap.i_22a);
		playPrimarySound(R.raw.w_22a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_22a));
		setOptionListeners(4, R.mipmap.i_28c, R.mipmap.i_2b, R.mipmap.i_31d, R.mipmap.i_22a);
	}


	public void showWord22b()
	{
		wordImage.setImageResource(R.mipmap.w_22b);
		setOptionImages(R.mipmap.i_12c, R.mipmap.i_8b, R.mipmap.i_4b, R.mipmap.i_22b);
		playPrimarySound(R.raw.w_22b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_22b));
		setOptionListeners(4, R.mipmap.i_12c, R.mipmap.i_8b, R.mipmap.i_4b, R.mipmap.i_22b);
	}


	public void showWord22c()
	{
		wordImage.setImageResource(R.mipmap.w_22c);
		setOptionImages(R.mipmap.i_36d, R.mipmap.i_6c, R.mipmap.i_22c, R.mipmap.i_5d);
		playPrimarySound(R.raw.w_22c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_22c));
		setOptionListeners(3, R.mipmap.i_36d, R.mipmap.i_6c, R.mipmap.i_22c, R.mipmap.i_5d);
	}


	public void showWord22d()
	{
		wordImage.setImageResource(R.mipmap.w_22d);
		setOptionImages(R.mipmap.i_22d, R.mipmap.i_1b, R.mipmap.i_27d, R.mipmap.i_26a);
		playPrimarySound(R.raw.w_22d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_22d));
		setOptionListeners(1, R.mipmap.i_22d, R.mipmap.i_1b, R.mipmap.i_27d, R.mipmap.i_26a);
	}


	/**
	 * Answer i_23a in slot 4; showWord27c shares these ids in this order.
	 */
	public void showWord23a()
	{
		wordImage.setImageResource(R.mipmap.w_23a);
		setOptionImages(R.mipmap.i_14d, R.mipmap.i_27c, R.mipmap.i_19b, R.mipmap.i_23a);
		playPrimarySound(R.raw.w_23a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_23a));
		setOptionListeners(4, R.mipmap.i_14d, R.mipmap.i_27c, R.mipmap.i_19b, R.mipmap.i_23a);
	}


	public void showWord23b()
	{
		wordImage.setImageResource(R.mipmap.w_23b);
		setOptionImages(R.mipmap.i_24c, R.mipmap.i_23b, R.mipmap.i_38a, R.mipmap.i_17b);
		playPrimarySound(R.raw.w_23b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_23b));
		setOptionListeners(2, R.mipmap.i_24c, R.mipmap.i_23b, R.mipmap.i_38a, R.mipmap.i_17b);
	}


	public void showWord23c()
	{
		wordImage.setImageResource(R.mipmap.w_23c);
		setOptionImages(R.mipmap.i_12a, R.mipmap.i_23c, R.mipmap.i_21a, R.mipmap.i_26d);
		playPrimarySound(R.raw.w_23c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_23c));
		setOptionListeners(2, R.mipmap.i_12a, R.mipmap.i_23c, R.mipmap.i_21a, R.mipmap.i_26d);
	}


	public void showWord23d()
	{
		wordImage.setImageResource(R.mipmap.w_23d);
		setOptionImages(R.mipmap.i_23d, R.mipmap.i_8c, R.mipmap.i_25b, R.mipmap.i_13b);
		playPrimarySound(R.raw.w_23d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_23d));
		setOptionListeners(1, R.mipmap.i_23d, R.mipmap.i_8c, R.mipmap.i_25b, R.mipmap.i_13b);
	}


	/**
	 * Answer i_24a in slot 4; showWord10c, showWord16c and showWord27a share these ids in this
	 * order.
	 */
	public void showWord24a()
	{
		wordImage.setImageResource(R.mipmap.w_24a);
		setOptionImages(R.mipmap.i_16c, R.mipmap.i_10c, R.mipmap.i_27a, R.mipmap.i_24a);
		playPrimarySound(R.raw.w_24a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_24a));
		setOptionListeners(4, R.mipmap.i_16c, R.mipmap.i_10c, R.mipmap.i_27a, R.mipmap.i_24a);
	}


	public void showWord24b()
	{
		wordImage.setImageResource(R.mipmap.w_24b);
		setOptionImages(R.mipmap.i_4a, R.mipmap.i_24b, R.mipmap.i_31b, R.mipmap.i_17c);
		playPrimarySound(R.raw.w_24b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_24b));
		setOptionListeners(2, R.mipmap.i_4a, R.mipmap.i_24b, R.mipmap.i_31b, R.mipmap.i_17c);
	}


	public void showWord24c()
	{
		wordImage.setImageResource(R.mipmap.w_24c);
		setOptionImages(R.mipmap.i_24c, R.mipmap.i_23b, R.mipmap.i_38a, R.mipmap.i_17b);
		playPrimarySound(R.raw.w_24c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_24c));
		setOptionListeners(1, R.mipmap.i_24c, R.mipmap.i_23b, R.mipmap.i_38a, R.mipmap.i_17b);
	}


	public void showWord24d()
	{
		wordImage.setImageResource(R.mipmap.w_24d);
		setOptionImages(R.mipmap.i_20b, R.mipmap.i_9a, R.mipmap.i_24d, R.mipmap.i_21b);
		playPrimarySound(R.raw.w_24d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_24d));
		setOptionListeners(3, R.mipmap.i_20b, R.mipmap.i_9a, R.mipmap.i_24d, R.mipmap.i_21b);
	}


	/**
	 * Answer i_25a in slot 2; showWord29c shares these ids in this order.
	 */
	public void showWord25a()
	{
		wordImage.setImageResource(R.mipmap.w_25a);
		setOptionImages(R.mipmap.i_5a, R.mipmap.i_25a, R.mipmap.i_29c, R.mipmap.i_6a);
		playPrimarySound(R.raw.w_25a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_25a));
		setOptionListeners(2, R.mipmap.i_5a, R.mipmap.i_25a, R.mipmap.i_29c, R.mipmap.i_6a);
	}


	public void showWord25b()
	{
		wordImage.setImageResource(R.mipmap.w_25b);
		setOptionImages(R.mipmap.i_13b, R.mipmap.i_8c, R.mipmap.i_25b, R.mipmap.i_23d);
		playPrimarySound(R.raw.w_25b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_25b));
		setOptionListeners(3, R.mipmap.i_13b, R.mipmap.i_8c, R.mipmap.i_25b, R.mipmap.i_23d);
	}


	public void showWord25c()
	{
		wordImage.setImageResource(R.mipmap.w_25c);
		setOptionImages(R.mipmap.i_2d, R.mipmap.i_5c, R.mipmap.i_25c, R.mipmap.i_20a);
		playPrimarySound(R.raw.w_25c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_25c));
		setOptionListeners(3, R.mipmap.i_2d, R.mipmap.i_5c, R.mipmap.i_25c, R.mipmap.i_20a);
	}


	public void showWord25d()
	{
		wordImage.setImageResource(R.mipmap.w_25d);
		setOptionImages(R.mipmap.i_25d, R.mipmap.i_32d, R.mipmap.i_6d, R.mipmap.i_36a);
		playPrimarySound(R.raw.w_25d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_25d));
		setOptionListeners(1, R.mipmap.i_25d, R.mipmap.i_32d, R.mipmap.i_6d, R.mipmap.i_36a);
	}


	/**
	 * Answer i_26a in slot 1; showWord1b shares these ids in this order.
	 */
	public void showWord26a()
	{
		wordImage.setImageResource(R.mipmap.w_26a);
		setOptionImages(R.mipmap.i_26a, R.mipmap.i_1b, R.mipmap.i_27d, R.mipmap.i_22d);
		playPrimarySound(R.raw.w_26a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_26a));
		setOptionListeners(1, R.mipmap.i_26a, R.mipmap.i_1b, R.mipmap.i_27d, R.mipmap.i_22d);
	}


	public void showWord26b()
	{
		wordImage.setImageResource(R.mipmap.w_26b);
		setOptionImages(R.mipmap.i_26b, R.mipmap.i_28d, R.mipmap.i_34a, R.mipmap.i_21c);
		playPrimarySound(R.raw.w_26b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_26b));
		setOptionListeners(1, R.mipmap.i_26b, R.mipmap.i_28d, R.mipmap.i_34a, R.mipmap.i_21c);
	}


	public void showWord26c()
	{
		wordImage.setImageResource(R.mipmap.w_26c);
		setOptionImages(R.mipmap.i_9d, R.mipmap.i_17a, R.mipmap.i_26c, R.mipmap.i_10d);
		playPrimarySound(R.raw.w_26c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_26c));
		setOptionListeners(3, R.mipmap.i_9d, R.mipmap.i_17a, R.mipmap.i_26c, R.mipmap.i_10d);
	}


	public void showWord26d()
	{
		wordImage.setImageResource(R.mipmap.w_26d);
		setOptionImages(R.mipmap.i_12a, R.mipmap.i_26d, R.mipmap.i_9c, R.mipmap.i_33d);
		playPrimarySound(R.raw.w_26d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_26d));
		setOptionListeners(2, R.mipmap.i_12a, R.mipmap.i_26d, R.mipmap.i_9c, R.mipmap.i_33d);
	}


	/**
	 * Answer i_27a in slot 3.
	 */
	public void showWord27a()
	{
		wordImage.setImageResource(R.mipmap.w_27a);
		setOptionImages(R.mipmap.i_16c, R.mipmap.i_10c, R.mipmap.i_27a, R.mipmap.i_24a);
		playPrimarySound(R.raw.w_27a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_27a));
		setOptionListeners(3, R.mipmap.i_16c, R.mipmap.i_10c, R.mipmap.i_27a, R.mipmap.i_24a);
	}


	public void showWord27b()
	{
		wordImage.setImageResource(R.mipmap.w_27b);
		setOptionImages(R.mipmap.i_35c, R.mipmap.i_8a, R.mipmap.i_27b, R.mipmap.i_30c);
		playPrimarySound(R.raw.w_27b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_27b));
		setOptionListeners(3, R.mipmap.i_35c, R.mipmap.i_8a, R.mipmap.i_27b, R.mipmap.i_30c);
	}


	public void showWord27c()
	{
		wordImage.setImageResource(R.mipmap.w_27c);
		setOptionImages(R.mipmap.i_14d, R.mipmap.i_27c, R.mipmap.i_19b, R.mipmap.i_23a);
		playPrimarySound(R.raw.w_27c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_27c));
		setOptionListeners(2, R.mipmap.i_14d, R.mipmap.i_27c, R.mipmap.i_19b, R.mipmap.i_23a);
	}


	public void showWord27d()
	{
		wordImage.setImageResource(R.mipmap.w_27d);
		setOptionImages(R.mipmap.i_26a, R.mipmap.i_27d, R.mipmap.i_1b, R.mipmap.i_22d);
		playPrimarySound(R.raw.w_27d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_27d));
		setOptionListeners(2, R.mipmap.i_26a, R.mipmap.i_27d, R.mipmap.i_1b, R.mipmap.i_22d);
	}


	/**
	 * Answer i_28a in slot 3; showWord11d, showWord20c and showWord31a share these ids in this
	 * order.
	 */
	public void showWord28a()
	{
		wordImage.setImageResource(R.mipmap.w_28a);
		setOptionImages(R.mipmap.i_31a, R.mipmap.i_20c, R.mipmap.i_28a, R.mipmap.i_11d);
		playPrimarySound(R.raw.w_28a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_28a));
		setOptionListeners(3, R.mipmap.i_31a, R.mipmap.i_20c, R.mipmap.i_28a, R.mipmap.i_11d);
	}


	public void showWord28b()
	{
		wordImage.setImageResource(R.mipmap.w_28b);
		setOptionImages(R.mipmap.i_19a, R.mipmap.i_28b, R.mipmap.i_34d, R.mipmap.i_2c);
		playPrimarySound(R.raw.w_28b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_28b));
		setOptionListeners(2, R.mipmap.i_19a, R.mipmap.i_28b, R.mipmap.i_34d, R.mipmap.i_2c);
	}


	public void showWord28c()
	{
		wordImage.setImageResource(R.mipmap.w_28c);
		setOptionImages(R.mipmap.i_28c, R.mipmap.i_2b, R.mipmap.i_31d, R.mipmap.i_22a);
		playPrimarySound(R.raw.w_28c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_28c));
		setOptionListeners(1, R.mipmap.i_28c, R.mipmap.i_2b, R.mipmap.i_31d, R.mipmap.i_22a);
	}


	public void showWord28d()
	{
		wordImage.setImageResource(R.mipmap.w_28d);
		setOptionImages(R.mipmap.i_26b, R.mipmap.i_28d, R.mipmap.i_34a, R.mipmap.i_21c);
		playPrimarySound(R.raw.w_28d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_28d));
		setOptionListeners(2, R.mipmap.i_26b, R.mipmap.i_28d, R.mipmap.i_34a, R.mipmap.i_21c);
	}


	/**
	 * Answer i_29a in slot 2; showWord3d, showWord4d and showWord30b share these ids in this
	 * order.
	 */
	public void showWord29a()
	{
		wordImage.setImageResource(R.mipmap.w_29a);
		setOptionImages(R.mipmap.i_30b, R.mipmap.i_29a, R.mipmap.i_4d, R.mipmap.i_3d);
		playPrimarySound(R.raw.w_29a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_29a));
		setOptionListeners(2, R.mipmap.i_30b, R.mipmap.i_29a, R.mipmap.i_4d, R.mipmap.i_3d);
	}


	public void showWord29b()
	{
		wordImage.setImageResource(R.mipmap.w_29b);
		setOptionImages(R.mipmap.i_19c, R.mipmap.i_33c, R.mipmap.i_29b, R.mipmap.i_34c);
		playPrimarySound(R.raw.w_29b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_29b));
		setOptionListeners(3, R.mipmap.i_19c, R.mipmap.i_33c, R.mipmap.i_29b, R.mipmap.i_34c);
	}


	public void showWord29c()
	{
		wordImage.setImageResource(R.mipmap.w_29c);
		setOptionImages(R.mipmap.i_5a, R.mipmap.i_25a, R.mipmap.i_29c, R.mipmap.i_6a);
		playPrimarySound(R.raw.w_29c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_29c));
		setOptionListeners(3, R.mipmap.i_5a, R.mipmap.i_25a, R.mipmap.i_29c, R.mipmap.i_6a);
	}


	public void showWord29d()
	{
		wordImage.setImageResource(R.mipmap.w_29d);
		setOptionImages(R.mipmap.i_16b, R.mipmap.i_29d, R.mipmap.i_14c, R.mipmap.i_35a);
		playPrimarySound(R.raw.w_29d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_29d));
		setOptionListeners(2, R.mipmap.i_16b, R.mipmap.i_29d, R.mipmap.i_14c, R.mipmap.i_35a);
	}


	/**
	 * Answer i_30a in slot 1; showWord0d and showWord1d share these ids in this order.
	 */
	public void showWord30a()
	{
		wordImage.setImageResource(R.mipmap.w_30a);
		setOptionImages(R.mipmap.i_30a, R.mipmap.i_1d, R.mipmap.i_32b, R.mipmap.i_0d);
		playPrimarySound(R.raw.w_30a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_30a));
		setOptionListeners(1, R.mipmap.i_30a, R.mipmap.i_1d, R.mipmap.i_32b, R.mipmap.i_0d);
	}


	public void showWord30b()
	{
		wordImage.setImageResource(R.mipmap.w_30b);
		setOptionImages(R.mipmap.i_30b, R.mipmap.i_29a, R.mipmap.i_4d, R.mipmap.i_3d);
		playPrimarySound(R.raw.w_30b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_30b));
		setOptionListeners(1, R.mipmap.i_30b, R.mipmap.i_29a, R.mipmap.i_4d, R.mipmap.i_3d);
	}


	public void showWord30c()
	{
		wordImage.setImageResource(R.mipmap.w_30c);
		setOptionImages(R.mipmap.i_35c, R.mipmap.i_27b, R.mipmap.i_8a, R.mipmap.i_30c);
		playPrimarySound(R.raw.w_30c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_30c));
		setOptionListeners(4, R.mipmap.i_35c, R.mipmap.i_27b, R.mipmap.i_8a, R.mipmap.i_30c);
	}


	public void showWord30d()
	{
		wordImage.setImageResource(R.mipmap.w_30d);
		setOptionImages(R.mipmap.i_30d, R.mipmap.i_10a, R.mipmap.i_2a, R.mipmap.i_8d);
		playPrimarySound(R.raw.w_30d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_30d));
		setOptionListeners(1, R.mipmap.i_30d, R.mipmap.i_10a, R.mipmap.i_2a, R.mipmap.i_8d);
	}


	/**
	 * Answer i_31a in slot 1.
	 */
	public void showWord31a()
	{
		wordImage.setImageResource(R.mipmap.w_31a);
		setOptionImages(R.mipmap.i_31a, R.mipmap.i_20c, R.mipmap.i_28a, R.mipmap.i_11d);
		playPrimarySound(R.raw.w_31a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_31a));
		setOptionListeners(1, R.mipmap.i_31a, R.mipmap.i_20c, R.mipmap.i_28a, R.mipmap.i_11d);
	}


	public void showWord31b()
	{
		wordImage.setImageResource(R.mipmap.w_31b);
		setOptionImages(R.mipmap.i_4a, R.mipmap.i_17c, R.mipmap.i_31b, R.mipmap.i_24b);
		playPrimarySound(R.raw.w_31b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_31b));
		setOptionListeners(3, R.mipmap.i_4a, R.mipmap.i_17c, R.mipmap.i_31b, R.mipmap.i_24b);
	}


	public void showWord31c()
	{
		wordImage.setImageResource(R.mipmap.w_31c);
		setOptionImages(R.mipmap.i_36c, R.mipmap.i_0c, R.mipmap.i_10b, R.mipmap.i_31c);
		playPrimarySound(R.raw.w_31c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_31c));
		setOptionListeners(4, R.mipmap.i_36c, R.mipmap.i_0c, R.mipmap.i_10b, R.mipmap.i_31c);
	}


	public void showWord31d()
	{
		wordImage.setImageResource(R.mipmap.w_31d);
		setOptionImages(R.mipmap.i_28c, R.mipmap.i_2b, R.mipmap.i_31d, R.mipmap.i_22a);
		playPrimarySound(R.raw.w_31d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_31d));
		setOptionListeners(3, R.mipmap.i_28c, R.mipmap.i_2b, R.mipmap.i_31d, R.mipmap.i_22a);
	}


	/**
	 * Answer i_32a in slot 2.
	 */
	public void showWord32a()
	{
		wordImage.setImageResource(R.mipmap.w_32a);
		setOptionImages(R.mipmap.i_34b, R.mipmap.i_32a, R.mipmap.i_0b, R.mipmap.i_3b);
		playPrimarySound(R.raw.w_32a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_32a));
		setOptionListeners(2, R.mipmap.i_34b, R.mipmap.i_32a, R.mipmap.i_0b, R.mipmap.i_3b);
	}


	public void showWord32b()
	{
		wordImage.setImageResource(R.mipmap.w_32b);
		setOptionImages(R.mipmap.i_30a, R.mipmap.i_1d, R.mipmap.i_0d, R.mipmap.i_32b);
		playPrimarySound(R.raw.w_32b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_32b));
		setOptionListeners(4, R.mipmap.i_30a, R.mipmap.i_1d, R.mipmap.i_0d, R.mipmap.i_32b);
	}


	public void showWord32c()
	{
		wordImage.setImageResource(R.mipmap.w_32c);
		setOptionImages(R.mipmap.i_18c, R.mipmap.i_32c, R.mipmap.i_3a, R.mipmap.i_11a);
		playPrimarySound(R.raw.w_32c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_32c));
		setOptionListeners(2, R.mipmap.i_18c, R.mipmap.i_32c, R.mipmap.i_3a, R.mipmap.i_11a);
	}


	public void showWord32d()
	{
		wordImage.setImageResource(R.mipmap.w_32d);
		setOptionImages(R.mipmap.i_25d, R.mipmap.i_32d, R.mipmap.i_6d, R.mipmap.i_36a);
		playPrimarySound(R.raw.w_32d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_32d));
		setOptionListeners(2, R.mipmap.i_25d, R.mipmap.i_32d, R.mipmap.i_6d, R.mipmap.i_36a);
	}


	/**
	 * Answer i_33a in slot 1.
	 */
	public void showWord33a()
	{
		wordImage.setImageResource(R.mipmap.w_33a);
		setOptionImages(R.mipmap.i_33a, R.mipmap.i_20d, R.mipmap.i_15a, R.mipmap.i_7d);
		playPrimarySound(R.raw.w_33a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_33a));
		setOptionListeners(1, R.mipmap.i_33a, R.mipmap.i_20d, R.mipmap.i_15a, R.mipmap.i_7d);
	}


	public void showWord33b()
	{
		wordImage.setImageResource(R.mipmap.w_33b);
		setOptionImages(R.mipmap.i_33b, R.mipmap.i_4c, R.mipmap.i_16a, R.mipmap.i_13a);
		playPrimarySound(R.raw.w_33b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_33b));
		setOptionListeners(1, R.mipmap.i_33b, R.mipmap.i_4c, R.mipmap.i_16a, R.mipmap.i_13a);
	}


	public void showWord33c()
	{
		wordImage.setImageResource(R.mipmap.w_33c);
		setOptionImages(R.mipmap.i_19c, R.mipmap.i_33c, R.mipmap.i_29b, R.mipmap.i_34c);
		playPrimarySound(R.raw.w_33c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_33c));
		setOptionListeners(2, R.mipmap.i_19c, R.mipmap.i_33c, R.mipmap.i_29b, R.mipmap.i_34c);
	}


	public void showWord33d()
	{
		wordImage.setImageResource(R.mipmap.w_33d);
		setOptionImages(R.mipmap.i_12a, R.mipmap.i_26d, R.mipmap.i_9c, R.mipmap.i_33d);
		playPrimarySound(R.raw.w_33d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_33d));
		setOptionListeners(4, R.mipmap.i_12a, R.mipmap.i_26d, R.mipmap.i_9c, R.mipmap.i_33d);
	}


	/**
	 * Answer i_34a in slot 3; showWord21c, showWord26b and showWord28d share these ids in this
	 * order.
	 */
	public void showWord34a()
	{
		wordImage.setImageResource(R.mipmap.w_34a);
		setOptionImages(R.mipmap.i_26b, R.mipmap.i_28d, R.mipmap.i_34a, R.mipmap.i_21c);
		playPrimarySound(R.raw.w_34a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_34a));
		setOptionListeners(3, R.mipmap.i_26b, R.mipmap.i_28d, R.mipmap.i_34a, R.mipmap.i_21c);
	}


	public void showWord34b()
	{
		wordImage.setImageResource(R.mipmap.w_34b);
		setOptionImages(R.mipmap.i_34b, R.mipmap.i_32a, R.mipmap.i_0b, R.mipmap.i_3b);
		playPrimarySound(R.raw.w_34b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_34b));
		setOptionListeners(1, R.mipmap.i_34b, R.mipmap.i_32a, R.mipmap.i_0b, R.mipmap.i_3b);
	}


	public void showWord34c()
	{
		wordImage.setImageResource(R.mipmap.w_34c);
		setOptionImages(R.mipmap.i_19c, R.mipmap.i_34c, R.mipmap.i_29b, R.mipmap.i_33c);
		playPrimarySound(R.raw.w_34c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_34c));
		setOptionListeners(2, R.mipmap.i_19c, R.mipmap.i_34c, R.mipmap.i_29b, R.mipmap.i_33c);
	}


	public void showWord34d()
	{
		wordImage.setImageResource(R.mipmap.w_34d);
		setOptionImages(R.mipmap.i_19a, R.mipmap.i_28b, R.mipmap.i_34d, R.mipmap.i_2c);
		playPrimarySound(R.raw.w_34d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_34d));
		setOptionListeners(3, R.mipmap.i_19a, R.mipmap.i_28b, R.mipmap.i_34d, R.mipmap.i_2c);
	}


	/**
	 * Answer i_35a in slot 4; showWord14c, showWord16b and showWord29d share these ids in this
	 * order.
	 */
	public void showWord35a()
	{
		wordImage.setImageResource(R.mipmap.w_35a);
		setOptionImages(R.mipmap.i_16b, R.mipmap.i_29d, R.mipmap.i_14c, R.mipmap.i_35a);
		playPrimarySound(R.raw.w_35a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_35a));
		setOptionListeners(4, R.mipmap.i_16b, R.mipmap.i_29d, R.mipmap.i_14c, R.mipmap.i_35a);
	}


	public void showWord35b()
	{
		wordImage.setImageResource(R.mipmap.w_35b);
		setOptionImages(R.mipmap.i_1c, R.mipmap.i_35b, R.mipmap.i_13d, R.mipmap.i_11c);
		playPrimarySound(R.raw.w_35b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_35b));
		setOptionListeners(2, R.mipmap.i_1c, R.mipmap.i_35b, R.mipmap.i_13d, R.mipmap.i_11c);
	}


	public void showWord35c()
	{
		wordImage.setImageResource(R.mipmap.w_35c);
		setOptionImages(R.mipmap.i_8a, R.mipmap.i_27b, R.mipmap.i_35c, R.mipmap.i_30c);
		playPrimarySound(R.raw.w_35c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_35c));
		setOptionListeners(3, R.mipmap.i_8a, R.mipmap.i_27b, R.mipmap.i_35c, R.mipmap.i_30c);
	}


	public void showWord35d()
	{
		wordImage.setImageResource(R.mipmap.w_35d);
		setOptionImages(R.mipmap.i_35d, R.mipmap.i_32c, R.mipmap.i_3a, R.mipmap.i_11a);
		playPrimarySound(R.raw.w_35d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_35d));
		setOptionListeners(1, R.mipmap.i_35d, R.mipmap.i_32c, R.mipmap.i_3a, R.mipmap.i_11a);
	}


	/**
	 * Answer i_36a in slot 4; showWord6d, showWord25d and showWord32d share these ids in this
	 * order.
	 */
	public void showWord36a()
	{
		wordImage.setImageResource(R.mipmap.w_36a);
		setOptionImages(R.mipmap.i_25d, R.mipmap.i_32d, R.mipmap.i_6d, R.mipmap.i_36a);
		playPrimarySound(R.raw.w_36a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_36a));
		setOptionListeners(4, R.mipmap.i_25d, R.mipmap.i_32d, R.mipmap.i_6d, R.mipmap.i_36a);
	}


	public void showWord36b()
	{
		wordImage.setImageResource(R.mipmap.w_36b);
		setOptionImages(R.mipmap.i_36b, R.mipmap.i_28d, R.mipmap.i_34a, R.mipmap.i_26b);
		playPrimarySound(R.raw.w_36b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_36b));
		setOptionListeners(1, R.mipmap.i_36b, R.mipmap.i_28d, R.mipmap.i_34a, R.mipmap.i_26b);
	}


	public void showWord36c()
	{
		wordImage.setImageResource(R.mipmap.w_36c);
		setOptionImages(R.mipmap.i_36c, R.mipmap.i_0c, R.mipmap.i_10b, R.mipmap.i_31c);
		playPrimarySound(R.raw.w_36c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_36c));
		setOptionListeners(1, R.mipmap.i_36c, R.mipmap.i_0c, R.mipmap.i_10b, R.mipmap.i_31c);
	}


	public void showWord36d()
	{
		wordImage.setImageResource(R.mipmap.w_36d);
		setOptionImages(R.mipmap.i_22c, R.mipmap.i_6c, R.mipmap.i_36d, R.mipmap.i_5d);
		playPrimarySound(R.raw.w_36d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_36d));
		setOptionListeners(3, R.mipmap.i_22c, R.mipmap.i_6c, R.mipmap.i_36d, R.mipmap.i_5d);
	}


	/**
	 * Answer i_37a in slot 2; showWord18d shares these ids in this order.
	 */
	public void showWord37a()
	{
		wordImage.setImageResource(R.mipmap.w_37a);
		setOptionImages(R.mipmap.i_7b, R.mipmap.i_37a, R.mipmap.i_18d, R.mipmap.i_15b);
		playPrimarySound(R.raw.w_37a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_37a));
		setOptionListeners(2, R.mipmap.i_7b, R.mipmap.i_37a, R.mipmap.i_18d, R.mipmap.i_15b);
	}


	/**
	 * Answer i_37b in slot 4; the other three slots hold the first three ids of showWord7b.
	 */
	public void showWord37b()
	{
		wordImage.setImageResource(R.mipmap.w_37b);
		setOptionImages(R.mipmap.i_7b, R.mipmap.i_18d, R.mipmap.i_37a, R.mipmap.i_37b);
		playPrimarySound(R.raw.w_37b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_37b));
		setOptionListeners(4, R.mipmap.i_7b, R.mipmap.i_18d, R.mipmap.i_37a, R.mipmap.i_37b);
	}


	public void showWord37c()
	{
		wordImage.setImageResource(R.mipmap.w_37c);
		setOptionImages(R.mipmap.i_20d, R.mipmap.i_37c, R.mipmap.i_15a, R.mipmap.i_7d);
		playPrimarySound(R.raw.w_37c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_37c));
		setOptionListeners(2, R.mipmap.i_20d, R.mipmap.i_37c, R.mipmap.i_15a, R.mipmap.i_7d);
	}


	public void showWord37d()
	{
		wordImage.setImageResource(R.mipmap.w_37d);
		setOptionImages(R.mipmap.i_2d, R.mipmap.i_37d, R.mipmap.i_25c, R.mipmap.i_20a);
		playPrimarySound(R.raw.w_37d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_37d));
		setOptionListeners(2, R.mipmap.i_2d, R.mipmap.i_37d, R.mipmap.i_25c, R.mipmap.i_20a);
	}


	/**
	 * Answer i_38a in slot 3; showWord17b, showWord23b and showWord24c share these ids in this
	 * order.
	 */
	public void showWord38a()
	{
		wordImage.setImageResource(R.mipmap.w_38a);
		setOptionImages(R.mipmap.i_24c, R.mipmap.i_23b, R.mipmap.i_38a, R.mipmap.i_17b);
		playPrimarySound(R.raw.w_38a);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_38a));
		setOptionListeners(3, R.mipmap.i_24c, R.mipmap.i_23b, R.mipmap.i_38a, R.mipmap.i_17b);
	}


	public void showWord38b()
	{
		wordImage.setImageResource(R.mipmap.w_38b);
		setOptionImages(R.mipmap.i_0a, R.mipmap.i_18a, R.mipmap.i_38b, R.mipmap.i_1a);
		playPrimarySound(R.raw.w_38b);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_38b));
		setOptionListeners(3, R.mipmap.i_0a, R.mipmap.i_18a, R.mipmap.i_38b, R.mipmap.i_1a);
	}


	public void showWord38c()
	{
		wordImage.setImageResource(R.mipmap.w_38c);
		setOptionImages(R.mipmap.i_7c, R.mipmap.i_38c, R.mipmap.i_6b, R.mipmap.i_16d);
		playPrimarySound(R.raw.w_38c);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_38c));
		setOptionListeners(2, R.mipmap.i_7c, R.mipmap.i_38c, R.mipmap.i_6b, R.mipmap.i_16d);
	}


	/**
	 * Answer i_38d in slot 3; this is the last variant of index 38, after which finishAnswer shows
	 * the result screen.
	 */
	public void showWord38d()
	{
		wordImage.setImageResource(R.mipmap.w_38d);
		setOptionImages(R.mipmap.i_16b, R.mipmap.i_14c, R.mipmap.i_38d, R.mipmap.i_35a);
		playPrimarySound(R.raw.w_38d);
		wordFrame.setOnClickListener(v -> playPrimarySound(R.raw.w_38d));
		setOptionListeners(3, R.mipmap.i_16b, R.mipmap.i_14c, R.mipmap.i_38d, R.mipmap.i_35a);
	}


}//QuizFragment
