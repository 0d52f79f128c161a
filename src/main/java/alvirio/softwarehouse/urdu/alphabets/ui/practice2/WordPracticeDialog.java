/*
 * Shows a dialog of four tappable frames and plays a sound clip for whichever frame is tapped.
 * Each frame pairs a picture with a written-word image. newInstance stores an index in the
 * fragment arguments. onViewCreated looks up the views, creates a fresh player, reads the index
 * back and hands it to showWordAt, which blanks every frame and dispatches to the matching
 * showWordN method for 0 to 38. Each showWordN loads eight images and then calls
 * bindClickListeners with its own index, so the listeners pick clips from the same set the images
 * came from. Taps go through playAudio, which swaps out the static player shared by all instances,
 * and onDestroyView releases it.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.practice2;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import alvirio.softwarehouse.urdu.alphabets.R;

import java.util.Objects;

/**
 * Build instances through newInstance so the "index" argument exists, because onViewCreated calls
 * requireArguments, which throws when no arguments were set.
 */
public class WordPracticeDialog extends DialogFragment {

    /**
     * Picture slots for frame1 to frame4. They stay null until onViewCreated finds them, so every
     * showWord method needs the view to exist first.
     */
    public ImageView image1, image2, image3, image4;
    /**
     * Written-word slots. Each writingN is paired with imageN and gets a resource with the same
     * suffix, for example i_7b and w_7b for the second frame.
     */
    public ImageView writing1, writing2, writing3, writing4;
    /**
     * Tap targets. Listeners go on these frames rather than on the image views, and their
     * backgrounds switch between the normal and clicked drawables to mark the frame tapped last.
     */
    public FrameLayout frame1, frame2, frame3, frame4;
    /**
     * Static, so every instance of this dialog shares one player. Each call to onViewCreated or
     * playAudio replaces the shared reference; onDestroyView releases it.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Holds the index read from the arguments in onViewCreated; a missing key yields 0.
     */
    public int index;

    /**
     * Packs the index into the arguments Bundle under the key "index", which onViewCreated reads
     * back with the same key. Keeping it in the arguments rather than a field lets the value
     * survive when the framework recreates the fragment. For example, newInstance(7) later leads
     * to showWordAt(7).
     */
    public static WordPracticeDialog newInstance(int index) {
        WordPracticeDialog f = new WordPracticeDialog();
        Bundle args = new Bundle();
        // This key must match the one passed to getInt in onViewCreated, or the dialog falls back
        // to index 0.
        args.putInt("index", index);
        f.setArguments(args);
        return f;
    }

    /**
     * Fills all four frames for index 26 and binds the listeners with the same index, so the third
     * frame, showing i_26c and w_26c, plays the raw w_26c clip when tapped.
     */
    public void showWord26() {
        image1.setImageResource(R.mipmap.i_26a);
        writing1.setImageResource(R.mipmap.w_26a);
        image2.setImageResource(R.mipmap.i_26b);
        writing2.setImageResource(R.mipmap.w_26b);
        image3.setImageResource(R.mipmap.i_26c);
        writing3.setImageResource(R.mipmap.w_26c);
        image4.setImageResource(R.mipmap.i_26d);
        writing4.setImageResource(R.mipmap.w_26d);
        bindClickListeners(26);
    }

    /**
     * Each call replaces the drawable of one view only, so the image-then-writing order does not
     * change the result. The closing bindClickListeners(27) restores the listeners that showWordAt
     * cleared.
     */
    public void showWord27() {
        image1.setImageResource(R.mipmap.i_27a);
        writing1.setImageResource(R.mipmap.w_27a);
        image2.setImageResource(R.mipmap.i_27b);
        writing2.setImageResource(R.mipmap.w_27b);
        image3.setImageResource(R.mipmap.i_27c);
        writing3.setImageResource(R.mipmap.w_27c);
        image4.setImageResource(R.mipmap.i_27d);
        writing4.setImageResource(R.mipmap.w_27d);
        bindClickListeners(27);
    }

    /**
     * Called from showWordAt case 28 after the frames are blanked. Called on its own, it keeps
     * whatever background highlight the previous tap left, because only showWordAt resets the
     * frames.
     */
    public void showWord28() {
        image1.setImageResource(R.mipmap.i_28a);
        writing1.setImageResource(R.mipmap.w_28a);
        image2.setImageResource(R.mipmap.i_28b);
        writing2.setImageResource(R.mipmap.w_28b);
        image3.setImageResource(R.mipmap.i_28c);
        writing3.setImageResource(R.mipmap.w_28c);
        image4.setImageResource(R.mipmap.i_28d);
        writing4.setImageResource(R.mipmap.w_28d);
        bindClickListeners(28);
    }

    /**
     * Uses the fixed frame-to-suffix mapping with 29: frame1 gets the a resources, frame2 b,
     * frame3 c and frame4 d. bindClickListeners picks the clip with the same letter for each
     * frame.
     */
    public void showWord29() {
        image1.setImageResource(R.mipmap.i_29a);
        writing1.setImageResource(R.mipmap.w_29a);
        image2.setImageResource(R.mipmap.i_29b);
        writing2.setImageResource(R.mipmap.w_29b);
        image3.setImageResource(R.mipmap.i_29c);
        writing3.setImageResource(R.mipmap.w_29c);
        image4.setImageResource(R.mipmap.i_29d);
        writing4.setImageResource(R.mipmap.w_29d);
        bindClickListeners(29);
    }

    /**
     * The index passed to bindClickListeners must equal the suffix of the images set here.
     * Otherwise the pictures of set 30 would sit over clips of another set.
     */
    public void showWord30() {
        image1.setImageResource(R.mipmap.i_30a);
        writing1.setImageResource(R.mipmap.w_30a);
        image2.setImageResource(R.mipmap.i_30b);
        writing2.setImageResource(R.mipmap.w_30b);
        image3.setImageResource(R.mipmap.i_30c);
        writing3.setImageResource(R.mipmap.w_30c);
        image4.setImageResource(R.mipmap.i_30d);
        writing4.setImageResource(R.mipmap.w_30d);
        bindClickListeners(30);
    }

    /**
     * Replaces all eight drawables with set 31. The view fields must already have been found by
     * onViewCreated, since image1 to writing4 start out null.
     */
    public void showWord31() {
        image1.setImageResource(R.mipmap.i_31a);
        writing1.setImageResource(R.mipmap.w_31a);
        image2.setImageResource(R.mipmap.i_31b);
        writing2.setImageResource(R.mipmap.w_31b);
        image3.setImageResource(R.mipmap.i_31c);
        writing3.setImageResource(R.mipmap.w_31c);
        image4.setImageResource(R.mipmap.i_31d);
        writing4.setImageResource(R.mipmap.w_31d);
        bindClickListeners(31);
    }

    /**
     * Once set 32 is bound, tapping frame1 highlights frame1, returns the other three frames to
     * the normal background and plays w_32a.
     */
    public void showWord32() {
        image1.setImageResource(R.mipmap.i_32a);
        writing1.setImageResource(R.mipmap.w_32a);
        image2.setImageResource(R.mipmap.i_32b);
        writing2.setImageResource(R.mipmap.w_32b);
        image3.setImageResource(R.mipmap.i_32c);
        writing3.setImageResource(R.mipmap.w_32c);
        image4.setImageResource(R.mipmap.i_32d);
        writing4.setImageResource(R.mipmap.w_32d);
        bindClickListeners(32);
    }

    /**
     * Set 33 uses the c suffix for frame3 in all three places: i_33c, w_33c and the raw w_33c
     * clip.
     */
    public void showWord33() {
        image1.setImageResource(R.mipmap.i_33a);
        writing1.setImageResource(R.mipmap.w_33a);
        image2.setImageResource(R.mipmap.i_33b);
        writing2.setImageResource(R.mipmap.w_33b);
        image3.setImageResource(R.mipmap.i_33c);
        writing3.setImageResource(R.mipmap.w_33c);
        image4.setImageResource(R.mipmap.i_33d);
        writing4.setImageResource(R.mipmap.w_33d);
        bindClickListeners(33);
    }

    /**
     * Loads the images before binding, like the rest of the family. Neither step reads what the
     * other writes, so the view state afterwards is the same either way.
     */
    public void showWord34() {
        image1.setImageResource(R.mipmap.i_34a);
        writing1.setImageResource(R.mipmap.w_34a);
        image2.setImageResource(R.mipmap.i_34b);
        writing2.setImageResource(R.mipmap.w_34b);
        image3.setImageResource(R.mipmap.i_34c);
        writing3.setImageResource(R.mipmap.w_34c);
        image4.setImageResource(R.mipmap.i_34d);
        writing4.setImageResource(R.mipmap.w_34d);
        bindClickListeners(34);
    }

    /**
     * Called directly without showWordAt, it keeps the current frame backgrounds and replaces any
     * bound listeners with the set-35 ones.
     */
    public void showWord35() {
        image1.setImageResource(R.mipmap.i_35a);
        writing1.setImageResource(R.mipmap.w_35a);
        image2.setImageResource(R.mipmap.i_35b);
        writing2.setImageResource(R.mipmap.w_35b);
        image3.setImageResource(R.mipmap.i_35c);
        writing3.setImageResource(R.mipmap.w_35c);
        image4.setImageResource(R.mipmap.i_35d);
        writing4.setImageResource(R.mipmap.w_35d);
        bindClickListeners(35);
    }

    /**
     * The index 36 given to bindClickListeners is captured by the four lambdas, so later changes
     * to the index field do not affect which clips play.
     */
    public void showWord36() {
        image1.setImageResource(R.mipmap.i_36a);
        writing1.setImageResource(R.mipmap.w_36a);
        image2.setImageResource(R.mipmap.i_36b);
        writing2.setImageResource(R.mipmap.w_36b);
        image3.setImageResource(R.mipmap.i_36c);
        writing3.setImageResource(R.mipmap.w_36c);
        image4.setImageResource(R.mipmap.i_36d);
        writing4.setImageResource(R.mipmap.w_36d);
        bindClickListeners(36);
    }

    /**
     * Frame4 here pairs i_37d with w_37d and plays w_37d when tapped, following the same a-to-d
     * layout as every other set.
     */
    public void showWord37() {
        image1.setImageResource(R.mipmap.i_37a);
        writing1.setImageResource(R.mipmap.w_37a);
        image2.setImageResource(R.mipmap.i_37b);
        writing2.setImageResource(R.mipmap.w_37b);
        image3.setImageResource(R.mipmap.i_37c);
        writing3.setImageResource(R.mipmap.w_37c);
        image4.setImageResource(R.mipmap.i_37d);
        writing4.setImageResource(R.mipmap.w_37d);
        bindClickListeners(37);
    }

    /**
     * 38 is the highest index any switch in this file handles, so 39 and above leave the frames
     * blank.
     */
    public void showWord38() {
        image1.setImageResource(R.mipmap.i_38a);
        writing1.setImageResource(R.mipmap.w_38a);
        image2.setImageResource(R.mipmap.i_38b);
        writing2.setImageResource(R.mipmap.w_38b);
        image3.setImageResource(R.mipmap.i_38c);
        writing3.setImageResource(R.mipmap.w_38c);
        image4.setImageResource(R.mipmap.i_38d);
        writing4.setImageResource(R.mipmap.w_38d);
        bindClickListeners(38);
    }

    /**
     * Index 0 is the set shown when the arguments lack the key, because getInt falls back to 0.
     * Frame1 shows i_0a with w_0a, and a tap there plays the w_0a clip.
     */
    public void showWord0() {
        image1.setImageResource(R.mipmap.i_0a);
        writing1.setImageResource(R.mipmap.w_0a);
        image2.setImageResource(R.mipmap.i_0b);
        writing2.setImageResource(R.mipmap.w_0b);
        image3.setImageResource(R.mipmap.i_0c);
        writing3.setImageResource(R.mipmap.w_0c);
        image4.setImageResource(R.mipmap.i_0d);
        writing4.setImageResource(R.mipmap.w_0d);
        bindClickListeners(0);
    }

    /**
     * Loads set 1 in frame order a to d, then binds the listeners to index 1 so each frame's clip
     * has the same letter as its images, such as w_1d for frame4.
     */
    public void showWord1() {
        image1.setImageResource(R.mipmap.i_1a);
        writing1.setImageResource(R.mipmap.w_1a);
        image2.setImageResource(R.mipmap.i_1b);
        writing2.setImageResource(R.mipmap.w_1b);
        image3.setImageResource(R.mipmap.i_1c);
        writing3.setImageResource(R.mipmap.w_1c);
        image4.setImageResource(R.mipmap.i_1d);
        writing4.setImageResource(R.mipmap.w_1d);
        bindClickListeners(1);
    }


    // Resets all four frames to blank, then shows the words of the given letter
    public void showWordAt(int i) {
        // Listeners are cleared first so that an index matching no case leaves nothing tappable.
        // Otherwise listeners from the previous set would stay active and play old clips under
        // blank images.
        frame1.setOnClickListener(null);
        frame2.setOnClickListener(null);
        frame3.setOnClickListener(null);
        frame4.setOnClickListener(null);

        // Resetting every background removes the clicked highlight, so no frame appears selected
        // when a new set loads.
        frame1.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
        frame2.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
        frame3.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
        frame4.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);


        // The blank drawables give a defined look when i is outside 0 to 38. For an index in
        // range, the matching showWord method overwrites them at once.
        image1.setImageResource(R.mipmap.i_blank);
        writing1.setImageResource(R.mipmap.w_blank);
        image2.setImageResource(R.mipmap.i_blank);
        writing2.setImageResource(R.mipmap.w_blank);
        image3.setImageResource(R.mipmap.i_blank);
        writing3.setImageResource(R.mipmap.w_blank);
        image4.setImageResource(R.mipmap.i_blank);
        writing4.setImageResource(R.mipmap.w_blank);

        // Each case from 0 to 38 calls the showWord method with the same number. There is no
        // default, so for i = 39 or i = -1 the frames stay blank with no listeners and a tap does
        // nothing.
        switch (i) {
            case 0: {
                // A missing "index" argument also ends up here, since onViewCreated reads it with
                // a default of 0.
                showWord0();
                break;
            }
            case 1: {
                showWord1();
                break;
            }
            case 2: {
                showWord2();
                break;
            }
            case 3: {
                showWord3();
                break;
            }
            case 4: {
                showWord4();
                break;
            }
            case 5: {
                showWord5();
                break;
            }
            case 6: {
                showWord6();
                break;
            }

            case 7: {
                showWord7();
                break;
            }
            case 8: {
                showWord8();
                break;
            }
            case 9: {
                showWord9();
                break;
            }
            case 10: {
                showWord10();
                break;
            }
            case 11: {
                showWord11();
                break;
            }
            case 12: {
                showWord12();
                break;
            }
            case 13: {
                showWord13();
                break;
            }
            case 14: {
                showWord14();
                break;
            }
            case 15: {
                showWord15();
                break;
            }
            case 16: {
                showWord16();
                break;
            }
            case 17: {
                showWord17();
                break;
            }
            case 18: {
                showWord18();
                break;
            }
            case 19: {
                showWord19();
                break;
            }
            case 20: {
                showWord20();
                break;
            }
            case 21: {
                showWord21();
                break;
            }
            case 22: {
                showWord22();
                break;
            }
            case 23: {
                showWord23();
                break;
            }
            case 24: {
                showWord24();
                break;
            }
            case 25: {
                showWord25();
                break;
            }
            case 26: {
                showWord26();
                break;
            }
            case 27: {
                showWord27();
                break;
            }
            case 28: {
                showWord28();
                break;
            }
            case 29: {
                showWord29();
                break;
            }
            case 30: {
                showWord30();
                break;
            }
            case 31: {
                showWord31();
                break;
            }
            case 32: {
                showWord32();
                break;
            }
            case 33: {
                showWord33();
                break;
            }
            case 34: {
                showWord34();
                break;
            }
            case 35: {
                showWord35();
                break;
            }
            case 36: {
                showWord36();
                break;
            }
            case 37: {
                showWord37();
                break;
            }
            // The last case. Adding a set means a new case here and a new case in each of the four
            // listener switches in bindClickListeners, plus its images and clips.
            case 38: {
                showWord38();
                break;
            }
        }


    }


    /**
     * Reached from showWordAt case 2. It writes only images and listeners, leaving the frame
     * backgrounds as showWordAt reset them.
     */
    public void showWord2() {

        image1.setImageResource(R.mipmap.i_2a);
        writing1.setImageResource(R.mipmap.w_2a);
        image2.setImageResource(R.mipmap.i_2b);
        writing2.setImageResource(R.mipmap.w_2b);
        image3.setImageResource(R.mipmap.i_2c);
        writing3.setImageResource(R.mipmap.w_2c);
        image4.setImageResource(R.mipmap.i_2d);
        writing4.setImageResource(R.mipmap.w_2d);
        bindClickListeners(2);

    }

    /**
     * Plays the raw clip resid through the static player. The old player is stopped if needed and
     * released, then MediaPlayer.create builds and prepares a new one for this context, so start
     * can follow at once. It relies on mediaPlayer being non-null, which onViewCreated sets up
     * before showWordAt binds any listener.
     */
    public void playAudio(int resid) {
        // Stopping a clip that is still playing keeps two clips from overlapping when frames are
        // tapped quickly. The old player is released whether or not it has finished.
        if (mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        // Release frees the old player's native resources before the next line overwrites its
        // reference. Without it, every tap would leave an unreleased player behind.
        mediaPlayer.release();
        // A new player is built for each tap because a released player cannot be used again and a
        // stopped one would need preparing again.
        mediaPlayer=MediaPlayer.create(getContext(),resid);
        mediaPlayer.start();

    }

    /**
     * Each setImageResource replaces the blank drawable that showWordAt put on the same view a
     * moment earlier, so after this method only set 3 images remain.
     */
    public void showWord3() {

        image1.setImageResource(R.mipmap.i_3a);
        writing1.setImageResource(R.mipmap.w_3a);
        image2.setImageResource(R.mipmap.i_3b);
        writing2.setImageResource(R.mipmap.w_3b);
        image3.setImageResource(R.mipmap.i_3c);
        writing3.setImageResource(R.mipmap.w_3c);
        image4.setImageResource(R.mipmap.i_3d);
        writing4.setImageResource(R.mipmap.w_3d);
        bindClickListeners(3);

    }

    /**
     * Installs one listener per frame, each capturing i. Every listener first marks its own frame
     * as clicked and resets the other three, then maps i to a clip and calls playAudio. The
     * parameter is final so the lambdas can capture it. Because setOnClickListener replaces any
     * earlier listener, calling this again rebinds all four frames. Example: after
     * bindClickListeners(21), a tap on frame2 highlights frame2 and plays w_21b.
     */
    public void bindClickListeners(final int i) {

        // Frame1 listener, which picks the clips ending in a. Its background changes run before
        // the switch, so they apply even when the default branch returns without playing.
        frame1.setOnClickListener(view -> {
            int resid;
            frame1.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_clicked);
            frame2.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
            frame3.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
            frame4.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
            // i was fixed when the listener was created, not read from the index field, so the
            // clip follows the set passed to bindClickListeners.
            switch (i) {
                case 0: {
                    resid = R.raw.w_0a;
                    break;
                }
                case 1: {
                    resid = R.raw.w_1a;
                    break;
                }
                case 2: {
                    resid = R.raw.w_2a;
                    break;
                }
                case 3: {
                    resid = R.raw.w_3a;
                    break;
                }
                case 4: {
                    resid = R.raw.w_4a;
                    break;
                }
                case 5: {
                    resid = R.raw.w_5a;
                    break;
                }
                case 6: {
                    resid = R.raw.w_6a;
                    break;
                }
                case 7: {
                    resid = R.raw.w_7a;
                    break;
                }
                case 8: {
                    resid = R.raw.w_8a;
                    break;
                }
                case 9: {
                    resid = R.raw.w_9a;
                    break;
                }
                case 10: {
                    resid = R.raw.w_10a;
                    break;
                }
                case 11: {
                    resid = R.raw.w_11a;
                    break;
                }
                case 12: {
                    resid = R.raw.w_12a;
                    break;
                }
                case 13: {
                    resid = R.raw.w_13a;
                    break;
                }
                case 14: {
                    resid = R.raw.w_14a;
                    break;
                }
                case 15: {
                    resid = R.raw.w_15a;
                    break;
                }
                case 16: {
                    resid = R.raw.w_16a;
                    break;
                }
                case 17: {
                    resid = R.raw.w_17a;
                    break;
                }
                case 18: {
                    resid = R.raw.w_18a;
                    break;
                }
                case 19: {
                    resid = R.raw.w_19a;
                    break;
                }
                case 20: {
                    resid = R.raw.w_20a;
                    break;
                }
                case 21: {
                    resid = R.raw.w_21a;
                    break;
                }
                case 22: {
                    resid = R.raw.w_22a;
                    break;
                }
                case 23: {
                    resid = R.raw.w_23a;
                    break;
                }
                case 24: {
                    resid = R.raw.w_24a;
                    break;
                }
                case 25: {
                    resid = R.raw.w_25a;
                    break;
                }
                case 26: {
                    resid = R.raw.w_26a;
                    break;
                }
                case 27: {
                    resid = R.raw.w_27a;
                    break;
                }
                case 28: {
                    resid = R.raw.w_28a;
                    break;
                }
                case 29: {
                    resid = R.raw.w_29a;
                    break;
                }
                case 30: {
                    resid = R.raw.w_30a;
                    break;
                }
                case 31: {
                    resid = R.raw.w_31a;
                    break;
                }
                case 32: {
                    resid = R.raw.w_32a;
                    break;
                }
                case 33: {
                    resid = R.raw.w_33a;
                    break;
                }
                case 34: {
                    resid = R.raw.w_34a;
                    break;
                }
                case 35: {
                    resid = R.raw.w_35a;
                    break;
                }
                case 36: {
                    resid = R.raw.w_36a;
                    break;
                }
                case 37: {
                    resid = R.raw.w_37a;
                    break;
                }
                case 38: {
                    resid = R.raw.w_38a;
                    break;
                }
                // For i outside 0 to 38 the listener exits here. Every other case assigns resid,
                // which is what lets the compiler accept its use after the switch.
                default: {
                    return;
                }
            }
            // Each tap starts the clip from the beginning, because playAudio builds a new player
            // every time.
            playAudio(resid);
        });

        // Frame2 listener. It follows the same steps as frame1 but marks frame2 as clicked and
        // picks the b clips, so with i = 4 it plays w_4b.
        frame2.setOnClickListener(view -> {
            int resid;
            frame1.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
            frame2.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_clicked);
            frame3.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
            frame4.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
            // Same mapping from i to clip as the frame1 switch, with the suffix letter b in place
            // of a.
            switch (i) {
                case 0: {
                    resid = R.raw.w_0b;
                    break;
                }
                case 1: {
                    resid = R.raw.w_1b;
                    break;
                }
                case 2: {
                    resid = R.raw.w_2b;
                    break;
                }
                case 3: {
                    resid = R.raw.w_3b;
                    break;
                }
                case 4: {
                    resid = R.raw.w_4b;
                    break;
                }
                case 5: {
                    resid = R.raw.w_5b;
                    break;
                }
                case 6: {
                    resid = R.raw.w_6b;
                    break;
                }
                case 7: {
                    resid = R.raw.w_7b;
                    break;
                }
                case 8: {
                    resid = R.raw.w_8b;
                    break;
                }
                case 9: {
                    resid = R.raw.w_9b;
                    break;
                }
                case 10: {
                    resid = R.raw.w_10b;
                    break;
                }
                case 11: {
                    resid = R.raw.w_11b;
                    break;
                }
                case 12: {
                    resid = R.raw.w_12b;
                    break;
                }
                case 13: {
                    resid = R.raw.w_13b;
                    break;
                }
                case 14: {
                    resid = R.raw.w_14b;
                    break;
                }
                case 15: {
                    resid = R.raw.w_15b;
                    break;
                }
                case 16: {
                    resid = R.raw.w_16b;
                    break;
                }
                case 17: {
                    resid = R.raw.w_17b;
                    break;
                }
                case 18: {
                    resid = R.raw.w_18b;
                    break;
                }
                case 19: {
                    resid = R.raw.w_19b;
                    break;
                }
                case 20: {
                    resid = R.raw.w_20b;
                    break;
                }
                case 21: {
                    resid = R.raw.w_21b;
                    break;
                }
                case 22: {
                    resid = R.raw.w_22b;
                    break;
                }
                case 23: {
                    resid = R.raw.w_23b;
                    break;
                }
                case 24: {
                    resid = R.raw.w_24b;
                    break;
                }
                case 25: {
                    resid = R.raw.w_25b;
                    break;
                }
                case 26: {
                    resid = R.raw.w_26b;
                    break;
                }
                case 27: {
                    resid = R.raw.w_27b;
                    break;
                }
                case 28: {
                    resid = R.raw.w_28b;
                    break;
                }
                case 29: {
                    resid = R.raw.w_29b;
                    break;
                }
                case 30: {
                    resid = R.raw.w_30b;
                    break;
                }
                case 31: {
                    resid = R.raw.w_31b;
                    break;
                }
                case 32: {
                    resid = R.raw.w_32b;
                    break;
                }
                case 33: {
                    resid = R.raw.w_33b;
                    break;
                }
                case 34: {
                    resid = R.raw.w_34b;
                    break;
                }
                case 35: {
                    resid = R.raw.w_35b;
                    break;
                }
                case 36: {
                    resid = R.raw.w_36b;
                    break;
                }
                case 37: {
                    resid = R.raw.w_37b;
                    break;
                }
                case 38: {
                    resid = R.raw.w_38b;
                    break;
                }
                // Out of range, the tap still leaves frame2 highlighted, because the backgrounds
                // were set above, but nothing plays.
                default: {
                    return;
                }
            }
            // Reached only after one of the 39 cases assigned resid.
            playAudio(resid);
        });

        // Frame3 listener, which picks the c clips. With i = 33 it highlights frame3 and plays
        // w_33c.
        frame3.setOnClickListener(view -> {
            int resid;
            frame1.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
            frame2.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
            frame3.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_clicked);
            frame4.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
            // Must list the same indices as the other three listener switches and as showWordAt,
            // so that every loaded set has a clip for each frame.
            switch (i) {
                case 0: {
                    resid = R.raw.w_0c;
                    break;
                }
                case 1: {
                    resid = R.raw.w_1c;
                    break;
                }
                case 2: {
                    resid = R.raw.w_2c;
                    break;
                }
                case 3: {
                    resid = R.raw.w_3c;
                    break;
                }
                case 4: {
                    resid = R.raw.w_4c;
                    break;
                }
                case 5: {
                    resid = R.raw.w_5c;
                    break;
                }
                case 6: {
                    resid = R.raw.w_6c;
                    break;
                }
                case 7: {
                    resid = R.raw.w_7c;
                    break;
                }
                case 8: {
                    resid = R.raw.w_8c;
                    break;
                }
                case 9: {
                    resid = R.raw.w_9c;
                    break;
                }
                case 10: {
                    resid = R.raw.w_10c;
                    break;
                }
                case 11: {
                    resid = R.raw.w_11c;
                    break;
                }
                case 12: {
                    resid = R.raw.w_12c;
                    break;
                }
                case 13: {
                    resid = R.raw.w_13c;
                    break;
                }
                case 14: {
                    resid = R.raw.w_14c;
                    break;
                }
                case 15: {
                    resid = R.raw.w_15c;
                    break;
                }
                case 16: {
                    resid = R.raw.w_16c;
                    break;
                }
                case 17: {
                    resid = R.raw.w_17c;
                    break;
                }
                case 18: {
                    resid = R.raw.w_18c;
                    break;
                }
                case 19: {
                    resid = R.raw.w_19c;
                    break;
                }
                case 20: {
                    resid = R.raw.w_20c;
                    break;
                }
                case 21: {
                    resid = R.raw.w_21c;
                    break;
                }
                case 22: {
                    resid = R.raw.w_22c;
                    break;
                }
                case 23: {
                    resid = R.raw.w_23c;
                    break;
                }
                case 24: {
                    resid = R.raw.w_24c;
                    break;
                }
                case 25: {
                    resid = R.raw.w_25c;
                    break;
                }
                case 26: {
                    resid = R.raw.w_26c;
                    break;
                }
                case 27: {
                    resid = R.raw.w_27c;
                    break;
                }
                case 28: {
                    resid = R.raw.w_28c;
                    break;
                }
                case 29: {
                    resid = R.raw.w_29c;
                    break;
                }
                case 30: {
                    resid = R.raw.w_30c;
                    break;
                }
                case 31: {
                    resid = R.raw.w_31c;
                    break;
                }
                case 32: {
                    resid = R.raw.w_32c;
                    break;
                }
                case 33: {
                    resid = R.raw.w_33c;
                    break;
                }
                case 34: {
                    resid = R.raw.w_34c;
                    break;
                }
                case 35: {
                    resid = R.raw.w_35c;
                    break;
                }
                case 36: {
                    resid = R.raw.w_36c;
                    break;
                }
                case 37: {
                    resid = R.raw.w_37c;
                    break;
                }
                case 38: {
                    resid = R.raw.w_38c;
                    break;
                }
                // An unknown index returns before playAudio, so the shared player keeps whatever
                // clip it was already playing.
                default: {
                    return;
                }
            }
            // Hands the chosen clip to playAudio, which stops any clip still sounding from another
            // frame.
            playAudio(resid);
        });

        // Frame4 listener, which picks the d clips. With i = 0 it plays w_0d and leaves only
        // frame4 marked as clicked.
        frame4.setOnClickListener(view -> {
            int resid;
            frame1.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
            frame2.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
            frame3.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_normal);
            frame4.setBackgroundResource(R.drawable.bg_words_frame_in_dialog_clicked);
            // Uses the same i captured by the other three listeners, so all four frames always
            // play clips from one set.
            switch (i) {
                case 0: {
                    resid = R.raw.w_0d;
                    break;
                }
                case 1: {
                    resid = R.raw.w_1d;
                    break;
                }
                case 2: {
                    resid = R.raw.w_2d;
                    break;
                }
                case 3: {
                    resid = R.raw.w_3d;
                    break;
                }
                case 4: {
                    resid = R.raw.w_4d;
                    break;
                }
                case 5: {
                    resid = R.raw.w_5d;
                    break;
                }
                case 6: {
                    resid = R.raw.w_6d;
                    break;
                }
                case 7: {
                    resid = R.raw.w_7d;
                    break;
                }
                case 8: {
                    resid = R.raw.w_8d;
                    break;
                }
                case 9: {
                    resid = R.raw.w_9d;
                    break;
                }
                case 10: {
                    resid = R.raw.w_10d;
                    break;
                }
                case 11: {
                    resid = R.raw.w_11d;
                    break;
                }
                case 12: {
                    resid = R.raw.w_12d;
                    break;
                }
                case 13: {
                    resid = R.raw.w_13d;
                    break;
                }
                case 14: {
                    resid = R.raw.w_14d;
                    break;
                }
                case 15: {
                    resid = R.raw.w_15d;
                    break;
                }
                case 16: {
                    resid = R.raw.w_16d;
                    break;
                }
                case 17: {
                    resid = R.raw.w_17d;
                    break;
                }
                case 18: {
                    resid = R.raw.w_18d;
                    break;
                }
                case 19: {
                    resid = R.raw.w_19d;
                    break;
                }
                case 20: {
                    resid = R.raw.w_20d;
                    break;
                }
                case 21: {
                    resid = R.raw.w_21d;
                    break;
                }
                case 22: {
                    resid = R.raw.w_22d;
                    break;
                }
                case 23: {
                    resid = R.raw.w_23d;
                    break;
                }
                case 24: {
                    resid = R.raw.w_24d;
                    break;
                }
                case 25: {
                    resid = R.raw.w_25d;
                    break;
                }
                case 26: {
                    resid = R.raw.w_26d;
                    break;
                }
                case 27: {
                    resid = R.raw.w_27d;
                    break;
                }
                case 28: {
                    resid = R.raw.w_28d;
                    break;
                }
                case 29: {
                    resid = R.raw.w_29d;
                    break;
                }
                case 30: {
                    resid = R.raw.w_30d;
                    break;
                }
                case 31: {
                    resid = R.raw.w_31d;
                    break;
                }
                case 32: {
                    resid = R.raw.w_32d;
                    break;
                }
                case 33: {
                    resid = R.raw.w_33d;
                    break;
                }
                case 34: {
                    resid = R.raw.w_34d;
                    break;
                }
                case 35: {
                    resid = R.raw.w_35d;
                    break;
                }
                case 36: {
                    resid = R.raw.w_36d;
                    break;
                }
                case 37: {
                    resid = R.raw.w_37d;
                    break;
                }
                case 38: {
                    resid = R.raw.w_38d;
                    break;
                }
                // As in the other listeners, an index outside 0 to 38 gives a highlight with no
                // sound.
                default: {
                    return;
                }
            }
            // The last of the four playAudio calls. All four listeners share the one static
            // player, so tapping a different frame cuts off the clip of the frame tapped before.
            playAudio(resid);
        });
    }

    /**
     * For index 4, a tap on frame1 after this method plays w_4a, since bindClickListeners(4)
     * selects case 4 in the frame1 listener.
     */
    public void showWord4() {

        image1.setImageResource(R.mipmap.i_4a);
        writing1.setImageResource(R.mipmap.w_4a);
        image2.setImageResource(R.mipmap.i_4b);
        writing2.setImageResource(R.mipmap.w_4b);
        image3.setImageResource(R.mipmap.i_4c);
        writing3.setImageResource(R.mipmap.w_4c);
        image4.setImageResource(R.mipmap.i_4d);
        writing4.setImageResource(R.mipmap.w_4d);
        bindClickListeners(4);

    }

    /**
     * Fills the four image-and-writing pairs with set 5 and then ties all four frames to index 5
     * for their clips.
     */
    public void showWord5() {

        image1.setImageResource(R.mipmap.i_5a);
        writing1.setImageResource(R.mipmap.w_5a);
        image2.setImageResource(R.mipmap.i_5b);
        writing2.setImageResource(R.mipmap.w_5b);
        image3.setImageResource(R.mipmap.i_5c);
        writing3.setImageResource(R.mipmap.w_5c);
        image4.setImageResource(R.mipmap.i_5d);
        writing4.setImageResource(R.mipmap.w_5d);
        bindClickListeners(5);

    }

    /**
     * Eight drawables for set 6 go on the four pairs. The binding comes last and ties clicks to
     * set 6 from then on.
     */
    public void showWord6() {

        image1.setImageResource(R.mipmap.i_6a);
        writing1.setImageResource(R.mipmap.w_6a);
        image2.setImageResource(R.mipmap.i_6b);
        writing2.setImageResource(R.mipmap.w_6b);
        image3.setImageResource(R.mipmap.i_6c);
        writing3.setImageResource(R.mipmap.w_6c);
        image4.setImageResource(R.mipmap.i_6d);
        writing4.setImageResource(R.mipmap.w_6d);
        bindClickListeners(6);

    }

    /**
     * With newInstance(7), onViewCreated reads 7 and showWordAt calls this method, which shows
     * i_7a to i_7d with their matching w_7 writings.
     */
    public void showWord7() {

        image1.setImageResource(R.mipmap.i_7a);
        writing1.setImageResource(R.mipmap.w_7a);
        image2.setImageResource(R.mipmap.i_7b);
        writing2.setImageResource(R.mipmap.w_7b);
        image3.setImageResource(R.mipmap.i_7c);
        writing3.setImageResource(R.mipmap.w_7c);
        image4.setImageResource(R.mipmap.i_7d);
        writing4.setImageResource(R.mipmap.w_7d);
        bindClickListeners(7);

    }

    /**
     * Binding index 8 rebinds all four frames. Since setOnClickListener replaces, only the set-8
     * listeners remain after the call.
     */
    public void showWord8() {

        image1.setImageResource(R.mipmap.i_8a);
        writing1.setImageResource(R.mipmap.w_8a);
        image2.setImageResource(R.mipmap.i_8b);
        writing2.setImageResource(R.mipmap.w_8b);
        image3.setImageResource(R.mipmap.i_8c);
        writing3.setImageResource(R.mipmap.w_8c);
        image4.setImageResource(R.mipmap.i_8d);
        writing4.setImageResource(R.mipmap.w_8d);
        bindClickListeners(8);

    }

    /**
     * Frame1 gets 9a, frame2 9b, frame3 9c and frame4 9d, for images, writings and clips alike.
     */
    public void showWord9() {

        image1.setImageResource(R.mipmap.i_9a);
        writing1.setImageResource(R.mipmap.w_9a);
        image2.setImageResource(R.mipmap.i_9b);
        writing2.setImageResource(R.mipmap.w_9b);
        image3.setImageResource(R.mipmap.i_9c);
        writing3.setImageResource(R.mipmap.w_9c);
        image4.setImageResource(R.mipmap.i_9d);
        writing4.setImageResource(R.mipmap.w_9d);
        bindClickListeners(9);

    }

    /**
     * Two-digit indices work the same way: the resource suffix is 10 followed by the frame letter,
     * as in w_10c for frame3.
     */
    public void showWord10() {

        image1.setImageResource(R.mipmap.i_10a);
        writing1.setImageResource(R.mipmap.w_10a);
        image2.setImageResource(R.mipmap.i_10b);
        writing2.setImageResource(R.mipmap.w_10b);
        image3.setImageResource(R.mipmap.i_10c);
        writing3.setImageResource(R.mipmap.w_10c);
        image4.setImageResource(R.mipmap.i_10d);
        writing4.setImageResource(R.mipmap.w_10d);
        bindClickListeners(10);

    }

    /**
     * Only showWordAt resets the backgrounds, so calling this directly after a tap keeps the
     * tapped frame marked as clicked while set 11 loads.
     */
    public void showWord11() {

        image1.setImageResource(R.mipmap.i_11a);
        writing1.setImageResource(R.mipmap.w_11a);
        image2.setImageResource(R.mipmap.i_11b);
        writing2.setImageResource(R.mipmap.w_11b);
        image3.setImageResource(R.mipmap.i_11c);
        writing3.setImageResource(R.mipmap.w_11c);
        image4.setImageResource(R.mipmap.i_11d);
        writing4.setImageResource(R.mipmap.w_11d);
        bindClickListeners(11);

    }

    /**
     * Once set 12 is bound, a tap on frame2 highlights frame2, returns frames 1, 3 and 4 to normal
     * and plays w_12b.
     */
    public void showWord12() {

        image1.setImageResource(R.mipmap.i_12a);
        writing1.setImageResource(R.mipmap.w_12a);
        image2.setImageResource(R.mipmap.i_12b);
        writing2.setImageResource(R.mipmap.w_12b);
        image3.setImageResource(R.mipmap.i_12c);
        writing3.setImageResource(R.mipmap.w_12c);
        image4.setImageResource(R.mipmap.i_12d);
        writing4.setImageResource(R.mipmap.w_12d);
        bindClickListeners(12);

    }

    /**
     * The image and writing resources here share their suffix with the clip that
     * bindClickListeners(13) picks for the same frame, such as i_13c, w_13c and the raw w_13c for
     * frame3.
     */
    public void showWord13() {

        image1.setImageResource(R.mipmap.i_13a);
        writing1.setImageResource(R.mipmap.w_13a);
        image2.setImageResource(R.mipmap.i_13b);
        writing2.setImageResource(R.mipmap.w_13b);
        image3.setImageResource(R.mipmap.i_13c);
        writing3.setImageResource(R.mipmap.w_13c);
        image4.setImageResource(R.mipmap.i_13d);
        writing4.setImageResource(R.mipmap.w_13d);
        bindClickListeners(13);

    }

    /**
     * Every image view receives a set-14 drawable, so no blank from showWordAt survives, and the
     * listeners follow with index 14.
     */
    public void showWord14() {

        image1.setImageResource(R.mipmap.i_14a);
        writing1.setImageResource(R.mipmap.w_14a);
        image2.setImageResource(R.mipmap.i_14b);
        writing2.setImageResource(R.mipmap.w_14b);
        image3.setImageResource(R.mipmap.i_14c);
        writing3.setImageResource(R.mipmap.w_14c);
        image4.setImageResource(R.mipmap.i_14d);
        writing4.setImageResource(R.mipmap.w_14d);
        bindClickListeners(14);

    }

    /**
     * Runs before onViewCreated. requestWindowFeature must be called before the dialog's window
     * content is set, which is why it sits here. Objects.requireNonNull throws a
     * NullPointerException right away if the fragment has no dialog, rather than failing later.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /*  hides the title bar of the dialog      */
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);


        // The two-argument inflate attaches the layout to container only when container is
        // non-null, and in that case returns container rather than the layout root.
        return inflater.inflate(R.layout.dialog_words_in_practice, container);
    }

    /**
     * Order matters here. The twelve views are looked up first because showWordAt writes to all of
     * them. The player is created before showWordAt binds listeners, so the first tap finds a
     * player to check and release.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each id must exist in dialog_words_in_practice. An id missing from the layout leaves its
        // field null, and the first call on that view throws.
        image1 = view.findViewById(R.id.imageView_word_in_practice_1_image);
        writing1 = view.findViewById(R.id.imageView_word_in_practice_1_writing);
        frame1 = view.findViewById(R.id.frame_word_in_practice_1);

        image2 = view.findViewById(R.id.imageView_word_in_practice_2_image);
        writing2 = view.findViewById(R.id.imageView_word_in_practice_2_writing);
        frame2 = view.findViewById(R.id.frame_word_in_practice_2);

        image3 = view.findViewById(R.id.imageView_word_in_practice_3_image);
        writing3 = view.findViewById(R.id.imageView_word_in_practice_3_writing);
        frame3 = view.findViewById(R.id.frame_word_in_practice_3);

        image4 = view.findViewById(R.id.imageView_word_in_practice_4_image);
        writing4 = view.findViewById(R.id.imageView_word_in_practice_4_writing);
        frame4 = view.findViewById(R.id.frame_word_in_practice_4);

        // A fresh, unprepared player, so the first playAudio call sees isPlaying return false and
        // still has an object to release.
        mediaPlayer = new MediaPlayer();
        // get data from bundle
        Bundle bundle = requireArguments();
        // The default 0 applies only when the key is absent. newInstance always sets it, so a
        // dialog built that way shows the set it was given.
        index = bundle.getInt("index", 0);
        // Blanks the frames and loads the set for index. Any index outside 0 to 38 leaves four
        // blank frames with no listeners.
        showWordAt(index);
    }

    /**
     * super runs first, then the shared player is released. A view created again goes through
     * onViewCreated, which installs a new player.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A clip still playing stops when the dialog closes.
        mediaPlayer.release();
    }

    /**
     * Invoked by showWordAt case 15. Like the rest of the family, it assumes the twelve view
     * fields have been set.
     */
    public void showWord15() {

        image1.setImageResource(R.mipmap.i_15a);
        writing1.setImageResource(R.mipmap.w_15a);
        image2.setImageResource(R.mipmap.i_15b);
        writing2.setImageResource(R.mipmap.w_15b);
        image3.setImageResource(R.mipmap.i_15c);
        writing3.setImageResource(R.mipmap.w_15c);
        image4.setImageResource(R.mipmap.i_15d);
        writing4.setImageResource(R.mipmap.w_15d);
        bindClickListeners(15);

    }

    /**
     * Set 16 pairs i_16a to i_16d with the writings w_16a to w_16d, and a later tap on frame4
     * plays the raw w_16d clip through playAudio.
     */
    public void showWord16() {

        image1.setImageResource(R.mipmap.i_16a);
        writing1.setImageResource(R.mipmap.w_16a);
        image2.setImageResource(R.mipmap.i_16b);
        writing2.setImageResource(R.mipmap.w_16b);
        image3.setImageResource(R.mipmap.i_16c);
        writing3.setImageResource(R.mipmap.w_16c);
        image4.setImageResource(R.mipmap.i_16d);
        writing4.setImageResource(R.mipmap.w_16d);
        bindClickListeners(16);

    }

    /**
     * Index 17 is passed to bindClickListeners as a constant, so the listeners stay tied to set 17
     * until another showWord call rebinds them.
     */
    public void showWord17() {

        image1.setImageResource(R.mipmap.i_17a);
        writing1.setImageResource(R.mipmap.w_17a);
        image2.setImageResource(R.mipmap.i_17b);
        writing2.setImageResource(R.mipmap.w_17b);
        image3.setImageResource(R.mipmap.i_17c);
        writing3.setImageResource(R.mipmap.w_17c);
        image4.setImageResource(R.mipmap.i_17d);
        writing4.setImageResource(R.mipmap.w_17d);
        bindClickListeners(17);

    }

    /**
     * The images here and the clips in the four listener switches are chosen by the same index 18
     * but in separate code. Changing one set of resources means changing the other too.
     */
    public void showWord18() {

        image1.setImageResource(R.mipmap.i_18a);
        writing1.setImageResource(R.mipmap.w_18a);
        image2.setImageResource(R.mipmap.i_18b);
        writing2.setImageResource(R.mipmap.w_18b);
        image3.setImageResource(R.mipmap.i_18c);
        writing3.setImageResource(R.mipmap.w_18c);
        image4.setImageResource(R.mipmap.i_18d);
        writing4.setImageResource(R.mipmap.w_18d);
        bindClickListeners(18);

    }

    /**
     * A second tap on the same frame in set 19 restarts that frame's clip from the start, because
     * playAudio replaces the player on each tap.
     */
    public void showWord19() {

        image1.setImageResource(R.mipmap.i_19a);
        writing1.setImageResource(R.mipmap.w_19a);
        image2.setImageResource(R.mipmap.i_19b);
        writing2.setImageResource(R.mipmap.w_19b);
        image3.setImageResource(R.mipmap.i_19c);
        writing3.setImageResource(R.mipmap.w_19c);
        image4.setImageResource(R.mipmap.i_19d);
        writing4.setImageResource(R.mipmap.w_19d);
        bindClickListeners(19);

    }
    /**
     * Loads set 20. Any index from 0 to 38 takes the same path, so this method differs from its
     * neighbours only in the suffix.
     */
    public void showWord20() {

        image1.setImageResource(R.mipmap.i_20a);
        writing1.setImageResource(R.mipmap.w_20a);
        image2.setImageResource(R.mipmap.i_20b);
        writing2.setImageResource(R.mipmap.w_20b);
        image3.setImageResource(R.mipmap.i_20c);
        writing3.setImageResource(R.mipmap.w_20c);
        image4.setImageResource(R.mipmap.i_20d);
        writing4.setImageResource(R.mipmap.w_20d);
        bindClickListeners(20);

    }
    /**
     * Frame3 in set 21 shows i_21c and w_21c, and its listener, created by bindClickListeners(21),
     * plays w_21c.
     */
    public void showWord21() {

        image1.setImageResource(R.mipmap.i_21a);
        writing1.setImageResource(R.mipmap.w_21a);
        image2.setImageResource(R.mipmap.i_21b);
        writing2.setImageResource(R.mipmap.w_21b);
        image3.setImageResource(R.mipmap.i_21c);
        writing3.setImageResource(R.mipmap.w_21c);
        image4.setImageResource(R.mipmap.i_21d);
        writing4.setImageResource(R.mipmap.w_21d);
        bindClickListeners(21);

    }

    /**
     * Replaces the blank drawables with set 22 and leaves the frame backgrounds alone; showWordAt
     * has already set all four to normal before reaching this case.
     */
    public void showWord22() {

        image1.setImageResource(R.mipmap.i_22a);
        writing1.setImageResource(R.mipmap.w_22a);
        image2.setImageResource(R.mipmap.i_22b);
        writing2.setImageResource(R.mipmap.w_22b);
        image3.setImageResource(R.mipmap.i_22c);
        writing3.setImageResource(R.mipmap.w_22c);
        image4.setImageResource(R.mipmap.i_22d);
        writing4.setImageResource(R.mipmap.w_22d);
        bindClickListeners(22);

    }

    /**
     * The writing views get w_23a to w_23d from the mipmap images, while the clips of the same
     * names come from raw resources. The names match but the resources are separate.
     */
    public void showWord23() {

        image1.setImageResource(R.mipmap.i_23a);
        writing1.setImageResource(R.mipmap.w_23a);
        image2.setImageResource(R.mipmap.i_23b);
        writing2.setImageResource(R.mipmap.w_23b);
        image3.setImageResource(R.mipmap.i_23c);
        writing3.setImageResource(R.mipmap.w_23c);
        image4.setImageResource(R.mipmap.i_23d);
        writing4.setImageResource(R.mipmap.w_23d);
        bindClickListeners(23);

    }

    /**
     * After bindClickListeners(24), frame2 plays w_24b and frame4 plays w_24d. The highlight moves
     * to whichever frame was tapped most recently.
     */
    public void showWord24() {

        image1.setImageResource(R.mipmap.i_24a);
        writing1.setImageResource(R.mipmap.w_24a);
        image2.setImageResource(R.mipmap.i_24b);
        writing2.setImageResource(R.mipmap.w_24b);
        image3.setImageResource(R.mipmap.i_24c);
        writing3.setImageResource(R.mipmap.w_24c);
        image4.setImageResource(R.mipmap.i_24d);
        writing4.setImageResource(R.mipmap.w_24d);
        bindClickListeners(24);

    }

    /**
     * Not the last index: showWordAt reaches 26 to 38 through the showWord methods near the top of
     * the class.
     */
    public void showWord25() {

        image1.setImageResource(R.mipmap.i_25a);
        writing1.setImageResource(R.mipmap.w_25a);
        image2.setImageResource(R.mipmap.i_25b);
        writing2.setImageResource(R.mipmap.w_25b);
        image3.setImageResource(R.mipmap.i_25c);
        writing3.setImageResource(R.mipmap.w_25c);
        image4.setImageResource(R.mipmap.i_25d);
        writing4.setImageResource(R.mipmap.w_25d);
        bindClickListeners(25);

    }


}
