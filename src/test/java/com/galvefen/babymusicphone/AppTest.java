/*
 * Drives Phone2, Phone3 and ExitActivity under Robolectric through clicks, key presses and
 * lifecycle steps, then checks layout boxes, which raw clip each MediaPlayer holds and its shadow
 * state, frame animations, started intents and ads. The helpers read activity fields, some private
 * ones by reflection, so they depend on those field names. setUp must run first, as it makes every
 * clip playable and zeroes the screens' static counters.
 */
package com.galvefen.babymusicphone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * The provider gives every clip a 1000 ms length and no preparation delay, so players can play
	 * at once. toneIndex, songIndex and resumeCount are static, so values left by one test would
	 * shift ringtone order and first-resume silence in the next.
	 */
	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Phone2.toneIndex = 0;
		Phone3.songIndex = 0;
		Phone3.resumeCount = 0;
	}

	/**
	 * Identifies a player by the raw resource it was made from, so tests compare R.raw IDs.
	 */
	private static int sound(MediaPlayer player) {
		return shadowOf(player).getSourceResId();
	}

	/** Makes the player act as on a device: a call in the wrong state puts it in the error state. */
	private static MediaPlayer asOnADevice(MediaPlayer player) {
		shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		return player;
	}

	/**
	 * Reads the private interstitialAd field by name; renaming it makes ReflectionHelpers throw.
	 */
	private static InterstitialAd interstitial(Activity activity) {
		return ReflectionHelpers.getField(activity, "interstitialAd");
	}

	/**
	 * One array shows all four mismatches in a single failure. The view's params must be margin
	 * params, or the cast throws.
	 */
	private static void assertBox(Activity activity, int id, int width, int height, int left, int top) {
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.findViewById(id).getLayoutParams();
		assertArrayEquals(new int[] {width, height, left, top},
				new int[] {params.width, params.height, params.leftMargin, params.topMargin});
	}

	/** Both screens share the arrangement: three top buttons, a picture area, nine buttons in three columns and the ads. */
	private static void assertOpened(Activity activity, int[] top, int picture, int allButtons, int[] content) {
		// Expected boxes are integer fractions of the display in pixels, truncated: on 320 by 480,
		// a button is 53 by 40 and the first top button sits 26 from the left, 13 from the top.
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int w = metrics.widthPixels, h = metrics.heightPixels;
		assertBox(activity, top[0], w / 6, h / 12, w / 12, h / 35);
		assertBox(activity, top[1], w / 6, h / 12, w / 40, h / 40);
		assertBox(activity, top[2], w / 6, h / 12, w / 50, h / 40);
		// Content buttons take a left margin by column: content[4] is column 1, so w / 85, which
		// is 3 for w 320.
		int[] columns = {15, 85, 90};
		for (int i = 0; i < content.length; i++)
			assertBox(activity, content[i], w / 6, h / 12, w / columns[i % 3], 0);
		assertBox(activity, picture, w / 3, h / 5, w / 3, h / 5);
		assertEquals(h / 55, ((ViewGroup.MarginLayoutParams) activity.findViewById(allButtons).getLayoutParams()).topMargin);
		// The AdView here sets a background in loadAd, so a non-null one is expected once a banner
		// was requested.
		assertNotNull(activity.findViewById(R.id.adView).getBackground());
		assertTrue(interstitial(activity).isLoaded());
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	private static void assertLoops(AnimationDrawable animation, ImageView image, int frames) {
		assertSame(animation, image.getDrawable());
		assertEquals(frames, animation.getNumberOfFrames());
		assertFalse(animation.isOneShot());
		assertTrue(animation.isRunning());
	}

	/** The call button plays the next of the six ringtones and wraps after the sixth. */
	private static void assertRingtonesCycle(Activity activity, int callButton, String player) {
		// With toneIndex zeroed in setUp, the first click gives xtone2 and the sixth wraps to
		// xtone. The field is read again after each click to catch a newly made player.
		int[] heard = new int[6];
		for (int i = 0; i < 6; i++) {
			click(activity, callButton);
			MediaPlayer tone = ReflectionHelpers.getField(activity, player);
			heard[i] = sound(tone);
			assertTrue(tone.isPlaying());
		}
		assertArrayEquals(new int[] {R.raw.xtone2, R.raw.xtone3, R.raw.xtone4, R.raw.xtone5, R.raw.xtone6, R.raw.xtone}, heard);
	}

	/**
	 * The track must be playing on entry: the first click pauses it, the second starts it again.
	 */
	private static void assertToggles(Activity activity, int button, MediaPlayer track) {
		click(activity, button);
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(track).getState());
		click(activity, button);
		assertTrue(track.isPlaying());
	}

	private static void assertStarted(Activity from, Class<?> to, boolean clearTop) {
		// getNextStartedActivity removes what it returns, so calls walk started activities in
		// order; an empty queue gives null and a NullPointerException. Only CLEAR_TOP is compared
		// among the flags.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), intent.getComponent().getClassName());
		assertEquals(clearTop, (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void phone3OpensWithSizedButtonsAndTheTrackSilentOnlyAtTheFirstResume() {
		// With resumeCount at 0 the first resume keeps the numbers track silent; after pause and
		// resume it plays. A second Phone3 plays at once, since the static count still holds the
		// earlier resumes.
		ActivityController<Phone3> controller = Robolectric.buildActivity(Phone3.class).setup();
		Phone3 first = controller.get();
		assertOpened(first, new int[] {R.id.animalbtn, R.id.callbtn, R.id.musicbtn}, R.id.imgrel, R.id.allbtnrel,
				new int[] {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9});
		assertEquals(R.raw.numbers, sound(first.numbersPlayer));
		assertFalse(asOnADevice(first.numbersPlayer).isPlaying());
		controller.pause().resume();
		assertTrue(first.numbersPlayer.isPlaying());

		Phone3 later = Robolectric.buildActivity(Phone3.class).setup().get();
		assertTrue(later.numbersPlayer.isPlaying());
	}

	@Test
	public void phone3NumberButtonsPlayTheirClipAndLoopTheirFrames() {
		Phone3 activity = Robolectric.buildActivity(Phone3.class).setup().get();
		// A repeated click must keep its clip playing and its animation running, not toggle them
		// off.
		click(activity, R.id.btn1);
		click(activity, R.id.btn1);
		MediaPlayer one = activity.currentPlayer;
		assertEquals(R.raw.one, sound(one));
		assertTrue(one.isPlaying());
		assertLoops(activity.anim1, activity.letterImage, 8);

		// Switching buttons stops the old animation and releases the old clip, as the END state
		// shows.
		click(activity, R.id.btn2);
		assertFalse(activity.anim1.isRunning());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(one).getState());
		assertEquals(R.raw.twolettor, sound(activity.currentPlayer));
		assertLoops(activity.anim2, activity.letterImage, 8);

		click(activity, R.id.btn5);
		assertEquals(R.raw.five, sound(activity.currentPlayer));
		assertLoops(activity.anim5, activity.letterImage, 8);
	}

	@Test
	public void phone3CallButtonStopsTheSoundsAndCyclesTheSixRingtones() {
		// resumeCount 1 makes the track play on open, so its silence after the ringtones proves
		// the call button stopped it.
		Phone3.resumeCount = 1;
		Phone3 activity = Robolectric.buildActivity(Phone3.class).setup().get();
		asOnADevice(activity.numbersPlayer);
		click(activity, R.id.btn1);
		MediaPlayer clip = activity.currentPlayer;
		assertRingtonesCycle(activity, R.id.callbtn, "currentPlayer");
		assertFalse(activity.numbersPlayer.isPlaying());
		assertFalse(clip.isPlaying());
		click(activity, R.id.soundbtn);
		assertTrue(activity.numbersPlayer.isPlaying());
	}

	@Test
	public void phone3SoundButtonPlaysThenPausesAndPlaysTheNumbersTrack() {
		Phone3 activity = Robolectric.buildActivity(Phone3.class).setup().get();
		// Here the track starts silent, so the first click starts it before the toggle pair.
		asOnADevice(activity.numbersPlayer);
		click(activity, R.id.soundbtn);
		assertTrue(activity.numbersPlayer.isPlaying());
		assertToggles(activity, R.id.soundbtn, activity.numbersPlayer);
	}

	@Test
	public void phone3MusicAndAnimalButtonsOpenTheirScreensAndShowAReadyAd() {
		// Leaving pauses the track and uses up the interstitial; returning plays the track and
		// brings a ready ad back. Phone3 opens other screens without CLEAR_TOP.
		Phone3.resumeCount = 1;
		ActivityController<Phone3> controller = Robolectric.buildActivity(Phone3.class).setup();
		Phone3 activity = controller.get();
		click(activity, R.id.musicbtn);
		assertStarted(activity, Phone2.class, false);
		assertFalse(asOnADevice(activity.numbersPlayer).isPlaying());
		assertFalse(interstitial(activity).isLoaded());

		controller.pause().resume();
		assertTrue(activity.numbersPlayer.isPlaying());
		assertTrue(interstitial(activity).isLoaded());
		click(activity, R.id.animalbtn);
		assertStarted(activity, Phone1.class, false);
		assertFalse(activity.numbersPlayer.isPlaying());
		assertFalse(interstitial(activity).isLoaded());
	}

	@Test
	public void phone2OpensWithSizedButtonsAndPlaysTheNotesTrack() {
		Phone2 activity = Robolectric.buildActivity(Phone2.class).setup().get();
		assertOpened(activity, new int[] {R.id.btnanimal, R.id.btncall, R.id.btnlettor}, R.id.musicrel, R.id.musicallbtnrel,
				new int[] {R.id.btndo, R.id.btnre, R.id.btnmi, R.id.fabtn, R.id.solbtn, R.id.labtn, R.id.sibtn, R.id.mubtn, R.id.soubtn});
		assertEquals(R.raw.notas, sound(activity.notesPlayer));
		// Unlike Phone3 with resumeCount 0, Phone2 plays its track from the first resume.
		assertTrue(activity.notesPlayer.isPlaying());
	}

	@Test
	public void phone2NotesPlayTheirToneAndAnimateThePicture() {
		Phone2 activity = Robolectric.buildActivity(Phone2.class).setup().get();
		click(activity, R.id.btndo);
		assertEquals(R.raw.x1, sound(activity.tonePlayer));
		assertTrue(activity.tonePlayer.isPlaying());
		// Notes loop two frames and also set a view Animation on the picture.
		assertLoops(activity.noteAnimation1, activity.musicImage, 2);
		assertNotNull(activity.musicImage.getAnimation());

		click(activity, R.id.btnre);
		assertFalse(activity.noteAnimation1.isRunning());
		assertEquals(R.raw.x2, sound(activity.tonePlayer));
		assertLoops(activity.noteAnimation2, activity.musicImage, 2);
	}

	@Test
	public void phone2CallButtonCyclesTheSixRingtones() {
		Phone2 activity = Robolectric.buildActivity(Phone2.class).setup().get();
		asOnADevice(activity.notesPlayer);
		assertRingtonesCycle(activity, R.id.btncall, "tonePlayer");
		assertFalse(activity.notesPlayer.isPlaying());
		click(activity, R.id.soundbtn2);
		assertTrue(activity.notesPlayer.isPlaying());
	}

	@Test
	public void phone2PlayButtonPausesAndPlaysTheNotesTrack() {
		Phone2 activity = Robolectric.buildActivity(Phone2.class).setup().get();
		assertToggles(activity, R.id.soundbtn2, activity.notesPlayer);
	}

	@Test
	public void phone2LetterAndAnimalButtonsOpenTheirScreens() {
		ActivityController<Phone2> controller = Robolectric.buildActivity(Phone2.class).setup();
		Phone2 activity = controller.get();
		asOnADevice(activity.notesPlayer);
		click(activity, R.id.btnlettor);
		// Peeking leaves the intent queued for assertStarted. The letter button passes btnlettor 1
		// and sets CLEAR_TOP, unlike Phone3's buttons.
		Intent letters = shadowOf(activity).peekNextStartedActivity();
		assertEquals(1, letters.getIntExtra("btnlettor", 0));
		assertStarted(activity, Phone3.class, true);
		assertFalse(activity.notesPlayer.isPlaying());
		assertFalse(interstitial(activity).isLoaded());

		click(activity, R.id.btnanimal);
		assertStarted(activity, Phone1.class, true);
		// A full pause, stop, start and resume cycle must bring the notes track back.
		controller.pause().stop().start().resume();
		assertTrue(activity.notesPlayer.isPlaying());
	}

	@Test
	public void backKeyClosesTheAppThroughExitActivity() {
		Activity[] screens = {Robolectric.buildActivity(Phone2.class).setup().get(),
				Robolectric.buildActivity(Phone3.class).setup().get()};
		// Any key but back is passed on: onKeyDown returns false and nothing finishes or starts.
		// Back is consumed, finishes the screen and starts ExitActivity without CLEAR_TOP.
		for (Activity screen : screens) {
			assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
			assertFalse(screen.isFinishing());
			assertNull(shadowOf(screen).getNextStartedActivity());

			assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			assertTrue(screen.isFinishing());
			assertStarted(screen, ExitActivity.class, false);
		}

		ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
		assertTrue(exit.isFinishing());
		Intent intent = shadowOf(exit).peekNextStartedActivity();
		assertStarted(exit, Phone3.class, true);
		// Feeding ExitActivity's own intent to a fresh Phone3 shows the extra makes it finish
		// during setup.
		Phone3 root = Robolectric.buildActivity(Phone3.class, intent).setup().get();
		assertTrue(root.isFinishing());
	}

	@Test
	public void leavingPausesTheTrackComingBackPlaysItClosingReleasesItAndANewAdIsRequestedOnceShown() {
		// This count lets Phone3's track play from the start, so pausing yields PAUSED. Showing
		// numbersAd uses it up, so Phone3 must build a new one on resume, while Phone2's unshown
		// ad stays the same object. Pausing pauses background tracks but stops tone and clip
		// players; destroying Phone2 releases both its players.
		Phone3.resumeCount = 1;
		ActivityController<Phone2> music = Robolectric.buildActivity(Phone2.class).setup();
		ActivityController<Phone3> numbers = Robolectric.buildActivity(Phone3.class).setup();
		click(music.get(), R.id.btndo);
		click(numbers.get(), R.id.btn1);
		InterstitialAd musicAd = interstitial(music.get()), numbersAd = interstitial(numbers.get());
		numbersAd.show();

		music.pause();
		numbers.pause();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(music.get().notesPlayer).getState());
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(numbers.get().numbersPlayer).getState());
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(music.get().tonePlayer).getState());
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(numbers.get().currentPlayer).getState());

		music.resume();
		numbers.resume();
		assertTrue(music.get().notesPlayer.isPlaying());
		assertTrue(numbers.get().numbersPlayer.isPlaying());
		assertSame(musicAd, interstitial(music.get()));
		assertNotSame(numbersAd, interstitial(numbers.get()));
		assertTrue(interstitial(numbers.get()).isLoaded());

		music.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music.get().notesPlayer).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music.get().tonePlayer).getState());
	}

	@Test
	public void phone1Opens() {
		// Phone1 has no code beyond Activity, so starting without finishing is all to check.
		Phone1 activity = Robolectric.buildActivity(Phone1.class).setup().get();
		assertFalse(activity.isFinishing());
	}
}
