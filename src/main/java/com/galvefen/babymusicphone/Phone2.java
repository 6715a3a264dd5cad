package com.galvefen.babymusicphone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Music screen. Nine note buttons each play their own raw tone and animate musicImage. The call
 * button steps through six ringtones, the animal and letter buttons open Phone1 and Phone3, and
 * the R.raw.notas track plays in the background while the screen is shown.
 */
public class Phone2 extends Activity {
	
	/*	Image Button of Animal - Letters - CallingCall- Do-Re-Mi-Fa-Sol-La-Si-Mu-Sound- Play
		RelativeLayout of:- Music		- All buttons
	*/
	
	ImageButton animalButton, callButton, letterButton, doButton,
				reButton, miButton, faButton, solButton, laButton,
				siButton, muButton, soundButton, playPauseButton;

	// imageView for animation purpose
	ImageView musicImage;

	/*
	 * animation fields declaration for notes
	 */
	AnimationDrawable noteAnimation1, noteAnimation2, noteAnimation3,
			noteAnimation4, noteAnimation5, noteAnimation6, noteAnimation7,
			noteAnimation8, noteAnimation9;

	// RelativeLayout of musicImage and the all buttons
	RelativeLayout musicLayout;
	RelativeLayout allButtonsLayout;

	// array of ringtones
	Integer[] toneIds;
	MediaPlayer tonePlayer;
	/**
	 * Static, so the ringtone position is shared by every Phone2 instance and survives the
	 * activity being recreated in the same process. It stays in 0..5 so it can index toneIds.
	 */
	public static int toneIndex = 0;

	/*
	 * ArrayLists of frame ids
	 */
	ArrayList<Integer> noteFrameIds1, noteFrameIds2, noteFrameIds3,
			noteFrameIds4, noteFrameIds5, noteFrameIds6, noteFrameIds7,
			noteFrameIds8, noteFrameIds9;// arraylist for frame ids

	// media player for music
	MediaPlayer notesPlayer;
	/*
	 * creation of context object
	 */
	Context context = this;
	
	// admobs banner
	private AdView bannerAd;
	//admobs interstitial ads
	private InterstitialAd interstitialAd;
	
	/**
	 * creates and loads the interstitial ad.
	 * admob ids from res and 28f6 device id for testing
	 */
	private void loadInterstitialAd()
	{
		// Each call creates a new InterstitialAd and drops the previous object, so only the latest
		// request can be shown.
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(getString(R.string.inst_placement));
		// Requests from the listed test device receive test ads. Other devices get live ads for
		// the unit id in R.string.inst_placement.
		AdRequest interstitialRequest = new AdRequest.Builder().addTestDevice("288DE30B45EAEF6F35DE8A30A45A313C").build();
		interstitialAd.loadAd(interstitialRequest);
	}

	/**
	 * onPause method is called on hide app
	 * onResume method is called on comeback application
	 * bannerAd.pause() and resume() are called here
	 */
	@Override
	public void onPause() {
		super.onPause();
		// Pausing keeps the playback position, so start() in onResume continues the background
		// track from where it stopped.
		notesPlayer.pause();
		tonePlayer.stop();
		if(bannerAd != null)
			bannerAd.pause();
		
    }

	@Override
	public void onResume() {
		super.onResume();
		if(bannerAd!= null)
			bannerAd.resume();
		// isLoaded is false whenever no ad is ready, including after one has been shown, so
		// returning to the screen requests a fresh one.
		if(!interstitialAd.isLoaded())
		{
			loadInterstitialAd();
		}
        notesPlayer.start();
    }
	
	/**
	 *  bannerAd.destroy() releases the banner ad
	 */
	@Override
	public void onDestroy()
	{
		// The banner is destroyed before the activity itself is torn down.
		if(bannerAd != null)
			bannerAd.destroy();
		notesPlayer.release();
		tonePlayer.release();
		super.onDestroy();	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music_layout);

		// find imageView by its id name for animation purpose
		musicImage = (ImageView) findViewById(R.id.musicimg);
		
		//admob banner ads
		bannerAd=(AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("288DE30B45EAEF6F35DE8A30A45A313C").build();
		bannerAd.loadAd(adRequest);
		
		//admob ads interstitial
		loadInterstitialAd();

		// animation fields initialization
		noteAnimation1 = new AnimationDrawable();
		noteAnimation2 = new AnimationDrawable();
		noteAnimation3 = new AnimationDrawable();
		noteAnimation4 = new AnimationDrawable();
		noteAnimation5 = new AnimationDrawable();
		noteAnimation6 = new AnimationDrawable();
		noteAnimation7 = new AnimationDrawable();
		noteAnimation8 = new AnimationDrawable();
		noteAnimation9 = new AnimationDrawable();

		// initialize the array of ringtones
		toneIds = new Integer[6];
		// toneIds must be filled before tonePlayer is created from toneIds[toneIndex]. An unfilled
		// slot is null, and unboxing it would throw.
		initToneIds();

		// initialize tonePlayer
		tonePlayer = MediaPlayer.create(getApplicationContext(), toneIds[toneIndex]);

		// intilize the notesPlayer
		notesPlayer = MediaPlayer.create(context, R.raw.notas);

		/*
		 * Initialize The layouts of MusicImageView and All Buttons
		 */
		musicLayout = (RelativeLayout) findViewById(R.id.musicrel);
		allButtonsLayout = (RelativeLayout) findViewById(R.id.musicallbtnrel);

		// link the image buttons
		animalButton = (ImageButton) findViewById(R.id.btnanimal);
		callButton = (ImageButton) findViewById(R.id.btncall);
		letterButton = (ImageButton) findViewById(R.id.btnlettor);

		doButton = (ImageButton) findViewById(R.id.btndo);
		reButton = (ImageButton) findViewById(R.id.btnre);
		miButton = (ImageButton) findViewById(R.id.btnmi);
		faButton = (ImageButton) findViewById(R.id.fabtn);
		solButton = (ImageButton) findViewById(R.id.solbtn);
		laButton = (ImageButton) findViewById(R.id.labtn);
		siButton = (ImageButton) findViewById(R.id.sibtn);
		muButton = (ImageButton) findViewById(R.id.mubtn);
		soundButton = (ImageButton) findViewById(R.id.soubtn);
		playPauseButton = (ImageButton) findViewById(R.id.soundbtn2);

		// start the notesPlayer
		try {
			if (notesPlayer.isPlaying()) {
				notesPlayer.stop();
				notesPlayer.release();
				notesPlayer = MediaPlayer.create(context, R.raw.notas);
			}
			// Any failure while starting the background track is printed and ignored, so the
			// screen still opens.
			notesPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}

		/**
		 *  defination of metrics for getting width and heights here
		 * @metrics is object of display metrics
		 * getting values of screen width,height,buttonsHeight, buttonsWidth layOutWidth layOutHeight
		 */
		DisplayMetrics metrics = new DisplayMetrics();
		// Fills metrics with the default display's size in pixels. Every size and margin below is
		// derived from these pixel values.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenHeight, screenWidth;
		int buttonsHeight, buttonsWidth, layOutWidth, layOutHeight;

		// initialize the values
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		// Sizes are integer fractions of the screen, truncated. At 720x1280 the buttons are
		// 120x106 and the music area is 240x256.
		buttonsWidth = screenWidth / 6;
		buttonsHeight = screenHeight / 12;
		layOutWidth = screenWidth / 3;
		layOutHeight = screenHeight / 5;

		// / resizing of INIMALS&CAlL&LETTER BUTTONS

		// size of animal button
		ViewGroup.LayoutParams params1 = animalButton.getLayoutParams();
		params1.width = buttonsWidth;
		params1.height = buttonsHeight;
		animalButton.setLayoutParams(params1);
		// set margins
		ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) animalButton
				.getLayoutParams();// animal buton margins
		// getLayoutParams returns the same object whose width and height were just set, so the
		// margins go onto it too. The cast needs the parent to use MarginLayoutParams, or it
		// throws ClassCastException. At 720x1280 this gives a 60 px left and a 36 px top margin.
		marginParams.leftMargin = screenWidth / 12;
		marginParams.topMargin = screenHeight / 35;
		animalButton.setLayoutParams(marginParams);

		// size of call button
		params1 = callButton.getLayoutParams();
		params1.width = buttonsWidth;
		params1.height = buttonsHeight;
		callButton.setLayoutParams(params1);
		// set margins
		marginParams = (ViewGroup.MarginLayoutParams) callButton
				.getLayoutParams();// call button margins
		marginParams.leftMargin = screenWidth / 40;
		marginParams.topMargin = screenHeight / 40;
		callButton.setLayoutParams(marginParams);

		// size of letter button
		params1 = letterButton.getLayoutParams();
		params1.width = buttonsWidth;
		params1.height = buttonsHeight;
		letterButton.setLayoutParams(params1);
		// set margins
		marginParams = (ViewGroup.MarginLayoutParams) letterButton
				.getLayoutParams();// letter button margins
		marginParams.leftMargin = screenWidth / 50;
		marginParams.topMargin = screenHeight / 40;
		letterButton.setLayoutParams(marginParams);

		/*
		 * resizing of do Button
		 */
		params1 = doButton.getLayoutParams();
		params1.width = buttonsWidth;
		params1.height = buttonsHeight;
		doButton.setLayoutParams(params1);

		// set margins for do button
		marginParams = (ViewGroup.MarginLayoutParams) doButton
				.getLayoutParams();// do button margins
		marginParams.leftMargin = screenWidth / 15;
		doButton.setLayoutParams(marginParams);

		/*
		 * resizing of re Button
		 */
		params1 = reButton.getLayoutParams();
		params1.width = buttonsWidth;
		params1.height = buttonsHeight;
		reButton.setLayoutParams(params1);

		// set margins for rebutton
		marginParams = (ViewGroup.MarginLayoutParams) reButton
				.getLayoutParams();
		marginParams.leftMargin = screenWidth / 85;
		reButton.setLayoutParams(marginParams);
		/*
		 * resizing of mi Button
		 */
		params1 = miButton.getLayoutParams();
		params1.width = buttonsWidth;
		params1.height = buttonsHeight;
		miButton.setLayoutParams(params1);

		// set margins for mibutton
		marginParams = (ViewGroup.MarginLayoutParams) miButton
				.getLayoutParams();
		marginParams.leftMargin = screenWidth / 90;
		miButton.setLayoutParams(marginParams);

		/*
		 * resizing of fa Button
		 */
		params1 = faButton.getLayoutParams();
		params1.width = buttonsWidth;
		params1.height = buttonsHeight;
		faButton.setLayoutParams(params1);

		// set margins for fabutton
		marginParams = (ViewGroup.MarginLayoutParams) faButton
				.getLayoutParams();
		marginParams.leftMargin = screenWidth / 15;
		faButton.setLayoutParams(marginParams);

		/*
		 * resizing of sol Button
		 */
		params1 = solButton.getLayoutParams();
		params1.width = buttonsWidth;
		params1.height = buttonsHeight;
		solButton.setLayoutParams(params1);

		// set margins for solbutton
		marginParams = (ViewGroup.MarginLayoutParams) solButton
				.getLayoutParams();
		marginParams.leftMargin = screenWidth / 85;
		solButton.setLayoutParams(marginParams);

		/*
		 * resizing of la Button
		 */
		params1 = laButton.getLayoutParams();
		params1.width = buttonsWidth;
		params1.height = buttonsHeight;
		laButton.setLayoutParams(params1);

		// set margins for labutton
		marginParams = (ViewGroup.MarginLayoutParams) laButton
				.getLayoutParams();
		marginParams.leftMargin = screenWidth / 90;
		laButton.setLayoutParams(marginParams);

		/*
		 * resizing of si Button
		 */
		marginParams = (ViewGroup.MarginLayoutParams) siButton
				.getLayoutParams();
		// Here the margin is set before the size. Both edit the same params object, so the order
		// has no effect.
		marginParams.leftMargin = screenWidth / 15;
		siButton.setLayoutParams(marginParams);
		params1 = siButton.getLayoutParams();
		params1.width = buttonsWidth;
		params1.height = buttonsHeight;
		siButton.setLayoutParams(params1);

		/*
		 * resizing of mu Button
		 */
		marginParams = (ViewGroup.MarginLayoutParams) muButton
				.getLayoutParams();
		marginParams.leftMargin = screenWidth / 85;
		muButton.setLayoutParams(marginParams);
		params1 = muButton.getLayoutParams();
		params1.width = buttonsWidth;
		params1.height = buttonsHeight;
		muButton.setLayoutParams(params1);

		/*
		 * resizing of soundButton
		 */
		marginParams = (ViewGroup.MarginLayoutParams) soundButton
				.getLayoutParams();
		// Width and height go on the margin params directly. This is the same object as the plain
		// LayoutParams used for the other buttons.
		marginParams.width = buttonsWidth;
		marginParams.height = buttonsHeight;
		soundButton.setLayoutParams(marginParams);
		marginParams = (ViewGroup.MarginLayoutParams) soundButton
				.getLayoutParams();
		marginParams.leftMargin = screenWidth / 90;
		soundButton.setLayoutParams(marginParams);

		// /================================================================================
		/*
		 * setting layout of music screen
		 */
		ViewGroup.LayoutParams musicParams = musicLayout.getLayoutParams();
		musicParams.height = layOutHeight;
		musicParams.width = layOutWidth;
		musicLayout.setLayoutParams(musicParams);

		// set margin to layout
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) musicLayout
				.getLayoutParams();
		layoutParams.topMargin = screenHeight / 5;
		// A width of screenWidth/3 with a left margin of screenWidth/3 centres the music area
		// horizontally: at 720 px it spans 240..480. The top margin equals its height, so at 1280
		// px it spans 256..512.
		layoutParams.leftMargin = screenWidth / 3;
		musicLayout.setLayoutParams(layoutParams);

		layoutParams = (ViewGroup.MarginLayoutParams) allButtonsLayout
				.getLayoutParams();
		// Only the top margin of the button block is set. At 1280 px high it is 23 px.
		layoutParams.topMargin = screenHeight / 55;
		allButtonsLayout.setLayoutParams(layoutParams);

		// do note action on click of do note button
		doButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// stop the first other note animation found running
				if (noteAnimation2.isRunning()) {
					noteAnimation2.stop();
				} else if (noteAnimation3.isRunning()) {
					noteAnimation3.stop();
				} else if (noteAnimation4.isRunning()) {
					noteAnimation4.stop();
				} else if (noteAnimation5.isRunning()) {
					noteAnimation5.stop();
				} else if (noteAnimation6.isRunning()) {
					noteAnimation6.stop();
				} else if (noteAnimation7.isRunning()) {
					noteAnimation7.stop();
				} else if (noteAnimation8.isRunning()) {
					noteAnimation8.stop();
				} else if (noteAnimation9.isRunning()) {
					noteAnimation9.stop();
				}

				// Only one tone player exists at a time. The previous tone is cut off and released
				// before this note's own player is created.
				releaseTonePlayer();
				tonePlayer = MediaPlayer.create(context, R.raw.x1);
				tonePlayer.start();

				// initialize the arraylist for resources
				noteFrameIds1 = new ArrayList<Integer>();
				noteAnimation1 = new AnimationDrawable();

				// array of frames

				int[] noteIds = new int[] { R.drawable.ic_nota_1_1,
						R.drawable.ic_nota_1_2 };

				for (int i = 0; i < noteIds.length; i++) {
					noteFrameIds1.add(noteIds[i]);
				}

				// animate the note
				for (int j = 0; j < noteFrameIds1.size(); j++) {
					// A failure while decoding or showing a frame, including running out of
					// memory, is caught so the tap cannot crash the screen. The tone has already
					// started by then.
					try {
						// set the drawables in animation
						noteAnimation1.addFrame(getResources().getDrawable(
								noteFrameIds1.get(j)), 150);
						Animation noteAnimation = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.firstimg);
						musicImage.setImageDrawable(noteAnimation1);
						musicImage.startAnimation(noteAnimation);

						// setOneShot is not called for this note. An AnimationDrawable loops by
						// default.
						noteAnimation1.start();
					} catch (Exception e) {

					} catch (OutOfMemoryError e) {

					}
				}
			}
		});

		// click event of re note button
		reButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// stop the first other note animation found running
				if (noteAnimation1.isRunning()) {
					noteAnimation1.stop();
				} else if (noteAnimation3.isRunning()) {
					noteAnimation3.stop();
				} else if (noteAnimation4.isRunning()) {
					noteAnimation4.stop();
				} else if (noteAnimation5.isRunning()) {
					noteAnimation5.stop();
				} else if (noteAnimation6.isRunning()) {
					noteAnimation6.stop();
				} else if (noteAnimation7.isRunning()) {
					noteAnimation7.stop();
				} else if (noteAnimation8.isRunning()) {
					noteAnimation8.stop();
				} else if (noteAnimation9.isRunning()) {
					noteAnimation9.stop();
				}

				releaseTonePlayer();
				tonePlayer = MediaPlayer.create(context, R.raw.x2);
				tonePlayer.start();

				// initialize the arraylist for resources
				noteFrameIds2 = new ArrayList<Integer>();
				noteAnimation2 = new AnimationDrawable();

				// array of frames
				int[] noteIds = new int[] {
				R.drawable.ic_nota_2_1, R.drawable.ic_nota_2_2 };

				for (int i = 0; i < noteIds.length; i++) {
					noteFrameIds2.add(noteIds[i]);
				}

				// animate the note
				for (int j = 0; j < noteFrameIds2.size(); j++) {
					// set the drawables in animation
					noteAnimation2
							.addFrame(getResources().getDrawable(
									noteFrameIds2.get(j)), 150);
				}
				Animation noteAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.musicanimation2);
				// Looping keeps the note frames cycling until another note's handler stops it.
				// Each frame shows for 150 ms, so the two frames repeat every 300 ms.
				noteAnimation2.setOneShot(false);
				// The drawable must be on the ImageView before start(). The view animation from
				// R.anim then moves the view while the drawable swaps frames.
				musicImage.setImageDrawable(noteAnimation2);
				musicImage.startAnimation(noteAnimation);
				noteAnimation2.start();
			}
		});

		// click event of mi note button
		miButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// stop the first other note animation found running
				if (noteAnimation1.isRunning()) {
					noteAnimation1.stop();
				} else if (noteAnimation2.isRunning()) {
					noteAnimation2.stop();
				} else if (noteAnimation4.isRunning()) {
					noteAnimation4.stop();
				} else if (noteAnimation5.isRunning()) {
					noteAnimation5.stop();
				} else if (noteAnimation6.isRunning()) {
					noteAnimation6.stop();
				} else if (noteAnimation7.isRunning()) {
					noteAnimation7.stop();
				} else if (noteAnimation8.isRunning()) {
					noteAnimation8.stop();
				} else if (noteAnimation9.isRunning()) {
					noteAnimation9.stop();
				}

				releaseTonePlayer();
				tonePlayer = MediaPlayer.create(context, R.raw.x3);
				tonePlayer.start();
				// initialize the arraylist for resources
				noteFrameIds3 = new ArrayList<Integer>();
				noteAnimation3 = new AnimationDrawable();

				// array of frames
				int[] noteIds = new int[] {
				R.drawable.ic_nota_3_1, R.drawable.ic_nota_3_2 };

				for (int i = 0; i < noteIds.length; i++) {
					noteFrameIds3.add(noteIds[i]);
				}

				// animate the note
				for (int j = 0; j < noteFrameIds3.size(); j++) {
					// set the drawables in animation
					noteAnimation3
							.addFrame(getResources().getDrawable(
									noteFrameIds3.get(j)), 150);
				}
				Animation noteAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.musicanimation3);
				noteAnimation3.setOneShot(false);
				musicImage.setImageDrawable(noteAnimation3);
				musicImage.startAnimation(noteAnimation);
				noteAnimation3.start();
			}
		});

		// click event of fa note button
		faButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// stop the first other note animation found running
				if (noteAnimation1.isRunning()) {
					noteAnimation1.stop();
				} else if (noteAnimation2.isRunning()) {
					noteAnimation2.stop();
				} else if (noteAnimation3.isRunning()) {
					noteAnimation3.stop();
				} else if (noteAnimation5.isRunning()) {
					noteAnimation5.stop();
				} else if (noteAnimation6.isRunning()) {
					noteAnimation6.stop();
				} else if (noteAnimation7.isRunning()) {
					noteAnimation7.stop();
				} else if (noteAnimation8.isRunning()) {
					noteAnimation8.stop();
				} else if (noteAnimation9.isRunning()) {
					noteAnimation9.stop();
				}

				releaseTonePlayer();
				tonePlayer = MediaPlayer.create(context, R.raw.x4);
				tonePlayer.start();

				// initialize the arraylist for resources
				noteFrameIds4 = new ArrayList<Integer>();
				noteAnimation4 = new AnimationDrawable();

				// array of frames
				int[] noteIds = new int[] {
				R.drawable.ic_nota_4_1, R.drawable.ic_nota_4_2 };

				for (int i = 0; i < noteIds.length; i++) {
					noteFrameIds4.add(noteIds[i]);
				}

				// animate the note
				for (int j = 0; j < noteFrameIds4.size(); j++) {
					// set the drawables in animation
					noteAnimation4
							.addFrame(getResources().getDrawable(
									noteFrameIds4.get(j)), 150);
				}
				Animation noteAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.musicanimation4);
				noteAnimation4.setOneShot(false);
				musicImage.setImageDrawable(noteAnimation4);
				musicImage.startAnimation(noteAnimation);
				noteAnimation4.start();
			}
		});

		// click event of sol note button
		solButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// stop the first other note animation found running
				if (noteAnimation1.isRunning()) {
					noteAnimation1.stop();
				} else if (noteAnimation2.isRunning()) {
					noteAnimation2.stop();
				} else if (noteAnimation3.isRunning()) {
					noteAnimation3.stop();
				} else if (noteAnimation4.isRunning()) {
					noteAnimation4.stop();
				} else if (noteAnimation6.isRunning()) {
					noteAnimation6.stop();
				} else if (noteAnimation7.isRunning()) {
					noteAnimation7.stop();
				} else if (noteAnimation8.isRunning()) {
					noteAnimation8.stop();
				} else if (noteAnimation9.isRunning()) {
					noteAnimation9.stop();
				}

				releaseTonePlayer();
				tonePlayer = MediaPlayer.create(context, R.raw.x5);
				tonePlayer.start();

				// initialize the arraylist for resources
				noteFrameIds5 = new ArrayList<Integer>();
				noteAnimation5 = new AnimationDrawable();

				// array of frames
				int[] noteIds = new int[] {
				R.drawable.ic_nota_5_1, R.drawable.ic_nota_5_2 };

				for (int i = 0; i < noteIds.length; i++) {
					noteFrameIds5.add(noteIds[i]);
				}

				// animate the note
				for (int j = 0; j < noteFrameIds5.size(); j++) {
					// set the drawables in animation
					noteAnimation5
							.addFrame(getResources().getDrawable(
									noteFrameIds5.get(j)), 150);
				}
				Animation noteAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.musicanimation5);
				noteAnimation5.setOneShot(false);
				musicImage.setImageDrawable(noteAnimation5);
				musicImage.startAnimation(noteAnimation);
				noteAnimation5.start();
			}
		});

		// click event of la note button
		laButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// stop the first other note animation found running
				if (noteAnimation1.isRunning()) {
					noteAnimation1.stop();
				} else if (noteAnimation2.isRunning()) {
					noteAnimation2.stop();
				} else if (noteAnimation3.isRunning()) {
					noteAnimation3.stop();
				} else if (noteAnimation4.isRunning()) {
					noteAnimation4.stop();
				} else if (noteAnimation5.isRunning()) {
					noteAnimation5.stop();
				} else if (noteAnimation7.isRunning()) {
					noteAnimation7.stop();
				} else if (noteAnimation8.isRunning()) {
					noteAnimation8.stop();
				} else if (noteAnimation9.isRunning()) {
					noteAnimation9.stop();
				}

				releaseTonePlayer();
				tonePlayer = MediaPlayer.create(context, R.raw.x6);
				tonePlayer.start();

				// initialize the arraylist for resources
				noteFrameIds6 = new ArrayList<Integer>();
				noteAnimation6 = new AnimationDrawable();

				// array of frames
				int[] noteIds = new int[] {
				R.drawable.ic_nota_6_1, R.drawable.ic_nota_6_2 };

				for (int i = 0; i < noteIds.length; i++) {
					noteFrameIds6.add(noteIds[i]);
				}

				// animate the note
				for (int j = 0; j < noteFrameIds6.size(); j++) {
					// set the drawables in animation
					noteAnimation6
							.addFrame(getResources().getDrawable(
									noteFrameIds6.get(j)), 150);
				}
				Animation noteAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.musicanimation6);
				noteAnimation6.setOneShot(false);
				musicImage.setImageDrawable(noteAnimation6);
				musicImage.startAnimation(noteAnimation);
				noteAnimation6.start();
			}
		});

		// click event of seventh button
		siButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// stop the first other note animation found running
				if (noteAnimation1.isRunning()) {
					noteAnimation1.stop();
				} else if (noteAnimation2.isRunning()) {
					noteAnimation2.stop();
				} else if (noteAnimation3.isRunning()) {
					noteAnimation3.stop();
				} else if (noteAnimation4.isRunning()) {
					noteAnimation4.stop();
				} else if (noteAnimation5.isRunning()) {
					noteAnimation5.stop();
				} else if (noteAnimation6.isRunning()) {
					noteAnimation6.stop();
				} else if (noteAnimation8.isRunning()) {
					noteAnimation8.stop();
				} else if (noteAnimation9.isRunning()) {
					noteAnimation9.stop();
				}

				releaseTonePlayer();
				tonePlayer = MediaPlayer.create(context, R.raw.x7);
				tonePlayer.start();

				// initialize the arraylist for resources
				noteFrameIds7 = new ArrayList<Integer>();
				noteAnimation7 = new AnimationDrawable();

				// array of frames
				int[] noteIds = new int[] {
				R.drawable.ic_nota_7_1, R.drawable.ic_nota_7_2 };

				for (int i = 0; i < noteIds.length; i++) {
					noteFrameIds7.add(noteIds[i]);
				}

				// animate the note
				for (int j = 0; j < noteFrameIds7.size(); j++) {
					// set the drawables in animation
					noteAnimation7
							.addFrame(getResources().getDrawable(
									noteFrameIds7.get(j)), 150);
				}
				Animation noteAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.musicanimation7);
				noteAnimation7.setOneShot(false);
				musicImage.setImageDrawable(noteAnimation7);
				musicImage.startAnimation(noteAnimation);
				noteAnimation7.start();
			}
		});

		// click event of eight button nmu
		muButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// stop the first other note animation found running
				if (noteAnimation1.isRunning()) {
					noteAnimation1.stop();
				} else if (noteAnimation2.isRunning()) {
					noteAnimation2.stop();
				} else if (noteAnimation3.isRunning()) {
					noteAnimation3.stop();
				} else if (noteAnimation4.isRunning()) {
					noteAnimation4.stop();
				} else if (noteAnimation5.isRunning()) {
					noteAnimation5.stop();
				} else if (noteAnimation6.isRunning()) {
					noteAnimation6.stop();
				} else if (noteAnimation7.isRunning()) {
					noteAnimation7.stop();
				} else if (noteAnimation9.isRunning()) {
					noteAnimation9.stop();
				}

				releaseTonePlayer();
				tonePlayer = MediaPlayer.create(context, R.raw.x8);
				tonePlayer.start();

				// initialize the arraylist for resources
				noteFrameIds8 = new ArrayList<Integer>();
				noteAnimation8 = new AnimationDrawable();

				// array of frames
				int[] noteIds = new int[] {
				R.drawable.ic_nota_8_1, R.drawable.ic_nota_8_2 };

				for (int i = 0; i < noteIds.length; i++) {
					noteFrameIds8.add(noteIds[i]);
				}

				// animate the note
				for (int j = 0; j < noteFrameIds8.size(); j++) {
					// set the drawables in animation
					noteAnimation8
							.addFrame(getResources().getDrawable(
									noteFrameIds8.get(j)), 150);
				}
				Animation noteAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.musicanimation8);
				noteAnimation8.setOneShot(false);
				musicImage.setImageDrawable(noteAnimation8);
				musicImage.startAnimation(noteAnimation);
				noteAnimation8.start();
			}
		});

		// click event of nineth note
		soundButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// stop the first other note animation found running
				if (noteAnimation1.isRunning()) {
					noteAnimation1.stop();
				} else if (noteAnimation2.isRunning()) {
					noteAnimation2.stop();
				} else if (noteAnimation3.isRunning()) {
					noteAnimation3.stop();
				} else if (noteAnimation4.isRunning()) {
					noteAnimation4.stop();
				} else if (noteAnimation5.isRunning()) {
					noteAnimation5.stop();
				} else if (noteAnimation6.isRunning()) {
					noteAnimation6.stop();
				} else if (noteAnimation7.isRunning()) {
					noteAnimation7.stop();
				} else if (noteAnimation8.isRunning()) {
					noteAnimation8.stop();
				}

				releaseTonePlayer();
				tonePlayer = MediaPlayer.create(context, R.raw.x9);
				tonePlayer.start();

				// initialize the arraylist for resources
				noteFrameIds9 = new ArrayList<Integer>();
				noteAnimation9 = new AnimationDrawable();

				// array of frames
				int[] noteIds = new int[] {
				R.drawable.ic_nota_9_1, R.drawable.ic_nota_9_2 };

				for (int i = 0; i < noteIds.length; i++) {
					noteFrameIds9.add(noteIds[i]);
				}

				// animate the note
				for (int j = 0; j < noteFrameIds9.size(); j++) {
					// set the drawables in animation
					noteAnimation9
							.addFrame(getResources().getDrawable(
									noteFrameIds9.get(j)), 150);
				}
				Animation noteAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.musicanimation9);
				noteAnimation9.setOneShot(false);
				musicImage.setImageDrawable(noteAnimation9);
				musicImage.startAnimation(noteAnimation);
				noteAnimation9.start();
			}
		});

		// click event of letter button to movetoLetter interface
		letterButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// With CLEAR_TOP, if Phone3 is already in the task, the activities above it are
				// finished and that instance is brought forward instead of stacking another.
				Intent intent = new Intent(context,
						Phone3.class)
						.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Phone3 receives the int extra 1 under the key btnlettor.
				intent.putExtra("btnlettor", 1);
				startActivity(intent);
				notesPlayer.pause();
				//show the ads
				if(interstitialAd.isLoaded())
				{
					// Shown after the next activity is started, so the ad appears over it. If no
					// ad is ready, the move happens without one.
					interstitialAd.show();
				}
			}
		});

		/*
		 * (Click event to goto the call button)
		 */
		callButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// check if running notes sound... stop this sound on click of
				// call button on play this
				if (notesPlayer.isPlaying()) {
					notesPlayer.pause();
				}

				// for check if running other sound with call
				if (tonePlayer.isPlaying())
					tonePlayer.stop();

				// increment index of tones
				if (toneIndex == 5) {
					// Wraps after the last of the six tones, so taps cycle 0,1,2,3,4,5,0. If
					// toneIds changes length, the bound of 5 must change with it.
					toneIndex = 0;
				} else
					toneIndex++;

				releaseTonePlayer();

				tonePlayer = MediaPlayer.create(getApplicationContext(),
						toneIds[toneIndex]);
				tonePlayer.start();

			}
		});

		/*
		 * (Click event to goto the animal button)
		 */
		animalButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(context,
						Phone1.class)
						.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				notesPlayer.pause();
				//show the ads
				if(interstitialAd.isLoaded())
				{
					interstitialAd.show();
				}
			}
		});

		/*
		 * (Click event to on or off the play pause button)
		 */
		playPauseButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Toggles the background track. Pausing keeps its position for the next start.
				if (notesPlayer.isPlaying()) {
					notesPlayer.pause();
				} else {
					notesPlayer.start();
				}
			}
		});

	}

	// load bells
	public void initToneIds() {// initializing the array of 6 ringtones
		// The call button cycles through the tones in this order. The array holds exactly six
		// entries, matching the wrap at toneIndex 5.
		toneIds[0] = R.raw.xtone;
		toneIds[1] = R.raw.xtone2;
		toneIds[2] = R.raw.xtone3;
		toneIds[3] = R.raw.xtone4;
		toneIds[4] = R.raw.xtone5;
		toneIds[5] = R.raw.xtone6;
	}

	/**
	 * Null-safe, so it can run before any tone exists. Stop then release frees the player's native
	 * resources. The field stays null until the caller assigns a new player, which every caller
	 * does right after.
	 */
	private void releaseTonePlayer() {
		if (tonePlayer != null) {
			tonePlayer.stop();
			tonePlayer.release();
			tonePlayer = null;
		}
	}

	/**
	 *  activity events
	 */
	// start event
	@Override
	protected void onStart() {
		super.onStart();
		notesPlayer.start();// starting the play sound
	}

	// ended event
	@Override
	public void onStop() {
		super.onStop();
		// tonePlayer is stopped here only together with a playing notesPlayer. onPause runs first
		// and has already stopped it.
		if (notesPlayer.isPlaying()) {
			notesPlayer.stop();
			tonePlayer.stop();
		}
	}

	/**
	 * onKeyDown function is used to override the keyboard actions like backpress etc
	 * on back press it shows the interstitial if loaded, finishes and opens ExitActivity
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
        	if(interstitialAd.isLoaded())
			{
				interstitialAd.show();
			}
			// Finishes this screen before opening ExitActivity, so back does not return here.
			// Returning true consumes the key, so the default back handling does not also run.
			finish();
			Intent intent = new Intent(this,ExitActivity.class);
			startActivity(intent);
			return true;
		} else 
		return super.onKeyDown(keyCode, event);
    }
}
