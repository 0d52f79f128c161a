/*
 * Runs a tracing pad for letter indices 0 to 38: each load builds 900 by 900 bitmaps with ruled
 * lines, fills a StrokeBuilder guide and reveals the points of MainActivity.points as dots before
 * finger drawing opens. Each finger lift scores the ink against the guide by pixel counts on a
 * worker thread and paints a score bar, best score and stars. Bitmaps, colours, lining and indices
 * are statics shared by every instance, and onDetach bumps MainActivity's session counter so work
 * started earlier can tell. A status download with each slow load gates practice, and saved
 * counters and timestamps gate the ads.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.practice;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import alvirio.softwarehouse.urdu.alphabets.MainActivity;
import alvirio.softwarehouse.urdu.alphabets.R;
import alvirio.softwarehouse.urdu.alphabets.model.LetterMetrics;
import alvirio.softwarehouse.urdu.alphabets.stroke.StrokeBuilder;
import alvirio.softwarehouse.urdu.alphabets.util.BackgroundTask;
import alvirio.softwarehouse.urdu.alphabets.ui.practice2.WordPracticeDialog;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One instance per practice screen, yet most state is static, so a new instance starts with the
 * bitmaps, colours, indices and counters left by the previous one until its own loads replace
 * them.
 */
public class PracticeAlphabetsFragment extends Fragment {


    /**
     * cellSize is set to 150, one sixth of the 900-pixel pad, by drawBackground, and the guide
     * builders place their points from it around column 450 and the top ruled line at y 300.
     * liningStyle equals the number of ruled lines drawn (1, 2 or 4), nextLiningStyle is the value
     * the lining button applies next, and the two indices are the letters the previous and next
     * buttons load.
     */
    public static int cellSize, liningStyle, nextLiningStyle, previousAlphabetIndex, nextAlphabetIndex;
    /**
     * Brush colour name read from preferences in onCreateView and handed to setBrushColor.
     */
    public static String currentBrushColor;
    /**
     * Name the brush button passes to setBrushColor; each case there sets the following name in
     * its cycle.
     */
    public static String nextBrushColor;
    /**
     * One of GREY, YELLOW, RED, GREEN or PURPLE once setPadColor has run; drawScoreBar switches on
     * it to repaint the bottom strip, so it must not be null when a letter loads.
     */
    public static String currentPadColor;
    /**
     * Name the pad button passes to setPadColor; it stays empty when the saved colour matched none
     * of the five names.
     */
    public static String nextPadColor;
    /**
     * Resolved colour int shared by the finger's ink, the revealed guide dots and the guide
     * bitmap.
     */
    public static int brushColor;
    /**
     * Static and atomic, so every instance and every worker thread reads the same count of scoring
     * runs in flight.
     */
    public static final AtomicInteger evaluationCount = new AtomicInteger();
    /**
     * drawingBitmap is the one on screen: ruled lines, guide dots, ink, status text and score
     * strip. referenceBitmap receives only the finger's ink and guideBitmap only the guide
     * strokes, and those two are what evaluateDrawing compares, so lines and dots never count as
     * ink.
     */
    public static Bitmap referenceBitmap, guideBitmap, drawingBitmap;
    /**
     * Each canvas draws into the bitmap with the same prefix; drawBackground and drawGuideBitmap
     * assign a bitmap and its canvas together.
     */
    public static Canvas referenceCanvas, guideCanvas, drawingCanvas;
    /**
     * offsetY holds the vertical margin and offsetX the horizontal one, as set in the touch
     * mapping.
     */
    public static float offsetY, offsetX;
    /**
     * Factor from view pixels to pad pixels, 900 divided by the square's side, recomputed on every
     * touch event.
     */
    public static double scale;
    /**
     * Looked up in onCreateView. hideControls and showControls toggle all of them except
     * alphabetImage and notepadView, and alphabetImage doubles as a replay button while controls
     * are shown.
     */
    public ImageView liningButton, alphabetImage, padColorButton, eraseButton, brushButton, redrawButton, nextButton, previousButton, notepadView, wordsButton;
    /**
     * Replaced by a new StrokeBuilder on each letter load; animateAlphabet reads its getCount to
     * lengthen the reveal.
     */
    public StrokeBuilder guideBuilder;
    /**
     * Last upgrade or no-internet dialog built; kept so another is built only when none is
     * showing.
     */
    public AlertDialog alertDialog;
    View rootView;
    /**
     * Previous touch point in pad coordinates; each move draws its segment from here to the new
     * point.
     */
    float lastX = 0, lastY = 0;
    /**
     * Every touch point since the last setupDrawingTouch, tagged with its stroke number;
     * undoStroke filters it by the last stroke and replays the rest.
     */
    public static ArrayList<LetterMetrics> strokePoints;
    AdView bannerAd;
    /**
     * Request object of the most recent interstitial load.
     */
    AdRequest adRequest;
    /**
     * statusOk false means the last status fetch failed. statusOk with upgradeRequired makes
     * animateAlphabet show the upgrade dialog instead of enabling practice. adPending is set in
     * onResume and cleared by loadBannerAd. As statics, all three outlive a single fragment
     * instance.
     */
    public static boolean statusOk = true, adPending;
    /**
     * Set to 'n' at the start of each fetchStatus; the request reports 'c' or 'n' through a field
     * of its own with this name, so the result does not land in this static.
     */
    public static char statusCode = 'n';
    public static boolean upgradeRequired;
    private static MediaPlayer mediaPlayer;
    /**
     * Taken from the arguments; onCreateView adds it to the saved transition count when no
     * interstitial is due on entry.
     */
    public int transitionCounter = 0;

    /**
     * Builds the view, restores the saved pad colour, lining style and brush, then shows the
     * letter from the arguments with a slow reveal or first an interstitial. setPadColor and
     * setBrushColor each reload the letter fast as a side effect, and the final showAlphabet or
     * showInterstitial call decides what is left on screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_practice_alphabets, container, false);
        liningButton = rootView.findViewById(R.id.imageView_practiceAlphabets_liningStyle);
        alphabetImage = rootView.findViewById(R.id.imageView_practiceAlphabets_currentAlphabet);
        padColorButton = rootView.findViewById(R.id.imageView_practiceAlphabets_padColor);
        eraseButton = rootView.findViewById(R.id.imageView_practiceAlphabets_erase);
        brushButton = rootView.findViewById(R.id.imageView_practiceAlphabets_brush);
        redrawButton = rootView.findViewById(R.id.imageView_practiceAlphabets_redraw);
        nextButton = rootView.findViewById(R.id.imageView_practiceAlphabets_next);
        previousButton = rootView.findViewById(R.id.imageView_practiceAlphabets_previous);
        notepadView = rootView.findViewById(R.id.imageView_practiceAlphabets_notepad);
        wordsButton = rootView.findViewById(R.id.imageView_practiceAlphabets_words);
        bannerAd = rootView.findViewById(R.id.practiceAdView);
        // The static player of an earlier view is released before it is replaced.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = new MediaPlayer();

        // Cleared so that a saved colour outside the five names leaves the pad button with no name
        // from an earlier instance.
        nextPadColor = "";
        strokePoints = new ArrayList<>();
        // Read before setPadColor because its fast reload reaches drawScoreBar, which switches on
        // this string; a switch on a null String throws a NullPointerException.
        currentPadColor = MainActivity.prefs.getString("savedNotepadColor", "GREY");
        // Also reloads the letter fast and installs a touch listener, using the index, lining
        // style and brush colour still held in the statics from before.
        setPadColor(currentPadColor);

        // The saved value is the style in effect. nextLiningStyle is the style the button switches
        // to: 4 to 1, 1 to 2, 2 to 4. Other saved values leave the button image and
        // nextLiningStyle as they were.
        liningStyle = MainActivity.prefs.getInt("savedNotepadLines", 4);
        if (liningStyle == 4) {
            liningButton.setImageResource(R.mipmap.ic_lining_quad);
            nextLiningStyle = 1;
        } else if (liningStyle == 1) {
            liningButton.setImageResource(R.mipmap.ic_lining_single);
            nextLiningStyle = 2;
        } else if (liningStyle == 2) {
            liningButton.setImageResource(R.mipmap.ic_lining_double);
            nextLiningStyle = 4;
        }

        // Read after the lining style, so the fast reload inside setBrushColor already rules the
        // saved lines.
        currentBrushColor = MainActivity.prefs.getString("savedBrushColor", "BLACK");
        setBrushColor(currentBrushColor);
        // Written to the shared index that every later reload, button and scoring run reads; the
        // fast reloads above ran with the index held from before.
        MainActivity.currentAlphabetIndex = requireArguments().getInt("alphabetIndex", 0);
        transitionCounter = requireArguments().getInt("transitionCounter", 0);
        // Attaches click handlers only; visibility stays with hideControls and showControls.
        setupButtons();

        int alphabetsAndWordsTransitionCounter = MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", 0);
        long alphabetInterstitialElapsedTime = new Date().getTime() - (MainActivity.prefs.getLong("lastInterstitialTimeStamp", 0));
        // Same rule as the next and previous buttons: at least 5 counted transitions and 20000 ms
        // (20 s) since the last interstitial was dismissed. A missing timestamp reads as 0, so the
        // elapsed time is the whole clock value and passes.
        if (alphabetsAndWordsTransitionCounter >= 5 && alphabetInterstitialElapsedTime >= 20000) {
            showInterstitial(MainActivity.currentAlphabetIndex);
        } else {
            // Adds the opener's amount instead of 1. Worked: a saved count of 3 and an argument of
            // 2 store 5, so the next button press already qualifies for an interstitial once 20 s
            // have passed. The interstitial branch leaves the count alone, since dismissing the ad
            // resets it to 0.
            alphabetsAndWordsTransitionCounter = alphabetsAndWordsTransitionCounter + transitionCounter;
            MainActivity.prefs.edit().putInt("alphabetsAndWordsTransitionCount", alphabetsAndWordsTransitionCounter).apply();
            showAlphabet(MainActivity.currentAlphabetIndex, "SLOW");
        }
        return rootView;
    }

    /**
     * Hides every button and drops the replay click on the letter image. The touch listener and
     * the banner are untouched, so code that must stop drawing clears the listener itself, as
     * showAlphabet does.
     */
    public void hideControls() {
        alphabetImage.setOnClickListener(null);
        liningButton.setVisibility(View.INVISIBLE);
        padColorButton.setVisibility(View.INVISIBLE);
        eraseButton.setVisibility(View.INVISIBLE);
        brushButton.setVisibility(View.INVISIBLE);
        wordsButton.setVisibility(View.INVISIBLE);
        previousButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        redrawButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Brings back the buttons hidden by hideControls, except previous on index 0 and next on index
     * 38, so navigation is not offered past either end of the 39 letters. Tapping the letter image
     * replays the current letter slowly.
     */
    public void showControls() {
        liningButton.setVisibility(View.VISIBLE);
        padColorButton.setVisibility(View.VISIBLE);
        eraseButton.setVisibility(View.VISIBLE);
        brushButton.setVisibility(View.VISIBLE);
        wordsButton.setVisibility(View.VISIBLE);
        redrawButton.setVisibility(View.VISIBLE);

        alphabetImage.setOnClickListener(v -> showAlphabet(MainActivity.currentAlphabetIndex, "SLOW"));

        if (MainActivity.currentAlphabetIndex != 0) {
            previousButton.setVisibility(View.VISIBLE);
        }
        if (MainActivity.currentAlphabetIndex != 38) {
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a clean pad: new reference and drawing bitmaps drop all ink, dots and score text,
     * then lines are ruled whose count matches notepadStyle. With cellSize 150 they lie at y 300
     * (thick, style 4), 450 (styles 4 and 2), 600 (every style) and 750 (thick, style 4); any
     * value other than 2 or 4 gets only y 600. guideBitmap is left alone.
     */
    public void drawBackground(int notepadStyle) {
        Bitmap emptyBackgroundBitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        notepadView.setImageBitmap(emptyBackgroundBitmap);
        // cellSize is assigned here, so a guide builder must run after drawBackground; every
        // loader keeps that order.
        cellSize = 900 / 6;
        referenceBitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        referenceCanvas = new Canvas(referenceBitmap);
        drawingBitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        drawingCanvas = new Canvas(drawingBitmap);
        Paint linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.colorNotepadLines));
        if (notepadStyle == 4) {
            linePaint.setStrokeWidth(5);
            drawingCanvas.drawLine(0, 300, 900, 300, linePaint);
        }
        if (notepadStyle == 4 || notepadStyle == 2) {
            linePaint.setStrokeWidth(2);
            drawingCanvas.drawLine(0, cellSize + 300, 900, cellSize + 300, linePaint);
        }
        linePaint.setStrokeWidth(2);
        drawingCanvas.drawLine(0, cellSize * 2 + 300, 900, cellSize * 2 + 300, linePaint);
        if (notepadStyle == 4) {
            linePaint.setStrokeWidth(5);
            drawingCanvas.drawLine(0, cellSize * 3 + 300, 900, cellSize * 3 + 300, linePaint);
        }
        notepadView.setImageBitmap(drawingBitmap);
    }

    /**
     * Stroke 1 for letters 2 to 6. With cellSize 150 the calls work out to: down x 690 from y 495
     * to 555, an arc to (645, 600), left along y 600 to x 255, an arc to (210, 555), then up x 210
     * to y 495.
     */
    public void buildBaseGuide() {
        guideBuilder.addVerticalLineDown(1, "PRIMARY", 690, cellSize + 300 + 45, cellSize * 2 + 300 - 45);
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", 690, cellSize * 2 + 300 - 45, 645, cellSize * 2 + 300, true, 645, cellSize * 2 + 300 - 45);
        guideBuilder.addHorizontalLineLeft(1, "PRIMARY", cellSize * 2 + 300, 645, 255);
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", 255, cellSize * 2 + 300, 210, cellSize * 2 + 300 - 45, true, 255, cellSize * 2 + 300 - 45);
        guideBuilder.addVerticalLineUp(1, "PRIMARY", 210, cellSize * 2 + 300 - 45, cellSize + 300 + 45);
    }

    /**
     * Adds one SECONDARY stroke whose start and end are the same point; in every call here centerY
     * lies cellSize / 15 (10 pixels) below y. During the reveal SECONDARY points get the smallest
     * dot, radius 2.
     */
    public void addSecondaryStroke(int strokeIndex, int x, int y, int centerY) {
        guideBuilder.addCircle(strokeIndex, "SECONDARY", "SMALL", x, y, x, y, false, x, centerY);
    }

    /**
     * Dispatches to the loader for alphabetIndex; an index outside 0 to 38 matches no case and
     * leaves the pad as it is. A speed containing SLOW means a full reload that blocks drawing,
     * hides the buttons and starts a status request; anything else, such as FAST, redraws the pad
     * with every dot at once.
     */
    public void showAlphabet(int alphabetIndex, String speed) {
        if (speed.contains("SLOW")) {
            notepadView.setOnTouchListener(null);
            hideControls();
            // A statusUrl system property replaces the default address. The request runs alongside
            // the reveal, whose ticks read its result as soon as it arrives.
            fetchStatus(System.getProperty("statusUrl", "https://app-status.example/status_v29.txt"));
        }
        switch (alphabetIndex) {
            case 0:
                loadAlphabet0(speed);
                break;
            case 1:
                loadAlphabet1(speed);
                break;
            case 2:
                loadAlphabet2(speed);
                break;
            case 3:
                loadAlphabet3(speed);
                break;
            case 4:
                loadAlphabet4(speed);
                break;
            case 5:
                loadAlphabet5(speed);
                break;
            case 6:
                loadAlphabet6(speed);
                break;
            case 7:
                loadAlphabet7(speed);
                break;
            case 8:
                loadAlphabet8(speed);
                break;
            case 9:
                loadAlphabet9(speed);
                break;
            case 10:
                loadAlphabet10(speed);
                break;
            case 11:
                loadAlphabet11(speed);
                break;
            case 12:
                loadAlphabet12(speed);
                break;
            case 13:
                loadAlphabet13(speed);
                break;
            case 14:
                loadAlphabet14(speed);
                break;
            case 15:
                loadAlphabet15(speed);
                break;
            case 16:
                loadAlphabet16(speed);
                break;
            case 17:
                loadAlphabet17(speed);
                break;
            case 18:
                loadAlphabet18(speed);
                break;
            case 19:
                loadAlphabet19(speed);
                break;
            case 20:
                loadAlphabet20(speed);
                break;
            case 21:
                loadAlphabet21(speed);
                break;
            case 22:
                loadAlphabet22(speed);
                break;
            case 23:
                loadAlphabet23(speed);
                break;
            case 24:
                loadAlphabet24(speed);
                break;
            case 25:
                loadAlphabet25(speed);
                break;
            case 26:
                loadAlphabet26(speed);
                break;
            case 27:
                loadAlphabet27(speed);
                break;
            case 28:
                loadAlphabet28(speed);
                break;
            case 29:
                loadAlphabet29(speed);
                break;
            case 30:
                loadAlphabet30(speed);
                break;
            case 31:
                loadAlphabet31(speed);
                break;
            case 32:
                loadAlphabet32(speed);
                break;
            case 33:
                loadAlphabet33(speed);
                break;
            case 34:
                loadAlphabet34(speed);
                break;
            case 35:
                loadAlphabet35(speed);
                break;
            case 36:
                loadAlphabet36(speed);
                break;
            case 37:
                loadAlphabet37(speed);
                break;
            case 38:
                loadAlphabet38(speed);
                break;
        }
    }

    /**
     * Scores the ink against the guide; both callers pass guideBitmap and referenceBitmap. The
     * call returns at once with an Evaluating banner drawn, and a worker thread counts pixels,
     * draws the result into drawingBitmap and posts the view update.
     */
    public void evaluateDrawing(Bitmap guide, Bitmap drawing) {
        // evaluationCount counts evaluations that have started and not yet finished, one per
        // touch-up. Up to 4 run at once on their own threads. Any call beyond that only undoes its
        // own increment and evaluates nothing. It is atomic, as the threads decrement it at once.
        evaluationCount.incrementAndGet();
        if (evaluationCount.get() <= 4) {
            // Buttons stay hidden until a run that draws its result calls showControls.
            hideControls();
            Paint paint = new Paint();
            paint.setStrokeWidth(80);
            paint.setColor(getResources().getColor(R.color.colorBrushBlack));
            // An 80-pixel dark band along y 50 behind the status text; the score bar is later
            // drawn along the same line.
            drawingCanvas.drawLine(0, 50, 900, 50, paint);
            paint.setTextSize(50);
            paint.setColor(getResources().getColor(R.color.colorWhite));
            drawingCanvas.drawText("\t Evaluating... Please Wait...", 0, 70, paint);
            notepadView.setImageBitmap(drawingBitmap);
            new Thread(() -> {
                // Captured before the slow count so a screen change during it can be detected;
                // onDetach increments the counter.
                int currentSessionCounter = MainActivity.sessionCounter;
                Bitmap guideScaled = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
                Canvas guideScaledCanvas = new Canvas(guideScaled);
                Bitmap drawingScaled = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
                Canvas drawingScaledCanvas = new Canvas(drawingScaled);
                // A saturation of 0 turns every colour into a grey level, so the copies below can
                // be tested on one channel.
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0);
                ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
                Paint matrixPaint = new Paint();
                matrixPaint.setColorFilter(colorMatrixColorFilter);

                // When either bitmap is null nothing is drawn and only the counter is released at
                // the end.
                if (guide != null && drawing != null) {
                    guideScaledCanvas.drawBitmap(guide, 0, 0, matrixPaint);
                    drawingScaledCanvas.drawBitmap(drawing, 0, 0, matrixPaint);

                    int mismatchScore = 0;
                    int blackGuidePixels = 0;
                    int blackDrawingPixels = 0;
                    int evaluationScore;


                    // Only the square from 100 to 799 on both axes is compared, which leaves out
                    // the status band at the top, the score strip from y 800 down and the outer
                    // columns.
                    int evaluationStart = 100;
                    int evaluationXEnd = 800;

                    //Alphabets 28 and 29 are evaluated up to the right edge of the pad
                    if (MainActivity.currentAlphabetIndex == 28 || MainActivity.currentAlphabetIndex == 29) {
                        evaluationXEnd = 900;
                    }

                    int colorCode;
                    // i walks rows (y) and j columns (x), hence getPixel(j, i); the row limit
                    // stays 800 and only the column limit can widen.
                    for (int i = evaluationStart; i < 800; i = i + 1) {
                        for (int j = evaluationStart; j < evaluationXEnd; j = j + 1) {

                            colorCode = guideScaled.getPixel(j, i);
                            // The low byte is the blue channel, which after the greyscale filter
                            // holds the grey level. A pixel counts as inked when it is above 0;
                            // untouched pixels of a new bitmap are transparent and read 0.
                            int blue = (colorCode) & 0xFF;
                            boolean guideBlack = true;
                            if (blue < 1) {
                                guideBlack = false;
                            } else {
                                blackGuidePixels = blackGuidePixels + 1;
                            }

                            colorCode = drawingScaled.getPixel(j, i);
                            blue = (colorCode) & 0xFF;
                            boolean drawingBlack = true;
                            if (blue < 1) {
                                drawingBlack = false;
                            } else {
                                blackDrawingPixels = blackDrawingPixels + 1;
                            }

                            // Counts guide pixels the ink leaves uncovered; ink off the guide is
                            // not counted here.
                            if (guideBlack && guideBlack != drawingBlack) {
                                mismatchScore = mismatchScore + 1;
                            }

                        }
                    }

                    // Ink beyond the guide's own pixel total is added as mismatch, so covering the
                    // whole area cannot reach 100. Worked: 20000 guide pixels, 26000 ink pixels
                    // and 1000 uncovered guide pixels give 1000 + 6000 = 7000.
                    if (blackDrawingPixels > blackGuidePixels) {
                        mismatchScore = mismatchScore + (blackDrawingPixels - blackGuidePixels);
                    }

                    //Calculate Evaluation Score if mismatch score is lower than black pixels
                    if (mismatchScore < blackGuidePixels) {
                        // Truncated toward zero; continuing the example, 7000 of 20000 gives 100 -
                        // 35 = 65. A guide with no inked pixels leaves mismatch 0, which is not
                        // below 0, so the else branch scores 0 and the division never runs.
                        evaluationScore = (int) (100f - (((float) mismatchScore / blackGuidePixels) * 100f));
                    } else {
                        evaluationScore = 0;
                    }

                    //Only the last running evaluation of the current session draws its result
                    if (evaluationCount.get() == 1 && currentSessionCounter == MainActivity.sessionCounter) {
                        String evaluationResult;
                        Paint evaluationPaint = new Paint();
                        evaluationPaint.setStrokeWidth(5);
                        evaluationPaint.setColor(getResources().getColor(R.color.colorBrushBlack));

                        evaluationPaint.setStrokeWidth(70);

                        // Display curve: 5 to 44 gain 5, 49 to 89 gain 10 and anything above 89
                        // becomes 99, while 0 to 4 and 45 to 48 are kept. Worked: 65 becomes 75,
                        // 44 becomes 49 and 100 becomes 99. The boosted value is what is shown and
                        // saved as best.
                        if (evaluationScore >= 5 && evaluationScore <= 44) {
                            evaluationScore = evaluationScore + 5;
                        } else if (evaluationScore >= 49 && evaluationScore <= 89) {
                            evaluationScore = evaluationScore + 10;
                        } else if (evaluationScore > 89) {
                            evaluationScore = 99;
                        }
                        float scoreBarWidth;
                        // Colour bands on the boosted score: below 50 red, 50 to 69 blue, 70 and
                        // up green, with the Good! text from 80.
                        if (evaluationScore < 50) {
                            evaluationPaint.setColor(getResources().getColor(R.color.colorBrushRed));
                            evaluationResult = "\t " + evaluationScore + "% Correct";
                        } else if (evaluationScore >= 70) {
                            evaluationPaint.setColor(getResources().getColor(R.color.colorBarGreen));
                            if (evaluationScore >= 80) {
                                evaluationResult = "\t " + evaluationScore + "% Correct, Good!";
                            } else {
                                evaluationResult = "\t " + evaluationScore + "% Correct, Keep it up!";
                            }
                        } else {
                            evaluationPaint.setColor(getResources().getColor(R.color.colorBarBlue));
                            evaluationResult = "\t " + evaluationScore + "% Correct, NOT Bad!";
                        }

                        // Up to 890 pixels wide, drawn from x 5; worked: 75 gives 667.5.
                        scoreBarWidth = evaluationScore / 100.0f * 890.0f;

                        drawingCanvas.drawLine(5, 50, scoreBarWidth, 50, evaluationPaint);

                        //draw shade for the rest of score bar
                        evaluationPaint.setColor(getResources().getColor(R.color.colorBrushBlack));
                        // A zero score would start the dark remainder at x 0; 5 lines it up with
                        // where the coloured bar starts.
                        if (scoreBarWidth == 0) {
                            scoreBarWidth = 5;
                        }
                        drawingCanvas.drawLine(scoreBarWidth, 50, 900 - 5, 50, evaluationPaint);

                        evaluationPaint.setTextSize(50);
                        evaluationPaint.setColor(getResources().getColor(R.color.colorGold));
                        drawingCanvas.drawText(evaluationResult, 0, 70, evaluationPaint);

                        // Checked once more after the drawing calls above, just before the best
                        // score is saved and the view updated.
                        if (currentSessionCounter == MainActivity.sessionCounter) {
                            // Passes the boosted score, which drawScoreBar saves as the new best
                            // when it beats the stored one and turns into stars.
                            drawScoreBar(MainActivity.currentAlphabetIndex, evaluationScore);
                            // Only the view changes go to the UI thread; the bitmap has already
                            // been drawn on this worker thread.
                            getActivity().runOnUiThread(() -> {
                                notepadView.setImageBitmap(drawingBitmap);
                                showControls();
                            });
                        }
                    }
                }
                // Reached by every started thread, whichever branch ran, so each run takes back
                // its own increment.
                evaluationCount.decrementAndGet();
            }).start();
        } else {
            evaluationCount.decrementAndGet();
        }
    }

    /**
     * Renders the guide points into a new guideBitmap with the finger's pen (width 20 with dots of
     * radius 10 at the ends), so a trace that follows the guide exactly inks the same pixels. Only
     * points of one stroke are joined, so separate strokes stay apart. Only slow loads call it;
     * fast reloads keep the previous guideBitmap.
     */
    public void drawGuideBitmap() {
        guideBitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        guideCanvas = new Canvas(guideBitmap);
        Paint paint = new Paint();
        paint.setColor(brushColor);
        paint.setStrokeWidth(20);
        // Stops one short of the end, as each step reads the point after i.
        for (int i = 0; i < MainActivity.points.size() - 1; i++) {
            // A hidden point is skipped and the line joins the point after it
            int step = 1;
            if (MainActivity.points.get(i + 1).getType().equals("HIDDEN") && i != MainActivity.points.size() - 1) {
                step = 2;
            }
            int next = i + step;
            // Both ends must share a stroke number; when the step lands on a point of another
            // stroke nothing is drawn for i.
            if (MainActivity.points.get(i).getStroke() == MainActivity.points.get(next).getStroke()
                    && !MainActivity.points.get(i).getType().contains("HIDDEN")) {
                guideCanvas.drawCircle(MainActivity.points.get(i).getX(), MainActivity.points.get(i).getY(), 10.0f, paint);
                guideCanvas.drawLine(MainActivity.points.get(i).getX(), MainActivity.points.get(i).getY(),
                        MainActivity.points.get(next).getX(), MainActivity.points.get(next).getY(), paint);
                guideCanvas.drawCircle(MainActivity.points.get(next).getX(), MainActivity.points.get(next).getY(), 10.0f, paint);
            }
        }
    }

    /**
     * Draws a dot per guide point into drawingBitmap, matched by substring: radius 6 for PRIMARY,
     * 3 for MIDDLE, 2 for SECONDARY and nothing for other types. SLOW reveals one point per 65 ms
     * tick and opens practice when the timer ends. FAST draws them all in one pass and shows the
     * controls without checking the status or installing a touch listener, so its callers install
     * one when they need it.
     */
    public void animateAlphabet(String speed) {
        // One tick per point plus getCount extra ticks, which come after the last point and act as
        // a pause. Worked: 120 points and 20 extra give 140 × 65 = 9100 ms.
        int animationDuration = (MainActivity.points.size() + guideBuilder.getCount()) * 65;
        Paint dotPaint = new Paint();
        dotPaint.setColor(brushColor);
        dotPaint.setStrokeWidth(6);
        // Kept so onFinish can tell whether onDetach ran in the meantime.
        int sessionAtStart = MainActivity.sessionCounter;
        if (speed.contains("SLOW")) {
            // Reveal one guide point per tick
            new CountDownTimer(animationDuration, 65) {
                int pointX;
                int pointIndex = 0;
                int pointY = 0;

                @Override
                public void onTick(long millisUntilFinished) {
                    if (pointIndex < MainActivity.points.size()) {
                        pointX = MainActivity.points.get(pointIndex).getX();
                        pointY = MainActivity.points.get(pointIndex).getY();
                        if (MainActivity.points.get(pointIndex).getType().contains("PRIMARY")) {
                            drawingCanvas.drawCircle(pointX, pointY, 6, dotPaint);
                        } else if (MainActivity.points.get(pointIndex).getType().contains("SECONDARY")) {
                            drawingCanvas.drawCircle(pointX, pointY, 2, dotPaint);
                        } else if (MainActivity.points.get(pointIndex).getType().contains("MIDDLE")) {
                            drawingCanvas.drawCircle(pointX, pointY, 3, dotPaint);
                        }
                        // Status is read on every tick, so the screen follows the status request
                        // as soon as it answers: a good status shows the growing dots, an upgrade
                        // status hides the words button and shows the still blank reference
                        // bitmap, and a failed request shows the no-internet image on the words
                        // button.
                        if (statusOk && !upgradeRequired) {
                            notepadView.setImageBitmap(drawingBitmap);
                            wordsButton.setVisibility(View.INVISIBLE);
                        } else if (statusOk) {
                            wordsButton.setOnClickListener(null);
                            wordsButton.setVisibility(View.INVISIBLE);
                            notepadView.setImageBitmap(referenceBitmap);
                        } else {
                            notepadView.setImageBitmap(referenceBitmap);
                            wordsButton.setImageResource(R.mipmap.word_no_internet);
                            wordsButton.setOnClickListener(null);
                            wordsButton.setVisibility(View.VISIBLE);
                        }
                    }
                    // Goes on counting past the last point, so the extra ticks draw nothing.
                    pointIndex++;
                }

                @Override
                public void onFinish() {
                    // Skipped once the fragment has detached, since onDetach bumps the session
                    // counter. A practice screen that this one replaced detaches only after this
                    // timer has started, so a fragment still added goes on.
                    if (sessionAtStart == MainActivity.sessionCounter || isAdded()) {
                        // Practice opens only on a good status; otherwise the dialog shows and
                        // drawing stays off, since showAlphabet removed the touch listener before
                        // this reveal.
                        if (statusOk && !upgradeRequired) {
                            updateWordsButton(MainActivity.currentAlphabetIndex);
                            showControls();
                            setupDrawingTouch();
                            // onResume sets adPending and loadBannerAd clears it, so the banner is
                            // requested once per resume, at the end of the first reveal that opens
                            // practice.
                            if (adPending) {
                                loadBannerAd();
                            }
                        } else {
                            if (statusOk) {
                                showUpgradeDialog();
                            } else {
                                showNoInternetDialog();
                            }
                            notepadView.setImageBitmap(referenceBitmap);
                        }
                    }
                }
            }.start();
        } else {
            // Fast path: every dot in one pass, then shown at once.
            for (int i = 0; i < MainActivity.points.size(); i++) {
                int pointX = MainActivity.points.get(i).getX();
                int pointY = MainActivity.points.get(i).getY();
                if (MainActivity.points.get(i).getType().contains("PRIMARY")) {
                    drawingCanvas.drawCircle(pointX, pointY, 6, dotPaint);
                } else if (MainActivity.points.get(i).getType().contains("SECONDARY")) {
                    drawingCanvas.drawCircle(pointX, pointY, 2, dotPaint);
                } else if (MainActivity.points.get(i).getType().contains("MIDDLE")) {
                    drawingCanvas.drawCircle(pointX, pointY, 3, dotPaint);
                }
            }
            notepadView.setImageBitmap(drawingBitmap);
            // Puts back the words button's click and image, which the upgrade or no-internet ticks
            // may have removed or replaced.
            updateWordsButton(MainActivity.currentAlphabetIndex);
            showControls();
        }
    }

    /**
     * Points the words button at the word dialog for alphabetIndex and gives it that letter's
     * image. An index outside 0 to 38 returns after the listener is set, keeping the old image.
     */
    public void updateWordsButton(int alphabetIndex) {
        wordsButton.setOnClickListener(v -> showWordsDialog(alphabetIndex));
        int wordsImage;
        switch (alphabetIndex) {
            case 0:
                wordsImage = R.mipmap.words_button_0;
                break;
            case 1:
                wordsImage = R.mipmap.words_button_1;
                break;
            case 2:
                wordsImage = R.mipmap.words_button_2;
                break;
            case 3:
                wordsImage = R.mipmap.words_button_3;
                break;
            case 4:
                wordsImage = R.mipmap.words_button_4;
                break;
            case 5:
                wordsImage = R.mipmap.words_button_5;
                break;
            case 6:
                wordsImage = R.mipmap.words_button_6;
                break;
            case 7:
                wordsImage = R.mipmap.words_button_7;
                break;
            case 8:
                wordsImage = R.mipmap.words_button_8;
                break;
            case 9:
                wordsImage = R.mipmap.words_button_9;
                break;
            case 10:
                wordsImage = R.mipmap.words_button_10;
                break;
            case 11:
                wordsImage = R.mipmap.words_button_11;
                break;
            case 12:
                wordsImage = R.mipmap.words_button_12;
                break;
            case 13:
                wordsImage = R.mipmap.words_button_13;
                break;
            case 14:
                wordsImage = R.mipmap.words_button_14;
                break;
            case 15:
                wordsImage = R.mipmap.words_button_15;
                break;
            case 16:
                wordsImage = R.mipmap.words_button_16;
                break;
            case 17:
                wordsImage = R.mipmap.words_button_17;
                break;
            case 18:
                wordsImage = R.mipmap.words_button_18;
                break;
            case 19:
                wordsImage = R.mipmap.words_button_19;
                break;
            case 20:
                wordsImage = R.mipmap.words_button_20;
                break;
            case 21:
                wordsImage = R.mipmap.words_button_21;
                break;
            case 22:
                wordsImage = R.mipmap.words_button_22;
                break;
            case 23:
                wordsImage = R.mipmap.words_button_23;
                break;
            case 24:
                wordsImage = R.mipmap.words_button_24;
                break;
            case 25:
                wordsImage = R.mipmap.words_button_25;
                break;
            case 26:
                wordsImage = R.mipmap.words_button_26;
                break;
            case 27:
                wordsImage = R.mipmap.words_button_27;
                break;
            case 28:
                wordsImage = R.mipmap.words_button_28;
                break;
            case 29:
                wordsImage = R.mipmap.words_button_29;
                break;
            case 30:
                wordsImage = R.mipmap.words_button_30;
                break;
            case 31:
                wordsImage = R.mipmap.words_button_31;
                break;
            case 32:
                wordsImage = R.mipmap.words_button_32;
                break;
            case 33:
                wordsImage = R.mipmap.words_button_33;
                break;
            case 34:
                wordsImage = R.mipmap.words_button_34;
                break;
            case 35:
                wordsImage = R.mipmap.words_button_35;
                break;
            case 36:
                wordsImage = R.mipmap.words_button_36;
                break;
            case 37:
                wordsImage = R.mipmap.words_button_37;
                break;
            case 38:
                wordsImage = R.mipmap.words_button_38;
                break;
            default:
                return;
        }
        wordsButton.setImageResource(wordsImage);
    }

    /**
     * Every loader keeps the same order: set the shared index and its neighbours, rule a clean
     * pad, draw the score strip with score 0, build the guide, reveal it, render the guide bitmap
     * and play the letter's sound on slow loads, and save the index. Letter 0 sets no previous
     * index, as its previous button stays hidden.
     */
    public void loadAlphabet0(String speed) {
        MainActivity.currentAlphabetIndex = 0;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;
        alphabetImage.setImageResource(R.mipmap.ic_alphabet_0);
        drawBackground(liningStyle);
        // A score of 0 never saves; it repaints the strip and, when a best is stored, shows it
        // with its stars.
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);
        // A new builder per load, filled before animateAlphabet, which reads its extra tick count
        // along with MainActivity.points.
        guideBuilder = new StrokeBuilder();
        guideBuilder.addVerticalLineDown(1, "PRIMARY", 450, 300, cellSize * 2 + 300);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            // Drawn before the timer started above can finish, so the guide is ready when the
            // touch listener goes in.
            drawGuideBitmap();
            playSound(R.raw.a_0);
        }
        // Saved on every load, fast ones included.
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 0).apply();
    }

    public void loadAlphabet1(String speed) {
        MainActivity.currentAlphabetIndex = 1;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_1);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        // Stroke 1 is the same vertical line as letter 0, x 450 from y 300 to 600; buildGuide1
        // adds stroke 2.
        guideBuilder.addVerticalLineDown(1, "PRIMARY", 450, 300, cellSize * 2 + 300);
        buildGuide1();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_1);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 1).apply();
    }

    public void loadAlphabet2(String speed) {
        MainActivity.currentAlphabetIndex = 2;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_2);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildBaseGuide();
        // With cellSize 150 the stroke sits at (450, 687), below the y 600 line, with its centre
        // at y 697.
        addSecondaryStroke(2, 450, cellSize * 2 + 300 + cellSize / 3 + cellSize / 4, cellSize * 2 + 300 + cellSize / 3 + cellSize / 4 + cellSize / 15);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_2);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 2).apply();
    }

    /**
     * Stroke 2, entirely above the top ruled line at y 300. With cellSize 150: a diagonal from
     * (575, 170) to (525, 230), an arc from (525, 225) to (450, 225) centred on (487.5, 225), then
     * a diagonal from (450, 195) to (375, 275).
     */
    public void buildGuide1() {
        guideBuilder.addDiagonalLineUpLeft(2, "PRIMARY", cellSize / 2 + 450 + cellSize / 3, 300 - cellSize + cellSize / 3 - 30, cellSize / 2 + 450, 300 - cellSize / 2 - cellSize / 6 + 30);
        int startX = cellSize / 2 + 450;
        int startY = 300 - cellSize / 2;
        int endY = 300 - cellSize / 3 - cellSize / 6;
        guideBuilder.addCircle(2, "PRIMARY", "SMALL", startX, startY, 450, endY, true, (startX + 450) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addDiagonalLineUpLeft(2, "PRIMARY", 450, 300 - cellSize / 3 - cellSize / 6 - 30, 450 - cellSize / 2, 300 - cellSize / 6);
    }

    public void loadAlphabet3(String speed) {
        MainActivity.currentAlphabetIndex = 3;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_3);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildBaseGuide();
        // With cellSize 150 the three strokes sit at (425, 675), (475, 675) and (450, 713).
        addSecondaryStroke(2, 450 - cellSize / 6, cellSize * 2 + 300 + cellSize / 2, cellSize * 2 + 300 + cellSize / 2 + cellSize / 15);
        addSecondaryStroke(3, cellSize / 6 + 450, cellSize * 2 + 300 + cellSize / 2, cellSize * 2 + 300 + cellSize / 2 + cellSize / 15);
        addSecondaryStroke(4, 450, cellSize * 3 + 300 - cellSize / 4, cellSize * 3 + 300 - cellSize / 4 + cellSize / 15);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_3);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 3).apply();
    }

    public void loadAlphabet4(String speed) {
        MainActivity.currentAlphabetIndex = 4;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_4);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildBaseGuide();
        // With cellSize 150 the two strokes sit at (425, 450) and (475, 450), on the y 450 line.
        addSecondaryStroke(2, 450 - cellSize / 6, cellSize + 300, cellSize + 300 + cellSize / 15);
        addSecondaryStroke(3, cellSize / 6 + 450, cellSize + 300, cellSize + 300 + cellSize / 15);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_4);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 4).apply();
    }

    public void loadAlphabet5(String speed) {
        MainActivity.currentAlphabetIndex = 5;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_5);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildBaseGuide();
        // Stroke 2 is labelled MIDDLE, revealed with radius-3 dots. With cellSize 150: down x 413
        // from y 350 to 450, a diagonal from (413, 412) to (450, 400), an arc from (450, 400) to
        // (450, 450) centred on (450, 425), then left along y 450 to x 382.
        guideBuilder.addVerticalLineDown(2, "MIDDLE", 450 - cellSize / 4, cellSize / 3 + 300, cellSize + 300);
        guideBuilder.addDiagonalLineUpRight(2, "MIDDLE", 450 - cellSize / 4, cellSize / 2 + 300 + cellSize / 4, 450, cellSize / 2 + 300 + cellSize / 6);
        guideBuilder.addCircle(2, "MIDDLE", "SMALL", 450, cellSize / 2 + 300 + cellSize / 6, 450, cellSize + 300, true, 450, cellSize / 2 + 300 + cellSize / 6 + cellSize / 6);
        guideBuilder.addHorizontalLineLeft(2, "MIDDLE", cellSize + 300, 450, 450 - cellSize / 2 + cellSize / 20);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_5);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 5).apply();
    }

    public void loadAlphabet6(String speed) {
        MainActivity.currentAlphabetIndex = 6;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_6);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildBaseGuide();
        addSecondaryStroke(2, 450 - cellSize / 6, cellSize + 300, cellSize + 300 + cellSize / 15);
        addSecondaryStroke(3, cellSize / 6 + 450, cellSize + 300, cellSize + 300 + cellSize / 15);
        // A third stroke at (450, 400) sits above the pair at (425, 450) and (475, 450).
        addSecondaryStroke(4, 450, cellSize + 300 - cellSize / 3, cellSize + 300 - cellSize / 3 + cellSize / 15);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_6);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 6).apply();
    }

    public void loadAlphabet7(String speed) {
        MainActivity.currentAlphabetIndex = 7;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_7);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildCurveGuide();
        // With cellSize 150 the stroke sits at (475, 562).
        addSecondaryStroke(2, cellSize / 6 + 450, cellSize + 300 + cellSize / 2 + cellSize / 4, cellSize + 300 + cellSize / 2 + cellSize / 4 + cellSize / 15);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_7);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 7).apply();
    }

    /**
     * Stroke 1 for letters 7 to 10; buildDotGuide repeats its last four segments. With cellSize
     * 150: a diagonal from (300, 425) to (350, 375), right along y 375 to x 525, a diagonal to
     * (375, 487), an arc to (525, 725) centred on (450, 606), then diagonals to (575, 675) and
     * (625, 600).
     */
    public void buildCurveGuide() {
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", 450 - cellSize, cellSize + 300 - cellSize / 6, 450 - cellSize / 2 - cellSize / 6, cellSize / 2 + 300);
        guideBuilder.addHorizontalLineRight(1, "PRIMARY", cellSize / 2 + 300, 450 - cellSize / 2 - cellSize / 6, cellSize / 2 + 450);
        guideBuilder.addDiagonalLineDownRight(1, "PRIMARY", cellSize / 2 + 450, cellSize / 2 + 300, 450 - cellSize / 2, cellSize + 300 + cellSize / 4);
        int startX = 450 - cellSize / 2;
        int startY = cellSize + 300 + cellSize / 4;
        int endX = cellSize / 2 + 450;
        int endY = cellSize * 3 + 300 - cellSize / 6;
        guideBuilder.addCircle(1, "PRIMARY", "MEDIUM", startX, startY, endX, endY, false, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", cellSize / 2 + 450, cellSize * 3 + 300 - cellSize / 6, cellSize / 2 + 450 + cellSize / 3, cellSize * 2 + 300 + cellSize / 2);
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", cellSize / 2 + 450 + cellSize / 3, cellSize * 2 + 300 + cellSize / 2, cellSize + 450 + cellSize / 6, cellSize * 2 + 300);
    }

    public void loadAlphabet8(String speed) {
        MainActivity.currentAlphabetIndex = 8;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_8);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildCurveGuide();
        // With cellSize 150 the strokes sit at (450, 562), (487, 562) and (468, 600).
        addSecondaryStroke(2, 450, cellSize + 300 + cellSize / 2 + cellSize / 4, cellSize + 300 + cellSize / 2 + cellSize / 4 + cellSize / 15);
        addSecondaryStroke(3, cellSize / 4 + 450, cellSize + 300 + cellSize / 2 + cellSize / 4, cellSize + 300 + cellSize / 2 + cellSize / 4 + cellSize / 15);
        addSecondaryStroke(4, cellSize / 8 + 450, cellSize * 2 + 300, cellSize * 2 + 300 + cellSize / 15);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_8);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 8).apply();
    }

    public void loadAlphabet9(String speed) {
        MainActivity.currentAlphabetIndex = 9;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_9);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        // No strokes beyond buildCurveGuide.
        buildCurveGuide();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_9);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 9).apply();
    }

    public void loadAlphabet10(String speed) {
        MainActivity.currentAlphabetIndex = 10;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_10);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildCurveGuide();
        // The stroke sits at (425, 307), just under the top ruled line.
        addSecondaryStroke(2, 450 - cellSize / 6, 307, cellSize / 15 + 307);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_10);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 10).apply();
    }

    /**
     * Stroke 1 for letters 22 and 23. With cellSize 150: down x 450 from y 300 to 562, a diagonal
     * to (435, 600), a diagonal from (450, 550) to (525, 464), an arc from there to (525, 600)
     * centred on (525, 532), then left along y 600 to x 390.
     */
    public void buildRoundGuide() {
        guideBuilder.addVerticalLineDown(1, "PRIMARY", 450, 300, cellSize + 300 + cellSize / 2 + cellSize / 4);
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", 450, cellSize + 300 + cellSize / 2 + cellSize / 4, 435, cellSize * 2 + 300);
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", 450, cellSize + 300 + cellSize / 2 + cellSize / 6, cellSize / 2 + 450, cellSize + 300 + 14);
        guideBuilder.addCircle(1, "PRIMARY", "SEMI", cellSize / 2 + 450, cellSize + 300 + 14, cellSize / 2 + 450, cellSize * 2 + 300, true, cellSize / 2 + 450, cellSize + 300 + cellSize / 2 + 7);
        guideBuilder.addHorizontalLineLeft(1, "PRIMARY", cellSize * 2 + 300, cellSize / 2 + 450, 450 - cellSize / 2 + 15);
    }

    public void loadAlphabet11(String speed) {
        MainActivity.currentAlphabetIndex = 11;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_11);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        // Stroke 1 only, from buildArcGuide.
        buildArcGuide();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_11);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 11).apply();
    }

    public void loadAlphabet12(String speed) {
        MainActivity.currentAlphabetIndex = 12;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_12);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildArcGuide();
        // Stroke 2, labelled MIDDLE, above the y 450 line; letter 15 repeats it. With cellSize
        // 150: down x 450 from y 275 to 375, a diagonal from (450, 337) to (487, 325), an arc to
        // (487, 375) centred on (487, 350), then left along y 375 to x 419.
        guideBuilder.addVerticalLineDown(2, "MIDDLE", 450, 300 - cellSize / 2 + cellSize / 3, cellSize / 2 + 300);
        guideBuilder.addDiagonalLineUpRight(2, "MIDDLE", 450, cellSize / 4 + 300, cellSize / 4 + 450, cellSize / 6 + 300);
        guideBuilder.addCircle(2, "MIDDLE", "SMALL", cellSize / 4 + 450, cellSize / 6 + 300, cellSize / 4 + 450, cellSize / 2 + 300, true, cellSize / 4 + 450, cellSize / 6 + 300 + cellSize / 6);
        guideBuilder.addHorizontalLineLeft(2, "MIDDLE", cellSize / 2 + 300, cellSize / 4 + 450, 450 - cellSize / 2 + cellSize / 4 + cellSize / 20);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_12);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 12).apply();
    }

    /**
     * Stroke 1 for letters 11 to 13. With cellSize 150 the horizontal call starts and ends at x
     * 475 on y 450, and the arc runs from (475, 450) to (425, 600) centred on (450, 525).
     */
    public void buildArcGuide() {
        guideBuilder.addHorizontalLineRight(1, "PRIMARY", cellSize + 300, cellSize / 6 + 450, cellSize / 6 + 450);
        int startX = cellSize / 6 + 450;
        int startY = cellSize + 300;
        int endX = 450 - cellSize / 6;
        int endY = cellSize * 2 + 300;
        guideBuilder.addCircle(1, "PRIMARY", "SEMI", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
    }

    public void loadAlphabet13(String speed) {
        MainActivity.currentAlphabetIndex = 13;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_13);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildArcGuide();
        // With cellSize 150 the stroke sits at (475, 350); letter 16 uses the same point.
        addSecondaryStroke(2, cellSize / 6 + 450, cellSize / 2 + 300 - cellSize / 6, cellSize / 2 + 300 - cellSize / 6 + cellSize / 15);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_13);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 13).apply();
    }

    public void loadAlphabet14(String speed) {
        MainActivity.currentAlphabetIndex = 14;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;
        alphabetImage.setImageResource(R.mipmap.ic_alphabet_14);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);
        guideBuilder = new StrokeBuilder();
        // Stroke 1 only, from buildLoopGuide.
        buildLoopGuide();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_14);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 14).apply();
    }

    public void loadAlphabet15(String speed) {
        MainActivity.currentAlphabetIndex = 15;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_15);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildLoopGuide();

        // Same MIDDLE stroke 2 as letter 12, here over the loop guide.
        guideBuilder.addVerticalLineDown(2, "MIDDLE", 450, 300 - cellSize / 2 + cellSize / 3, cellSize / 2 + 300);
        guideBuilder.addDiagonalLineUpRight(2, "MIDDLE", 450, cellSize / 4 + 300, cellSize / 4 + 450, cellSize / 6 + 300);
        guideBuilder.addCircle(2, "MIDDLE", "SMALL", cellSize / 4 + 450, cellSize / 6 + 300, cellSize / 4 + 450, cellSize / 2 + 300, true, cellSize / 4 + 450, cellSize / 6 + 300 + cellSize / 6);
        guideBuilder.addHorizontalLineLeft(2, "MIDDLE", cellSize / 2 + 300, cellSize / 4 + 450, 450 - cellSize / 2 + cellSize / 4 + cellSize / 20);

        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_15);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 15).apply();
    }

    public void loadAlphabet16(String speed) {
        MainActivity.currentAlphabetIndex = 16;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_16);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildLoopGuide();
        addSecondaryStroke(2, cellSize / 6 + 450, cellSize / 2 + 300 - cellSize / 6, cellSize / 2 + 300 - cellSize / 6 + cellSize / 15);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_16);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 16).apply();
    }

    /**
     * Stroke 1 for letters 14 to 17. With cellSize 150: down x 475 from y 450 to 575, then a
     * diagonal to (380, 600).
     */
    public void buildLoopGuide() {
        guideBuilder.addVerticalLineDown(1, "PRIMARY", cellSize / 6 + 450, cellSize + 300, cellSize * 2 + 300 - cellSize / 6);
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", cellSize / 6 + 450, cellSize * 2 + 300 - cellSize / 6, 450 - cellSize / 3 - cellSize * 2 / 15, cellSize * 2 + 300);
    }

    public void loadAlphabet17(String speed) {
        MainActivity.currentAlphabetIndex = 17;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_17);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildLoopGuide();
        // With cellSize 150 the strokes sit at (450, 360), (500, 360) and (475, 315).
        addSecondaryStroke(2, 450, cellSize / 2 + 300 - 15, cellSize / 2 + 300 - 15 + cellSize / 15);
        addSecondaryStroke(3, cellSize / 3 + 450, cellSize / 2 + 300 - 15, cellSize / 2 + 300 - 15 + cellSize / 15);
        addSecondaryStroke(4, cellSize / 6 + 450, 315, cellSize / 15 + 315);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_17);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 17).apply();
    }

    /**
     * Shared by letters 28 and 29. With cellSize 150 stroke 1 runs down x 630 from y 420 to 555,
     * arcs to (585, 600), goes left along y 600 to x 240, arcs to (195, 555) and rises to y 495.
     * Stroke 2 is a diagonal from (870, 263) to (630, 420); its start beyond column 800 is why
     * evaluateDrawing scans these two letters to the right edge.
     */
    public void buildGuide28() {
        guideBuilder.addVerticalLineDown(1, "PRIMARY", cellSize + 450 + 30, cellSize / 2 + 300 + 45, cellSize * 2 + 300 - 45);
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", cellSize + 450 + 30, cellSize * 2 + 300 - 45, cellSize + 450 - 15, cellSize * 2 + 300, true, cellSize + 450 - 15, cellSize * 2 + 300 - 45);
        guideBuilder.addHorizontalLineLeft(1, "PRIMARY", cellSize * 2 + 300, cellSize + 450 - 15, 240);
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", 240, cellSize * 2 + 300, 195, cellSize * 2 + 300 - 45, true, 240, cellSize * 2 + 300 - 45);
        guideBuilder.addVerticalLineUp(1, "PRIMARY", 195, cellSize * 2 + 300 - 45, cellSize + 300 + 45);
        guideBuilder.addDiagonalLineUpLeft(2, "PRIMARY", 870, 300 - cellSize / 4, cellSize + 450 + 30, cellSize / 2 + 300 + 45);
    }

    public void loadAlphabet18(String speed) {
        MainActivity.currentAlphabetIndex = 18;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_18);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        // Stroke 1 only, from buildHookGuide.
        buildHookGuide();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_18);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 18).apply();
    }

    /**
     * Tail of stroke 1 for letters 18 to 21. With cellSize 150: a diagonal from (525, 413) to
     * (540, 550), another from (533, 550) to (534, 600), a BIG arc from (530, 600) to (230, 600)
     * centred on (380, 600), then a diagonal to (265, 475).
     */
    public void buildSupplementGuide() {
        guideBuilder.addDiagonalLineDownRight(1, "PRIMARY", cellSize / 2 + 450, cellSize + 300 - cellSize / 4, cellSize / 2 + 450 + 15, cellSize * 2 + 300 - cellSize / 3);
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", cellSize / 2 + 450 + 15 - 7, cellSize * 2 + 300 - cellSize / 3, cellSize / 2 + 450 + 9, cellSize * 2 + 300);
        int startX = cellSize / 2 + 450 + cellSize / 30;
        int startY = cellSize * 2 + 300;
        int endX = 450 - cellSize * 2 + cellSize / 2 + cellSize / 30;
        int endY = cellSize * 2 + 300;
        guideBuilder.addCircle(1, "PRIMARY", "BIG", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", 450 - cellSize * 2 + cellSize / 2 + cellSize / 30, cellSize * 2 + 300, 450 - cellSize - cellSize / 6 - 15 + cellSize / 30, cellSize + 300 + cellSize / 6);
    }

    public void loadAlphabet19(String speed) {
        MainActivity.currentAlphabetIndex = 19;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_19);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildHookGuide();
        // With cellSize 150 the strokes sit at (575, 315), (625, 315) and (600, 263), the last
        // above the top ruled line.
        addSecondaryStroke(2, cellSize + 450 - cellSize / 6, 315, cellSize / 15 + 315);
        addSecondaryStroke(3, cellSize + 450 - cellSize / 6 + cellSize / 3, 315, cellSize / 15 + 315);
        addSecondaryStroke(4, cellSize + 450 - cellSize / 6 + cellSize / 6, 300 - cellSize / 4, 300 - cellSize / 4 + cellSize / 15);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_19);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 19).apply();
    }

    /**
     * Stroke 1 for letters 18 and 19. With cellSize 150: a diagonal from (692, 390) to (685, 425),
     * an arc from (682, 413) to (607, 413) centred on (644.5, 413), a second arc on to (525, 413)
     * centred on (566, 413), then buildSupplementGuide continues from (525, 413).
     */
    public void buildHookGuide() {
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", cellSize + 450 + cellSize / 2 + cellSize / 20 + 10, cellSize / 2 + 300 + 15, cellSize + 450 + cellSize / 2 + cellSize / 15, cellSize + 300 - cellSize / 6);
        int startX = cellSize + 450 + cellSize / 2 + cellSize / 20;
        int startY = cellSize + 300 - cellSize / 4;
        int endX = cellSize + 450 + cellSize / 20;
        int endY = cellSize + 300 - cellSize / 4;
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
        startX = cellSize + 450 + cellSize / 20;
        startY = cellSize + 300 - cellSize / 4;
        endX = cellSize / 2 + 450 + cellSize / 20 - cellSize / 20;
        endY = cellSize + 300 - cellSize / 4;
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
        buildSupplementGuide();
    }

    public void loadAlphabet20(String speed) {
        MainActivity.currentAlphabetIndex = 20;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_20);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        // Stroke 1 only, from buildTailGuide.
        buildTailGuide();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_20);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 20).apply();
    }

    /**
     * Stroke 1 for letters 20 and 21. With cellSize 150: a diagonal from (575, 435) to (640, 343),
     * an arc from (640, 350) to (715, 350), a diagonal to (705, 395), an arc from (705, 385) to
     * (660, 430) centred on (660, 385), diagonals from (650, 435) to (575, 435) and on to (525,
     * 413), then buildSupplementGuide from (525, 413).
     */
    public void buildTailGuide() {
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", cellSize + 450 - cellSize / 6, cellSize + 300 - 15, cellSize + 450 + cellSize / 3 - cellSize / 6 + 15, cellSize / 3 + 300 - 7);
        int startX = cellSize + 450 + cellSize / 3 - cellSize / 6 + 15;
        int startY = cellSize / 3 + 300;
        int endX = cellSize + 450 + cellSize - cellSize / 6 - cellSize / 6 + 15;
        int endY = cellSize / 3 + 300;
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", cellSize + 450 + cellSize - cellSize / 6 - cellSize / 6 + 15, cellSize / 3 + 300, 705, cellSize + 300 - cellSize / 6 - 30);
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", 705, cellSize + 300 - cellSize / 6 - 45 + 5, 660, cellSize + 300 - cellSize / 6 + 5, true, 660, cellSize + 300 - cellSize / 6 - 45 + 5);
        guideBuilder.addDiagonalLineDownLeft(1, "PRIMARY", cellSize + 450 + cellSize / 2 - cellSize / 6, cellSize + 300 - 15, cellSize + 450 - cellSize / 6, cellSize + 300 - 15);
        guideBuilder.addDiagonalLineDownLeft(1, "PRIMARY", cellSize + 450 - cellSize / 6, cellSize + 300 - 15, cellSize / 2 + 450, cellSize + 300 - cellSize / 4);
        buildSupplementGuide();
    }

    public void loadAlphabet21(String speed) {
        MainActivity.currentAlphabetIndex = 21;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_21);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildTailGuide();
        // With cellSize 150 the stroke sits at (600, 275), above the top ruled line.
        addSecondaryStroke(2, cellSize + 450 - cellSize / 6 + cellSize / 6, 300 - cellSize / 6, 300 - cellSize / 6 + cellSize / 15);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_21);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 21).apply();
    }

    public void loadAlphabet22(String speed) {
        MainActivity.currentAlphabetIndex = 22;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_22);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        // Stroke 1 only, from buildRoundGuide.
        buildRoundGuide();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_22);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 22).apply();
    }

    public void loadAlphabet23(String speed) {
        MainActivity.currentAlphabetIndex = 23;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_23);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildRoundGuide();
        // With cellSize 150 the stroke sits at (525, 375).
        addSecondaryStroke(2, cellSize / 2 + 450, cellSize / 2 + 300, cellSize / 2 + 300 + cellSize / 15);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_23);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 23).apply();
    }

    public void loadAlphabet24(String speed) {
        MainActivity.currentAlphabetIndex = 24;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_24);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        // Stroke 1 only, from buildDotGuide.
        buildDotGuide();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_24);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 24).apply();
    }

    public void loadAlphabet25(String speed) {
        MainActivity.currentAlphabetIndex = 25;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_25);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildDotGuide();
        // With cellSize 150 the stroke sits at (375, 307).
        addSecondaryStroke(2, 450 - cellSize / 2, 307, cellSize / 15 + 307);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_25);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 25).apply();
    }

    /**
     * Stroke 1 for letters 24 and 25; buildGuide36 starts with the same first two segments. With
     * cellSize 150: a diagonal from (413, 350) to (388, 377) and an arc to (425, 438) centred on
     * (406.5, 407.5); the remaining four calls repeat the last four of buildCurveGuide.
     */
    public void buildDotGuide() {
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", 450 - cellSize / 4, cellSize / 2 + 300 - cellSize / 6, 450 - cellSize / 4 - cellSize / 6, cellSize / 4 + 300 + cellSize / 6 + 15);
        int startX = 450 - cellSize / 4 - cellSize / 6;
        int startY = cellSize / 4 + 300 + cellSize / 6 + 15;
        int endX = 450 - cellSize / 6;
        int endY = cellSize + 300 - cellSize / 4 + cellSize / 6;
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", startX, startY, endX, endY, false, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addDiagonalLineDownRight(1, "PRIMARY", cellSize / 2 + 450, cellSize / 2 + 300, 450 - cellSize / 2, cellSize + 300 + cellSize / 4);
        startX = 450 - cellSize / 2;
        startY = cellSize + 300 + cellSize / 4;
        endX = cellSize / 2 + 450;
        endY = cellSize * 3 + 300 - cellSize / 6;
        guideBuilder.addCircle(1, "PRIMARY", "MEDIUM", startX, startY, endX, endY, false, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", cellSize / 2 + 450, cellSize * 3 + 300 - cellSize / 6, cellSize / 2 + 450 + cellSize / 3, cellSize * 2 + 300 + cellSize / 2);
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", cellSize / 2 + 450 + cellSize / 3, cellSize * 2 + 300 + cellSize / 2, cellSize + 450 + cellSize / 6, cellSize * 2 + 300);
    }

    public void loadAlphabet26(String speed) {
        MainActivity.currentAlphabetIndex = 26;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_26);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildGuide26();
        // With cellSize 150 the stroke sits at (615, 362).
        addSecondaryStroke(2, 690 - cellSize / 3 - cellSize / 6, cellSize / 4 + 300 + cellSize / 6, cellSize / 4 + 300 + cellSize / 6 + cellSize / 15);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_26);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 26).apply();
    }

    /**
     * Stroke 1 for letter 26. With cellSize 150: an arc from (665, 512) to (615, 512), up x 615 to
     * y 465, an arc from (622, 465) to (672, 465), down x 672 to y 525, a MEDIUM arc to (597, 600)
     * centred on (597, 525), left along y 600 to x 225, and the same closing arc and rise as
     * buildGuide28.
     */
    public void buildGuide26() {
        int startX = 690 - cellSize / 6;
        int startY = cellSize + 300 + cellSize / 4 + cellSize / 6;
        int endX = 690 - cellSize / 3 - cellSize / 6;
        int endY = cellSize + 300 + cellSize / 4 + cellSize / 6;
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addVerticalLineUp(1, "PRIMARY", 690 - cellSize / 3 - cellSize / 6, cellSize + 300 + cellSize / 4 + cellSize / 6, cellSize + 300 - cellSize / 6 + 15 + cellSize / 6);
        startX = 690 - cellSize / 3 + 7 - cellSize / 6;
        startY = cellSize + 300 - cellSize / 15 + cellSize / 6;
        endX = 697 - cellSize / 6;
        endY = cellSize + 300 - cellSize / 15 + cellSize / 6;
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addVerticalLineDown(1, "PRIMARY", 697 - cellSize / 6, cellSize + 300 - cellSize / 15 + cellSize / 6, cellSize + 300 + cellSize / 3 + cellSize / 6);
        guideBuilder.addCircle(1, "PRIMARY", "MEDIUM", 697 - cellSize / 6, cellSize + 300 + cellSize / 3 + cellSize / 6, 697 - cellSize / 6 - cellSize / 2, cellSize + 300 + cellSize / 3 + cellSize / 6 + cellSize / 2, true, 697 - cellSize / 6 - cellSize / 2, cellSize + 300 + cellSize / 3 + cellSize / 6);
        guideBuilder.addHorizontalLineLeft(1, "PRIMARY", cellSize * 2 + 300, 697 - cellSize / 6 - cellSize / 2, 225);
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", 240, cellSize * 2 + 300, 195, cellSize * 2 + 300 - 45, true, 240, cellSize * 2 + 300 - 45);
        guideBuilder.addVerticalLineUp(1, "PRIMARY", 195, cellSize * 2 + 300 - 45, cellSize + 300 + 45);
    }

    /**
     * Stroke 1 for letter 27. With cellSize 150: an arc from (517, 427) to (467, 427), up x 467 to
     * y 380, an arc from (474, 380) to (524, 380), down x 524 to y 440, diagonals to (533, 550)
     * and (523, 600), a BIG arc from (520, 600) to (220, 600) centred on (370, 600), then a
     * diagonal to (255, 475).
     */
    public void buildGuide27() {
        int startX = cellSize / 4 + 450 + 30;
        int startY = cellSize + 300 + cellSize / 4 - cellSize / 2 + 15;
        int endX = cellSize / 4 + 450 + 30 - cellSize / 3;
        int endY = cellSize + 300 + cellSize / 4 - cellSize / 2 + 15;
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addVerticalLineUp(1, "PRIMARY", cellSize / 4 + 450 + 30 - cellSize / 3, cellSize + 300 + cellSize / 4 - cellSize / 2 + 15, cellSize + 300 - cellSize / 6 + 30 - cellSize / 2);
        startX = cellSize / 4 + 450 + 30 - cellSize / 3 + 7;
        startY = cellSize + 300 - cellSize / 15 - cellSize / 2 + 15;
        endX = cellSize / 4 + 450 + 30 + 7;
        endY = cellSize + 300 - cellSize / 15 - cellSize / 2 + 15;
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addVerticalLineDown(1, "PRIMARY", cellSize / 4 + 450 + 30 + 7, cellSize + 300 - cellSize / 15 - cellSize / 2 + 15, cellSize + 300 + cellSize / 3 - cellSize / 2 + 15);
        guideBuilder.addDiagonalLineDownRight(1, "PRIMARY", cellSize / 4 + 450 + 30 + 7, cellSize + 300 + cellSize / 3 - cellSize / 2 + 15, cellSize / 2 + 450 + cellSize / 10 - 7, cellSize + 300 + cellSize / 2 + cellSize / 6);
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", cellSize / 2 + 450 + cellSize / 10 - 7, cellSize + 300 + cellSize / 2 + cellSize / 6, cellSize / 2 + 450 + cellSize / 30 - 7, cellSize * 2 + 300);

        startX = cellSize / 2 + 450 - 5;
        startY = cellSize * 2 + 300;
        endX = 450 - cellSize * 2 + cellSize / 2 - 5;
        endY = cellSize * 2 + 300;
        guideBuilder.addCircle(1, "PRIMARY", "BIG", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", 450 - cellSize * 2 + cellSize / 2 - 5, cellSize * 2 + 300, 450 - cellSize - cellSize / 6 - 15 - 5, cellSize + 300 + cellSize / 6);
    }

    public void loadAlphabet27(String speed) {
        MainActivity.currentAlphabetIndex = 27;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_27);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildGuide27();
        // With cellSize 150 the two strokes sit at (462, 285) and (512, 285), above the top ruled
        // line.
        addSecondaryStroke(2, cellSize / 4 + 450 - cellSize / 6, 285, cellSize / 15 + 285);
        addSecondaryStroke(3, cellSize / 4 + 450 + cellSize / 6, 285, cellSize / 15 + 285);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_27);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 27).apply();
    }

    public void loadAlphabet28(String speed) {
        MainActivity.currentAlphabetIndex = 28;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_28);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        // Strokes 1 and 2 only, from buildGuide28.
        buildGuide28();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_28);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 28).apply();
    }

    public void loadAlphabet29(String speed) {
        MainActivity.currentAlphabetIndex = 29;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_29);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildGuide28();
        // Adds stroke 3, a diagonal that with cellSize 150 runs from (825, 225) to (645, 337).
        guideBuilder.addDiagonalLineUpLeft(3, "PRIMARY", 900 - cellSize / 2, 300 - cellSize / 2, cellSize + 450 + 45, cellSize / 4 + 300);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_29);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 29).apply();
    }

    public void loadAlphabet30(String speed) {
        MainActivity.currentAlphabetIndex = 30;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_30);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildGuide30();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_30);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 30).apply();
    }

    /**
     * Stroke 1 for letter 30. With cellSize 150: down x 525 from y 315 to 615, a MEDIUM arc to
     * (270, 615) centred on (397.5, 615), then a diagonal to (295, 525).
     */
    public void buildGuide30() {
        guideBuilder.addVerticalLineDown(1, "PRIMARY", cellSize / 2 + 450, 315, cellSize * 2 + 300 + 15);
        int startX = cellSize / 2 + 450;
        int startY = cellSize * 2 + 300 + 15;
        int endX = 450 - cellSize - 30;
        int endY = cellSize * 2 + 300 + 15;
        guideBuilder.addCircle(1, "PRIMARY", "MEDIUM", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", 450 - cellSize - 30, cellSize * 2 + 300 + 15, 450 - cellSize - 15 + cellSize / 6 - 15, cellSize + 300 + cellSize / 2);
    }

    public void loadAlphabet31(String speed) {
        MainActivity.currentAlphabetIndex = 31;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_31);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildGuide31();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_31);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 31).apply();
    }

    /**
     * Stroke 1 for letter 31. With cellSize 150: diagonals from (500, 344) to (537, 300) and on to
     * (600, 344), left along y 352 to x 505, a MEDIUM arc to (430, 427) centred on (505, 427),
     * then down x 430 to the y 750 line.
     */
    public void buildGuide31() {
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", cellSize / 3 + 450, cellSize / 4 + 307, cellSize / 3 + 450 + cellSize / 4, 300);
        guideBuilder.addDiagonalLineDownRight(1, "PRIMARY", cellSize / 3 + 450 + cellSize / 4, 300, cellSize + 450, cellSize / 4 + 307);
        guideBuilder.addHorizontalLineLeft(1, "PRIMARY", cellSize / 4 + 315, cellSize + 450, cellSize / 6 + 450 + 30);
        guideBuilder.addCircle(1, "PRIMARY", "MEDIUM", cellSize / 6 + 450 + 30, cellSize / 4 + 315, cellSize / 6 + 450 + 30 - cellSize / 2, cellSize / 2 + 315 + cellSize / 4, false, cellSize / 6 + 450 + 30, cellSize / 2 + 315 + cellSize / 4);
        guideBuilder.addVerticalLineDown(1, "PRIMARY", cellSize / 6 + 450 + 30 - cellSize / 2, cellSize / 2 + 315 + cellSize / 4, cellSize * 3 + 300);
    }

    public void loadAlphabet32(String speed) {
        MainActivity.currentAlphabetIndex = 32;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_32);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildGuide32();
        // The stroke sits at (465, 525) with cellSize 150.
        addSecondaryStroke(2, 465, cellSize + 300 + cellSize / 2, cellSize + 300 + cellSize / 2 + cellSize / 15);
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_32);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 32).apply();
    }

    /**
     * Stroke 1 for letter 32. With cellSize 150: a diagonal from (600, 413) to (615, 525), another
     * from (615, 505) to (598, 600), a BIG arc from (600, 600) to (300, 600) centred on (450,
     * 600), then a diagonal to (335, 475).
     */
    public void buildGuide32() {
        guideBuilder.addDiagonalLineDownRight(1, "PRIMARY", cellSize + 450, cellSize + 300 - cellSize / 4, cellSize / 10 + (cellSize + 450), cellSize + 300 + cellSize / 2);
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", cellSize + 450 + cellSize / 10, cellSize + 300 + cellSize / 2 - 15 - 5, cellSize + 450 + cellSize / 30 - 7, cellSize * 2 + 300);
        int startX = cellSize + 450;
        int startY = cellSize * 2 + 300;
        int endX = 450 - cellSize;
        int endY = cellSize * 2 + 300;
        guideBuilder.addCircle(1, "PRIMARY", "BIG", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", 450 - cellSize, cellSize * 2 + 300, 450 - cellSize + cellSize / 3 - 15, cellSize + 300 + cellSize / 6);
    }

    public void loadAlphabet33(String speed) {
        MainActivity.currentAlphabetIndex = 33;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_33);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildGuide33();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_33);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 33).apply();
    }

    /**
     * Stroke 1 for letter 33. With cellSize 150: an arc from (465, 500) to (415, 500), up x 415 to
     * y 443, an arc from (422, 450) to (472, 450), down x 472 to y 525, then diagonals to (450,
     * 585) and (390, 600).
     */
    public void buildGuide33() {
        int startY = cellSize + 300 + cellSize / 3;
        int endX = 465 - cellSize / 3;
        int endY = cellSize + 300 + cellSize / 3;
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", 465, startY, endX, endY, true, (endX + 465) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addVerticalLineUp(1, "PRIMARY", 465 - cellSize / 3, cellSize + 300 + cellSize / 3, cellSize + 300 - 7);
        int startX = 465 - cellSize / 3 + 7;
        startY = cellSize + 300;
        endY = cellSize + 300;
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", startX, startY, 472, endY, true, (startX + 472) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addVerticalLineDown(1, "PRIMARY", 472, cellSize + 300, cellSize + 300 + cellSize / 2);
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", 472, cellSize + 300 + cellSize / 2, 450, cellSize * 2 + 300 - 15);
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", 450, cellSize * 2 + 300 - 15, 390, cellSize * 2 + 300);
    }

    public void loadAlphabet34(String speed) {
        MainActivity.currentAlphabetIndex = 34;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_34);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildGuide34();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_34);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 34).apply();
    }

    /**
     * Stroke 1 for letter 34. With cellSize 150: diagonals from (430, 450) to (515, 500) and on to
     * (500, 565), a SEMI arc from (505, 550) to (400, 550) centred on (452.5, 550), then a
     * diagonal to (437, 457).
     */
    public void buildGuide34() {
        guideBuilder.addDiagonalLineDownRight(1, "PRIMARY", 450 - cellSize / 3 + 30, cellSize + 300, cellSize / 3 + 450 + 15, cellSize + 300 + cellSize / 3);
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", cellSize / 3 + 450 + 15, cellSize + 300 + cellSize / 3, cellSize / 3 + 450, cellSize * 2 + 300 - cellSize / 3 + 15);
        int startX = cellSize / 3 + 450 + 5;
        int startY = cellSize * 2 + 300 - cellSize / 3;
        int endX = 450 - cellSize / 3;
        int endY = cellSize * 2 + 300 - cellSize / 3;
        guideBuilder.addCircle(1, "PRIMARY", "SEMI", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", 450 - cellSize / 3, cellSize * 2 + 300 - cellSize / 3, 450 - cellSize / 3 + 30 + 7, cellSize + 300 + 7);
    }

    public void loadAlphabet35(String speed) {
        MainActivity.currentAlphabetIndex = 35;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_35);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildGuide35();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_35);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 35).apply();
    }

    /**
     * Two strokes for letter 35. With cellSize 150, stroke 1 runs by diagonals from (525, 487) to
     * (412, 600) and on to (350, 625). Stroke 2 goes from (375, 630) to (450, 450), arcs to (525,
     * 487) and then (600, 524), and runs by diagonals to (525, 585) and (398, 615).
     */
    public void buildGuide35() {
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", cellSize / 2 + 450, cellSize / 4 + (cellSize + 300), cellSize / 4 + (450 - cellSize / 2), cellSize * 2 + 300);
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", 450 - cellSize / 2 + cellSize / 4, cellSize * 2 + 300, 450 - cellSize / 2 - cellSize / 6, cellSize * 2 + 300 + cellSize / 6);
        guideBuilder.addDiagonalLineUpRight(2, "PRIMARY", 450 - cellSize / 2, cellSize * 2 + 300 + 30, 450, cellSize + 300);
        int startY = cellSize + 300;
        int endX = cellSize / 2 + 450;
        int endY = cellSize + 300 + cellSize / 4;
        guideBuilder.addCircle(2, "PRIMARY", "SMALL", 450, startY, endX, endY, true, (endX + 450) / 2.0, (startY + endY) / 2.0);
        int startX = cellSize / 2 + 450;
        startY = cellSize + 300 + cellSize / 4;
        endX = cellSize + 450;
        endY = cellSize + 300 + cellSize / 4 + cellSize / 4;
        guideBuilder.addCircle(2, "PRIMARY", "SMALL", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addDiagonalLineUpLeft(2, "PRIMARY", cellSize + 450, cellSize + 300 + cellSize / 4 + cellSize / 4, cellSize / 2 + 450, cellSize * 2 + 300 - 15);
        guideBuilder.addDiagonalLineUpLeft(2, "PRIMARY", cellSize / 2 + 450, cellSize * 2 + 300 - 15, 450 - cellSize / 4 - 15, cellSize * 2 + 300 + 15);
    }

    public void loadAlphabet36(String speed) {
        MainActivity.currentAlphabetIndex = 36;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_36);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildGuide36();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_36);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 36).apply();
    }

    /**
     * Stroke 1 for letter 36: the first two segments of buildDotGuide, then with cellSize 150 a
     * diagonal from (525, 375) to (338, 512).
     */
    public void buildGuide36() {
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", 450 - cellSize / 4, cellSize / 2 + 300 - cellSize / 6, 450 - cellSize / 4 - cellSize / 6, cellSize / 4 + 300 + cellSize / 6 + 15);
        int startX = 450 - cellSize / 4 - cellSize / 6;
        int startY = cellSize / 4 + 300 + cellSize / 6 + 15;
        int endX = 450 - cellSize / 6;
        int endY = cellSize + 300 - cellSize / 4 + cellSize / 6;
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", startX, startY, endX, endY, false, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addDiagonalLineDownRight(1, "PRIMARY", cellSize / 2 + 450, cellSize / 2 + 300, 450 - cellSize / 2 - cellSize / 4, cellSize + 300 + cellSize / 4 + cellSize / 6);
    }

    public void loadAlphabet37(String speed) {
        MainActivity.currentAlphabetIndex = 37;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_37);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildGuide37();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_37);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 37).apply();
    }

    /**
     * Stroke 1 for letter 37. With cellSize 150: a diagonal from (625, 460) to (600, 450), another
     * from (607, 443) to (525, 525), an arc from (540, 525) to (540, 600), a diagonal to (560,
     * 622), a MEDIUM arc from (575, 622) to (325, 622) centred on (450, 622), then a diagonal to
     * (353, 535).
     */
    public void buildGuide37() {
        guideBuilder.addDiagonalLineDownLeft(1, "PRIMARY", cellSize / 6 + (cellSize + 450), cellSize + 300 + cellSize / 6 - 15, cellSize + 450, cellSize + 300);
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", cellSize + 450 + 7, cellSize + 300 - 7, cellSize / 2 + 450, cellSize * 2 + 300 - cellSize / 2);
        int startX = cellSize / 2 + 450 + 15;
        int startY = cellSize * 2 + 300 - cellSize / 2;
        int endX = cellSize / 2 + 450 + 15;
        int endY = cellSize * 2 + 300;
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", startX, startY, endX, endY, false, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addDiagonalLineDownRight(1, "PRIMARY", cellSize / 2 + 450 + 15, cellSize * 2 + 300, cellSize + 450 - cellSize / 6 - 15, cellSize * 2 + 300 + cellSize / 4 - 15);
        startX = cellSize + 450 - cellSize / 6;
        startY = cellSize * 2 + 300 + cellSize / 4 - 15;
        endX = 450 - cellSize + cellSize / 6;
        endY = cellSize * 2 + 300 + cellSize / 4 - 15;
        guideBuilder.addCircle(1, "PRIMARY", "MEDIUM", startX, startY, endX, endY, true, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", 450 - cellSize + cellSize / 6, cellSize * 2 + 300 + cellSize / 4 - 15, 450 - cellSize + cellSize / 2 - 15 - 7, cellSize * 2 + 300 - cellSize / 3 - 15);
    }

    public void loadAlphabet38(String speed) {
        MainActivity.currentAlphabetIndex = 38;
        previousAlphabetIndex = MainActivity.currentAlphabetIndex - 1;
        // nextAlphabetIndex becomes 39, which no loader handles; the next button stays hidden on
        // this letter.
        nextAlphabetIndex = MainActivity.currentAlphabetIndex + 1;

        alphabetImage.setImageResource(R.mipmap.ic_alphabet_38);
        drawBackground(liningStyle);
        drawScoreBar(MainActivity.currentAlphabetIndex, 0);

        guideBuilder = new StrokeBuilder();
        buildGuide38();
        animateAlphabet(speed);
        if (speed.contains("SLOW")) {
            drawGuideBitmap();
            playSound(R.raw.a_38);
        }
        MainActivity.prefs.edit().putInt("savedAlphabetIndex", 38).apply();
    }

    /**
     * Stroke 1 for letter 38. With cellSize 150: diagonals from (375, 450) to (360, 475) and on to
     * (225, 525), an arc to (225, 600), right along y 600 to x 525, then a diagonal to (650, 585).
     */
    public void buildGuide38() {
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", 450 - cellSize / 2, cellSize + 300, 450 - cellSize / 2 - 15, cellSize + 300 + cellSize / 6);
        guideBuilder.addDiagonalLineUpLeft(1, "PRIMARY", 450 - cellSize / 2 - 15, cellSize + 300 + cellSize / 6, 450 - cellSize - cellSize / 2, cellSize * 2 + 300 - cellSize / 2);
        int startX = 450 - cellSize - cellSize / 2;
        int startY = cellSize * 2 + 300 - cellSize / 2;
        int endX = 450 - cellSize - cellSize / 2;
        int endY = cellSize * 2 + 300;
        guideBuilder.addCircle(1, "PRIMARY", "SMALL", startX, startY, endX, endY, false, (startX + endX) / 2.0, (startY + endY) / 2.0);
        guideBuilder.addHorizontalLineRight(1, "PRIMARY", cellSize * 2 + 300, 450 - cellSize - cellSize / 2, cellSize / 2 + 450);
        guideBuilder.addDiagonalLineUpRight(1, "PRIMARY", cellSize / 2 + 450, cellSize * 2 + 300, cellSize + 450 + cellSize / 3, cellSize * 2 + 300 - 15);
    }

    /**
     * Requests an interstitial; the callback stores it in the static MainActivity.interstitialAd
     * on success and clears that on failure, so showInterstitial and onResume can test the field
     * for a ready ad.
     */
    public void loadInterstitial() {
        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                MainActivity.interstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                MainActivity.interstitialAd = null;
            }
        });
    }

    /**
     * Reads the banner-click timestamps of every screen; this screen writes its own in onAdClosed.
     * A new banner is requested only when this screen's was stored more than 300000 ms (5 min) ago
     * and every other more than 180000 ms (3 min) ago, and it is made visible only past 420000 ms
     * and 240000 ms. Worked: 6 minutes after a practice close a banner is requested but stays
     * hidden. A key never written reads 0 and passes.
     */
    public void loadBannerAd() {
        // Starts hidden; only the second test below can show it.
        bannerAd.setVisibility(View.INVISIBLE);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        long currentTime = new Date().getTime();
        long homeBannerClickedElapsedTime = currentTime - (MainActivity.prefs.getLong("lastHomeBannerClickedTimeStamp", 0));
        long listBannerClickedElapsedTime = currentTime - (MainActivity.prefs.getLong("lastListBannerClickedTimeStamp", 0));
        long practiceBannerClickedElapsedTime = currentTime - (MainActivity.prefs.getLong("lastPracticeBannerClickedTimeStamp", 0));
        long wordsBannerClickedElapsedTime = currentTime - (MainActivity.prefs.getLong("lastWordsBannerClickedTimeStamp", 0));
        long aboutBannerClickedElapsedTime = currentTime - (MainActivity.prefs.getLong("lastAboutBannerClickedTimeStamp", 0));
        long quizMenuBannerClickedElapsedTime = currentTime - (MainActivity.prefs.getLong("lastQuizMenuBannerClickedTimeStamp", 0));
        long quizBannerClickedElapsedTime = currentTime - (MainActivity.prefs.getLong("lastQuizBannerClickedTimeStamp", 0));

        //Load a new banner only if no banner was clicked recently
        if (practiceBannerClickedElapsedTime > 300000 && homeBannerClickedElapsedTime > 180000 &&
                listBannerClickedElapsedTime > 180000 && wordsBannerClickedElapsedTime > 180000 && aboutBannerClickedElapsedTime > 180000 && quizBannerClickedElapsedTime > 180000 && quizMenuBannerClickedElapsedTime > 180000)
            bannerAd.loadAd(bannerRequest);

        //Show the banner only after a longer pause since the last banner click
        if (practiceBannerClickedElapsedTime > 420000 && homeBannerClickedElapsedTime > 240000 &&
                listBannerClickedElapsedTime > 240000 && wordsBannerClickedElapsedTime > 240000 && aboutBannerClickedElapsedTime > 240000 && quizBannerClickedElapsedTime > 240000 && quizMenuBannerClickedElapsedTime > 240000)
            bannerAd.setVisibility(View.VISIBLE);

        bannerAd.setAdListener(new AdListener() {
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
                // The closing time is stored as this screen's click time, which restarts the 5 and
                // 7 minute waits above.
                long lastPracticeBannerClickedTimeStamp = new Date().getTime();
                MainActivity.prefs.edit().putLong("lastPracticeBannerClickedTimeStamp", lastPracticeBannerClickedTimeStamp).apply();
                bannerAd.destroy();
            }
        });
        // Cleared so a later successful reveal in the same resume does not request another banner.
        adPending = false;
    }

    public void showWordsDialog(int alphabetIndex) {
        WordPracticeDialog.newInstance(alphabetIndex).show(getParentFragmentManager(), "fragment_words_in_practice");
    }

    /**
     * A clip that is still playing is stopped, so two clips never overlap, and the old player is
     * released.
     */
    public void playSound(int resource) {
        // MediaPlayer.create returns a player already prepared, so start can follow at once.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(getContext(), resource);
        mediaPlayer.start();
    }

    /**
     * Erases the last stroke when it is stroke 2 or later, otherwise clears the pad. Worked: with
     * strokes 1, 2 and 3 drawn, stroke 3 goes and the rest is replayed and scored again; with only
     * stroke 1 the whole pad is cleared and the stroke count starts again at 0.
     */
    public void undoStroke() {
        int currentStroke = 0;
        // Fewer than two recorded points leaves currentStroke at 0 and takes the clear-all branch.
        if (strokePoints.size() > 1) {
            currentStroke = strokePoints.get(strokePoints.size() - 1).getStroke();
        }
        if (currentStroke > 1) {

            Paint reDrawPaint = new Paint();
            reDrawPaint.setColor(brushColor);
            reDrawPaint.setStrokeWidth(20);

            ArrayList<LetterMetrics> tempPoints = new ArrayList<>();
            for (LetterMetrics point : strokePoints) {
                if (point.getStroke() != currentStroke) {
                    tempPoints.add(point);
                }
            }
            // The fast reload replaces both canvases with blank ones and redraws the guide dots,
            // so the replay below starts on a clean pad. The touch listener, and with it its
            // running stroke count, stays installed, so a stroke drawn after erasing stroke 3 is
            // numbered 4.
            showAlphabet(MainActivity.currentAlphabetIndex, "FAST");

            // Replays with the finger's pen; consecutive points join only within one stroke, as
            // they were drawn.
            for (int i = 0; i < tempPoints.size() - 1; i++) {
                if (tempPoints.get(i).getStroke() == tempPoints.get(i + 1).getStroke()) {

                    drawingCanvas.drawCircle(tempPoints.get(i).getX(), tempPoints.get(i).getY(), 10.0f, reDrawPaint);
                    referenceCanvas.drawCircle(tempPoints.get(i).getX(), tempPoints.get(i).getY(), 10.0f, reDrawPaint);

                    drawingCanvas.drawLine(tempPoints.get(i).getX(), tempPoints.get(i).getY(), tempPoints.get(i + 1).getX(), tempPoints.get(i + 1).getY(), reDrawPaint);
                    referenceCanvas.drawLine(tempPoints.get(i).getX(), tempPoints.get(i).getY(), tempPoints.get(i + 1).getX(), tempPoints.get(i + 1).getY(), reDrawPaint);

                    drawingCanvas.drawCircle(tempPoints.get(i + 1).getX(), tempPoints.get(i + 1).getY(), 10.0f, reDrawPaint);
                    referenceCanvas.drawCircle(tempPoints.get(i + 1).getX(), tempPoints.get(i + 1).getY(), 10.0f, reDrawPaint);
                }
            }
            // Scores what remains, so the bar matches the pad after the erase.
            evaluateDrawing(guideBitmap, referenceBitmap);
            // The kept points become the list the next erase works on, so repeated erases remove
            // strokes from the last backwards.
            strokePoints = new ArrayList<>();
            strokePoints.addAll(tempPoints);
        } else {
            // A new listener resets the stroke count to 0 and empties strokePoints; the fast
            // reload then blanks the pad.
            setupDrawingTouch();
            showAlphabet(MainActivity.currentAlphabetIndex, "FAST");
        }
    }

    /**
     * Installs the finger handler with its own stroke counter from 0 and a new empty strokePoints
     * list. It is called after each reveal that opens practice, after pad, brush and lining
     * changes, and when an erase clears the pad.
     */
    public void setupDrawingTouch() {

        strokePoints = new ArrayList<>();
        // Same pen as drawGuideBitmap, width 20 with dots of radius 10, so ink and guide pixels
        // can match one for one. The colour is read once here, which is why setBrushColor installs
        // a new listener.
        Paint paint = new Paint();
        paint.setColor(brushColor);
        paint.setStrokeWidth(20);

        notepadView.setOnTouchListener(new View.OnTouchListener() {
            int strokeCount = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch event hides the buttons; they come back when a scoring run draws its
                // result.
                hideControls();

                //Block for accommodating different notepad heights
                int h = notepadView.getMeasuredHeight();
                // The mapping treats the pad as a 900x900 square centred in the view. On a tall
                // view the vertical margin (h - w) / 2 goes into offsetY. On a wide view the
                // horizontal margin (w - h) / 2 goes into offsetX. Touch x is therefore shifted by
                // offsetX and touch y by offsetY.
                int w = notepadView.getMeasuredWidth();
                offsetY = 0;
                offsetX = 0;
                scale = 1;
                // A square view keeps both offsets at 0.
                if (h > w) {
                    offsetY = (h - w) / 2f;
                    // From here h is the side of the square, the shorter measure; on a wide view h
                    // already is.
                    h = w;
                } else if (h < w) {
                    offsetX = (w - h) / 2f;
                }
                // scale maps the square's side to 900. Worked: a 1080 x 1440 view gives offsetY
                // 180, side 1080 and scale 0.833. A touch at (540, 720) then maps to (450, 450),
                // the pad centre.
                scale = 900d / h;
                // Subtracting offset × scale is the same as scaling (x − offset). Touches in the
                // margins map outside 0 to 900 and are still recorded.
                float touchCurrentX = (float) (event.getX() * scale - (offsetX * scale));
                float touchCurrentY = (float) (event.getY() * scale - (offsetY * scale));
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        // Each finger-down starts the next stroke number: 1, 2, 3 and so on.
                        strokeCount = strokeCount + 1;
                        lastX = touchCurrentX;
                        lastY = touchCurrentY;

                        LetterMetrics point = new LetterMetrics();
                        point.setStroke(strokeCount);
                        point.setX(touchCurrentX);
                        point.setY(touchCurrentY);
                        strokePoints.add(point);

                        // The dot goes to both canvases, so the scored copy matches what is shown.
                        drawingCanvas.drawCircle(touchCurrentX, touchCurrentY, 10.0f, paint);
                        referenceCanvas.drawCircle(touchCurrentX, touchCurrentY, 10.0f, paint);

                        break;

                    case MotionEvent.ACTION_MOVE:

                        drawingCanvas.drawCircle(lastX, lastY, 10.0f, paint);
                        drawingCanvas.drawLine(lastX, lastY, touchCurrentX, touchCurrentY, paint);
                        // Only moves and the lift refresh the view; a finger-down dot appears with
                        // the next move or the lift.
                        notepadView.setImageBitmap(drawingBitmap);

                        referenceCanvas.drawCircle(lastX, lastY, 10.0f, paint);
                        referenceCanvas.drawLine(lastX, lastY, touchCurrentX, touchCurrentY, paint);

                        point = new LetterMetrics();
                        point.setStroke(strokeCount);
                        point.setX(touchCurrentX);
                        point.setY(touchCurrentY);
                        strokePoints.add(point);

                        lastX = touchCurrentX;
                        lastY = touchCurrentY;

                        break;

                    case MotionEvent.ACTION_UP:

                        drawingCanvas.drawCircle(touchCurrentX, touchCurrentY, 10.0f, paint);
                        referenceCanvas.drawCircle(touchCurrentX, touchCurrentY, 10.0f, paint);

                        notepadView.setImageBitmap(drawingBitmap);

                        point = new LetterMetrics();
                        point.setStroke(strokeCount);
                        point.setX(touchCurrentX);
                        point.setY(touchCurrentY);
                        strokePoints.add(point);

                        // Each lift starts a scoring run; evaluateDrawing limits how many overlap.
                        evaluateDrawing(guideBitmap, referenceBitmap);
                        break;
                    // Other actions, such as a cancel, are not consumed and record no point.
                    default:
                        return false;
                }
                return true;
            }
        });
    }

    /**
     * Cycles GREY, YELLOW, RED, GREEN, PURPLE and back to GREY; each case sets the view
     * background, which shows through the transparent parts of the bitmaps, plus the button image,
     * the saved name and the next name. currentPadColor changes before the reload, so drawScoreBar
     * repaints the strip in the new colour. Any other name changes nothing here, but the fast
     * reload and the new touch listener still wipe the ink and the stroke list.
     */
    public void setPadColor(String colorName) {
        switch (colorName) {
            case "GREY":

                notepadView.setBackgroundColor(getResources().getColor(R.color.colorNotepadGrey));
                padColorButton.setImageResource(R.mipmap.ic_pad_grey);
                MainActivity.prefs.edit().putString("savedNotepadColor", "GREY").apply();
                currentPadColor = "GREY";
                nextPadColor = "YELLOW";
                break;
            case "YELLOW":

                notepadView.setBackgroundColor(getResources().getColor(R.color.colorNotepadYellow));
                padColorButton.setImageResource(R.mipmap.ic_pad_yellow);
                MainActivity.prefs.edit().putString("savedNotepadColor", "YELLOW").apply();
                currentPadColor = "YELLOW";
                nextPadColor = "RED";
                break;
            case "RED":
                notepadView.setBackgroundColor(getResources().getColor(R.color.colorNotepadRed));
                padColorButton.setImageResource(R.mipmap.ic_pad_red);
                MainActivity.prefs.edit().putString("savedNotepadColor", "RED").apply();
                currentPadColor = "RED";
                nextPadColor = "GREEN";
                break;
            case "GREEN":
                notepadView.setBackgroundColor(getResources().getColor(R.color.colorNotepadGreen));
                padColorButton.setImageResource(R.mipmap.ic_pad_green);
                MainActivity.prefs.edit().putString("savedNotepadColor", "GREEN").apply();
                currentPadColor = "GREEN";
                nextPadColor = "PURPLE";
                break;
            case "PURPLE":
                notepadView.setBackgroundColor(getResources().getColor(R.color.colorNotepadPurple));
                padColorButton.setImageResource(R.mipmap.ic_pad_purple);
                MainActivity.prefs.edit().putString("savedNotepadColor", "PURPLE").apply();
                currentPadColor = "PURPLE";
                nextPadColor = "GREY";
                break;
        }
        showAlphabet(MainActivity.currentAlphabetIndex, "FAST");
        setupDrawingTouch();
    }

    /**
     * Cycles BLACK, BLUE, ORANGE, RED, GREEN, PURPLE and back to BLACK. The fast reload redraws
     * the guide dots in the new colour and the new touch listener reads brushColor for its ink, so
     * the pad is wiped; guideBitmap keeps the colour of the last slow load. Any other name leaves
     * brushColor as it was.
     */
    public void setBrushColor(String colorName) {
        switch (colorName) {
            case "BLACK":
                brushColor = getResources().getColor(R.color.colorBrushBlack);
                brushButton.setImageResource(R.mipmap.ic_brush_black);
                MainActivity.prefs.edit().putString("savedBrushColor", "BLACK").apply();
                nextBrushColor = "BLUE";
                break;
            case "RED":
                brushColor = getResources().getColor(R.color.colorBrushRed);
                brushButton.setImageResource(R.mipmap.ic_brush_red);
                MainActivity.prefs.edit().putString("savedBrushColor", "RED").apply();
                nextBrushColor = "GREEN";
                break;
            case "GREEN":
                brushColor = getResources().getColor(R.color.colorBrushGreen);
                brushButton.setImageResource(R.mipmap.ic_brush_green);
                MainActivity.prefs.edit().putString("savedBrushColor", "GREEN").apply();
                nextBrushColor = "PURPLE";
                break;
            case "PURPLE":
                brushColor = getResources().getColor(R.color.colorBrushPurple);
                brushButton.setImageResource(R.mipmap.ic_brush_purple);
                MainActivity.prefs.edit().putString("savedBrushColor", "PURPLE").apply();
                nextBrushColor = "BLACK";
                break;
            case "ORANGE":
                brushColor = getResources().getColor(R.color.colorBrushOrange);
                brushButton.setImageResource(R.mipmap.ic_brush_orange);
                MainActivity.prefs.edit().putString("savedBrushColor", "ORANGE").apply();
                nextBrushColor = "RED";
                break;
            case "BLUE":
                brushColor = getResources().getColor(R.color.colorBrushBlue);
                brushButton.setImageResource(R.mipmap.ic_brush_blue);
                MainActivity.prefs.edit().putString("savedBrushColor", "BLUE").apply();
                nextBrushColor = "ORANGE";
                break;
        }
        showAlphabet(MainActivity.currentAlphabetIndex, "FAST");
        setupDrawingTouch();
    }

    /**
     * Wires each button to its action. Next and previous first apply the interstitial rule, 5
     * counted transitions and 20000 ms since the last one was dismissed; otherwise they load the
     * neighbour slowly and count one more transition. The neighbour indices come from the last
     * loader that ran.
     */
    public void setupButtons() {

        liningButton.setOnClickListener(v -> setLiningStyle(nextLiningStyle));

        padColorButton.setOnClickListener(v -> setPadColor(nextPadColor));

        eraseButton.setOnClickListener(v -> undoStroke());

        brushButton.setOnClickListener(v -> setBrushColor(nextBrushColor));

        nextButton.setOnClickListener(v -> {
            // Worked: with a saved count of 4 a press loads the next letter and stores 5; the
            // following press, if 20 s have passed since the last interstitial, goes to
            // showInterstitial instead.
            int alphabetsAndWordsTransitionCounter = MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", 0);
            long alphabetInterstitialElapsedTime = new Date().getTime() - (MainActivity.prefs.getLong("lastInterstitialTimeStamp", 0));
            if (alphabetsAndWordsTransitionCounter >= 5 && alphabetInterstitialElapsedTime >= 20000) {
                showInterstitial(nextAlphabetIndex);
            } else {
                showAlphabet(nextAlphabetIndex, "SLOW");
                MainActivity.prefs.edit().putInt("alphabetsAndWordsTransitionCount", alphabetsAndWordsTransitionCounter + 1).apply();
            }
        });

        // Replays the current letter slowly, which also fetches the status again and clears the
        // ink.
        redrawButton.setOnClickListener(v -> showAlphabet(MainActivity.currentAlphabetIndex, "SLOW"));

        previousButton.setOnClickListener(v -> {
            int alphabetsAndWordsTransitionCounter = MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", 0);
            long alphabetInterstitialElapsedTime = new Date().getTime() - (MainActivity.prefs.getLong("lastInterstitialTimeStamp", 0));
            if (alphabetsAndWordsTransitionCounter >= 5 && alphabetInterstitialElapsedTime >= 20000) {
                showInterstitial(previousAlphabetIndex);
            } else {
                showAlphabet(previousAlphabetIndex, "SLOW");
                MainActivity.prefs.edit().putInt("alphabetsAndWordsTransitionCount", alphabetsAndWordsTransitionCounter + 1).apply();
            }
        });

        wordsButton.setOnClickListener(v -> showWordsDialog(MainActivity.currentAlphabetIndex));
    }

    /**
     * Switches between 1, 2 and 4 ruled lines, cycling 1 to 2 to 4 to 1 through nextLiningStyle.
     * Any other value changes nothing but still saves the current style, reloads fast and resets
     * the touch listener, so the ink is cleared in every case.
     */
    public void setLiningStyle(int style) {
        switch (style) {
            case 1:
                liningButton.setImageResource(R.mipmap.ic_lining_single);
                liningStyle = 1;
                nextLiningStyle = 2;
                break;
            case 2:
                liningButton.setImageResource(R.mipmap.ic_lining_double);
                liningStyle = 2;
                nextLiningStyle = 4;
                break;
            case 4:
                liningButton.setImageResource(R.mipmap.ic_lining_quad);
                liningStyle = 4;
                nextLiningStyle = 1;
                break;
        }

        MainActivity.prefs.edit().putInt("savedNotepadLines", liningStyle).apply();

        showAlphabet(MainActivity.currentAlphabetIndex, "FAST");
        setupDrawingTouch();
    }

    /**
     * Shows a cached interstitial and loads nextAlphabet only when it is dismissed or fails to
     * show; with no cached ad the letter loads at once. The transition count is reset to 0 and the
     * timestamp saved only on dismissal, so after a failed show the ad is still due on the next
     * press.
     */
    public void showInterstitial(int nextAlphabet) {
        if (MainActivity.interstitialAd == null) {
            // A load started here finishes through its callback; until it does the field stays
            // null and the else branch below shows the letter directly.
            loadInterstitial();
        }
        if (MainActivity.interstitialAd != null) {
            MainActivity.interstitialAd.show(getActivity());
            MainActivity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    MainActivity.interstitialAd = null;
                    // The ad is used once, so the field is cleared before moving on.
                    showAlphabet(nextAlphabet, "SLOW");
                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("TAG", "The ad was shown.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("TAG", "The ad was dismissed.");
                    MainActivity.prefs.edit().putInt("alphabetsAndWordsTransitionCount", 0).apply();
                    long currentTimeInMillis = new Date().getTime();
                    MainActivity.prefs.edit().putLong("lastInterstitialTimeStamp", currentTimeInMillis).apply();
                    MainActivity.interstitialAd = null;
                    showAlphabet(nextAlphabet, "SLOW");
                }
            });
        } else {
            showAlphabet(nextAlphabet, "SLOW");
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Bumping the counter tells scoring threads and reveal timers of this screen that it is gone;
     * a scoring run whose captured value no longer matches draws nothing.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        MainActivity.sessionCounter = MainActivity.sessionCounter + 1;
    }

    /**
     * Marks a banner as due after the next reveal that opens practice, and preloads an
     * interstitial once the transition count passes 3 and 12000 ms have passed, lower than the 5
     * and 20000 ms needed to show one, so loading can start before an ad is due.
     */
    @Override
    public void onResume() {
        super.onResume();
        MainActivity.exitOnBackEnabled = false;
        MainActivity.quizInProgress = false;
        adPending = true;
        int alphabetsAndWordsTransitionCounter = MainActivity.prefs.getInt("alphabetsAndWordsTransitionCount", 0);
        long alphabetInterstitialElapsedTime = new Date().getTime() - (MainActivity.prefs.getLong("lastInterstitialTimeStamp", 0));
        if (MainActivity.interstitialAd == null && alphabetsAndWordsTransitionCounter > 3 && alphabetInterstitialElapsedTime >= 12000) {
            loadInterstitial();
        }
    }

    /**
     * Draws stars left to right in the bottom strip, 60 pixels apart from x 30: a black star of
     * size 40, then a gold star of size 32 shifted 4 right and 4 up over it, leaving a black rim.
     */
    public void drawStars(int stars) {

        Paint paint = new Paint();
        paint.setStrokeWidth(5);
        int starX = 30;
        for (int i = 0; i < stars; i = i + 1) {
            paint.setColor(getResources().getColor(R.color.colorBrushBlack));
            drawingCanvas.drawPath(buildStarPath(starX, 850, 40), paint);
            paint.setColor(getResources().getColor(R.color.colorGold));
            drawingCanvas.drawPath(buildStarPath(4 + starX, 850 - 4, 32), paint);
            starX = starX + 60;
        }
    }

    /**
     * Repaints the 100-pixel strip around y 850 (y 800 to 900) in the pad colour, shows the higher
     * of score and the saved best for alphabetIndex, and saves score when it is the new best.
     * Stars follow the value shown: 60 to 69 gives 1, 70 to 79 gives 2, 80 and up gives 3. Worked:
     * best 72 with score 65 shows 72 and 2 stars and saves nothing; score 85 shows and saves 85
     * with 3 stars.
     */
    public void drawScoreBar(int alphabetIndex, int score) {
        Paint paint = new Paint();
        paint.setStrokeWidth(100);

        // An unknown name leaves the paint at its default colour.
        switch (currentPadColor) {
            case "GREY":
                paint.setColor(getResources().getColor(R.color.colorNotepadGrey));
                break;
            case "YELLOW":
                paint.setColor(getResources().getColor(R.color.colorNotepadYellow));
                break;
            case "RED":
                paint.setColor(getResources().getColor(R.color.colorNotepadRed));
                break;
            case "GREEN":
                paint.setColor(getResources().getColor(R.color.colorNotepadGreen));
                break;
            case "PURPLE":
                paint.setColor(getResources().getColor(R.color.colorNotepadPurple));
                break;
        }

        drawingCanvas.drawLine(0, 850, 900, 850, paint);
        int bestScore = MainActivity.prefs.getInt("bestScore_alphabet_" + alphabetIndex, 0);
        paint.setTextSize(35);
        paint.setColor(getResources().getColor(R.color.colorBrushBlack));
        // Equal non-zero values take the second branch and save the same best again; a zero score
        // with no best draws no text and no stars.
        if (bestScore > score) {
            drawingCanvas.drawText("Best Score: " + bestScore + "% Correct", 10, 890, paint);
            score = bestScore;
        } else if (score > 0) {
            drawingCanvas.drawText("Best Score: " + score + "% Correct", 10, 890, paint);
            MainActivity.prefs.edit().putInt("bestScore_alphabet_" + alphabetIndex, score).apply();
        } else {
            score = 0;
        }

        if (score >= 60 && score < 70) {
            drawStars(1);
        } else if (score >= 70 && score < 80) {
            drawStars(2);
        } else if (score >= 80) {
            drawStars(3);
        }
    }

    /**
     * Five-pointed star as one closed path: from (x, y) up to the apex, down to (x + s, y), up to
     * the left arm, across to the right arm and back to (x, y). Worked: x 30, y 850 and s 40 give
     * (30, 850), (50, 800), (70, 850), (20, 820) and (80, 820). The default fill paints the
     * crossing lines as a solid star.
     */
    public Path buildStarPath(float x, float y, float s) {
        Path starPath = new Path();
        starPath.moveTo(x, y);
        starPath.lineTo(x + s / 2, y - s - s / 4);
        starPath.lineTo(x + s, y);
        starPath.lineTo(x - s / 4, y - s / 2 - s / 4);
        starPath.lineTo(x + s + s / 4, y - s / 2 - s / 4);
        starPath.lineTo(x, y);
        return starPath;
    }

    /**
     * Builds a dialog only when none is showing, so repeated calls do not stack; the no-internet
     * dialog shares the field, so either one blocks the other.
     */
    public void showUpgradeDialog() {
        if (alertDialog == null || !alertDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(R.string.upgrade_required_title);
            builder.setMessage(R.string.upgrade_required_description);
            builder.setIcon(android.R.drawable.ic_dialog_info);
            builder.setPositiveButton(android.R.string.ok, null);
            alertDialog = builder.create();
            alertDialog.show();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorNotepadRed)));
        }
    }

    /**
     * Same guard and styling as showUpgradeDialog, with the no-internet text.
     */
    public void showNoInternetDialog() {
        if (alertDialog == null || !alertDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(R.string.no_internet_title);
            builder.setMessage(R.string.no_internet_description);
            builder.setIcon(android.R.drawable.ic_dialog_info);
            builder.setPositiveButton(android.R.string.ok, null);
            alertDialog = builder.create();
            alertDialog.show();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorNotepadRed)));
        }
    }

    /**
     * Downloads a status text and maps it onto statusOk and upgradeRequired, which animateAlphabet
     * reads. Every slow load starts one, and when requests overlap the shared flags hold whatever
     * the last one to finish wrote.
     */
    public void fetchStatus(String requestUrl) {
        // Resets the shared static; this request reports through its own field below.
        statusCode = 'n';
        // A one-element array lets the background step hand the body to onPostExecute from inside
        // the anonymous class.
        final String[] statusUrlContent = new String[1];
        new BackgroundTask(getActivity()) {
            // This request's own status. It hides the shared static, so an overlapping request
            // cannot change what this one reads in onPostExecute.
            char statusCode = 'n';

            @Override
            public void doInBackground() {
                HttpURLConnection connection;
                try {
                    URL url = new URL(requestUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    // A read timeout of 0 means no limit while reading; only connecting is
                    // bounded, at 5000 ms.
                    connection.setReadTimeout(0);
                    connection.setConnectTimeout(5000);
                    connection.setRequestMethod("GET");
                    connection.setDoInput(true);
                    int responseCode = connection.getResponseCode();
                    Log.e("Response", "" + responseCode);
                    // Any other code leaves 'n', which onPostExecute treats as no connection.
                    if (responseCode == 200) {
                        InputStream responseStream = connection.getInputStream();
                        statusUrlContent[0] = readStream(responseStream);
                        statusCode = 'c';
                    } else {
                        statusCode = 'n';
                    }
                } catch (Exception e) {
                    // An exception also leaves 'n', so a failed connection ends with statusOk
                    // false.
                    e.printStackTrace();
                }

            }

            @Override
            public void onPostExecute() {
                // A body containing K sets statusOk and clears upgradeRequired. Otherwise a body
                // containing O sets both. K is checked first. A 200 body with neither letter
                // leaves both fields as they were. 'n' sets statusOk false and keeps
                // upgradeRequired.
                if (statusCode == 'c' && statusUrlContent[0].contains("K")) {
                    statusOk = true;
                    upgradeRequired = false;
                } else if (statusCode == 'c' && statusUrlContent[0].contains("O")) {
                    statusOk = true;
                    upgradeRequired = true;
                } else if (statusCode == 'n') {
                    statusOk = false;
                }
            }
        }.start();
    }
}
