/*
 * Runs one screen of a children's phone-style player: nine number buttons each play a short clip
 * and loop a frame animation in a central image, while a longer numbers track can be toggled on
 * and off underneath. onCreate sizes every button and the image box from the screen's pixel size,
 * creates both MediaPlayers and wires all click handlers. The lifecycle methods pause, restart,
 * stop and release those players and the banner ad. The call button cycles through six tones, and
 * the music, animal and back-key paths leave for other activities and show an interstitial ad when
 * one is ready.
 */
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Holds two kinds of state: per-instance players, views and animations, and static counters that
 * outlive any one instance of the activity.
 */
public class Phone3 extends Activity {
/**
 * Replaced with a fresh object on each loadInterstitialAd call, which happens in onCreate and in
 * every onResume where the current one has not finished loading.
 */
private InterstitialAd interstitialAd;
/**
 * Frame id lists that the matching number button rebuilds from scratch on every tap. They are only
 * staging lists for the AnimationDrawable of the same number.
 */
ArrayList<Integer> oneFrameIds;
ArrayList<Integer> twoFrameIds;
ArrayList<Integer> threeFrameIds;
ArrayList<Integer> fourFrameIds;
ArrayList<Integer> fiveFrameIds;
ArrayList<Integer> sixFrameIds;
ArrayList<Integer> sevenFrameIds;
ArrayList<Integer> eightFrameIds;
ArrayList<Integer> nineFrameIds;
Context context=this;
/**
 * Long background track that the sound button toggles. It is paused, not stopped, on most paths so
 * playback can continue from where it left off.
 */
MediaPlayer numbersPlayer;
/**
 * Player for the most recent short clip or tone. releaseCurrentSound frees it, and each button
 * then assigns a new one.
 */
MediaPlayer currentPlayer;
ImageView letterImage;
private AdView adView;
/**
 * Static, so it counts across every instance in the process: only the first resume ever takes the
 * "pause" branch in onResume, and every later resume starts the numbers track.
 */
public static int resumeCount=0;
ImageButton musicButton,callButton,animalButton,numberButton1,numberButton2,numberButton3,numberButton4,numberButton5,numberButton6,numberButton7
,numberButton8,numberButton9,soundButton; 
/**
 * Static index into songIds, kept in the range 0 to 5 by the call button. A new instance starts
 * its first tone at whatever index the last one reached.
 */
public static int songIndex=0;
RelativeLayout imageLayout,secondLayout,buttonLayout,allButtonsLayout;
/**
 * Six slots, filled by loadSongIds. The size must match the wrap at index 5 in the call button's
 * handler.
 */
Integer[] songIds=new Integer[6];
/**
 * Each starts as an empty drawable, so isRunning is false until the matching button replaces it
 * with a filled one.
 */
AnimationDrawable anim1=new AnimationDrawable();
AnimationDrawable anim2=new AnimationDrawable();
AnimationDrawable anim3=new AnimationDrawable();
AnimationDrawable anim4=new AnimationDrawable();
AnimationDrawable anim5=new AnimationDrawable();
AnimationDrawable anim6=new AnimationDrawable();
AnimationDrawable anim7=new AnimationDrawable();
AnimationDrawable anim8=new AnimationDrawable();
AnimationDrawable anim9=new AnimationDrawable();
/// This method is used for load the pop up add banner
private void loadInterstitialAd(){
	// A new InterstitialAd is built on every call, dropping any earlier one together with its load
	// state.
	interstitialAd=new InterstitialAd(Phone3.this);
	interstitialAd.setAdUnitId(getString(R.string.inst_placement));	 
	// The request is tagged for one fixed test device id.
	AdRequest adRequest=new AdRequest.Builder().addTestDevice("2870FAD1C909B0BEDD55B433B3DFC859").build(); //// for testing
	/// Here i am calling add request for fetch add banners
	interstitialAd.loadAd(adRequest);
}
@Override
public void onPause(){
	super.onPause();	
	// A playing numbers track is paused rather than stopped, so onResume can continue it from the
	// same position. The current clip is stopped.
	if(numbersPlayer.isPlaying()){
		numbersPlayer.pause();
	}
	currentPlayer.stop();
	/// for ad mob stop ///////////////
	if(adView != null){
		adView.pause();
	}
}
@Override
public void onResume(){
	super.onResume();
	/// for resume ad mob ////////////
	if(adView != null){
		adView.resume();
	}
	////// PopAd ///////////////
	if(!interstitialAd.isLoaded()){
	    loadInterstitialAd();
	}
	// First branch: only pauses the numbers track and does not start it. The first time this
	// screen shows in a process, the track stays silent until the sound button is pressed.
	if(resumeCount == 0){
		resumeCount++;
		if(numbersPlayer.isPlaying()){
			numbersPlayer.pause();
		}
	}else{
		// Later resumes always end by starting the track. If it is still playing, it is stopped,
		// released and recreated, so it restarts from the beginning. Otherwise it continues from
		// where onPause paused it. Any exception is printed and the track stays as it was.
		try{
			if(numbersPlayer.isPlaying()){
				numbersPlayer.stop();
				numbersPlayer.release();
				numbersPlayer=MediaPlayer.create(context,R.raw.numbers);
			}
			numbersPlayer.start();
		}catch(Exception e){
			e.printStackTrace();
		}	
	} 
}
@Override
protected void onDestroy(){
	/// Ad Mob stop
	if(adView != null){
		// The banner is destroyed before the players are stopped and released, and before
		// super.onDestroy runs.
		adView.destroy();
	}
	// Both players are stopped and then released. After release they cannot be reused, so this
	// must stay the last use of either player in the activity's life.
	numbersPlayer.stop();
	currentPlayer.stop();
	numbersPlayer.release();
	currentPlayer.release();
	super.onDestroy();
}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.custom_layout);
		/// getting id from xml 
		musicButton=(ImageButton)findViewById(R.id.musicbtn);
		callButton=(ImageButton)findViewById(R.id.callbtn);
		animalButton=(ImageButton)findViewById(R.id.animalbtn);
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().addTestDevice("2870FAD1C909B0BEDD55B433B3DFC859").build(); //// For Testing
		// The banner request is sent right away, so onResume's adView.resume and onPause's
		// adView.pause act on a loading or loaded banner.
		adView.loadAd(adRequest);
		/// add a pop up add banner
		loadInterstitialAd();
		/// loading ids of songs 
		loadSongIds();
		// songIds is read here, so loadSongIds must run first. The tone is prepared but not
		// started; it only plays after the call button replaces it.
		currentPlayer=MediaPlayer.create(getApplicationContext(),songIds[songIndex]);
		// Created but not started. onResume decides whether it plays.
		numbersPlayer=MediaPlayer.create(this,R.raw.numbers);
		numberButton1=(ImageButton)findViewById(R.id.btn1);
		numberButton2=(ImageButton)findViewById(R.id.btn2);
		numberButton3=(ImageButton)findViewById(R.id.btn3);
		numberButton4=(ImageButton)findViewById(R.id.btn4);
		numberButton5=(ImageButton)findViewById(R.id.btn5);
		numberButton6=(ImageButton)findViewById(R.id.btn6);
		numberButton7=(ImageButton)findViewById(R.id.btn7);
		numberButton8=(ImageButton)findViewById(R.id.btn8);
		numberButton9=(ImageButton)findViewById(R.id.btn9);
		soundButton=(ImageButton)findViewById(R.id.soundbtn);
		imageLayout=(RelativeLayout)findViewById(R.id.imgrel);
		secondLayout=(RelativeLayout)findViewById(R.id.secondrel);
		buttonLayout=(RelativeLayout)findViewById(R.id.btnrel);
		allButtonsLayout=(RelativeLayout)findViewById(R.id.allbtnrel);
		letterImage=(ImageView)findViewById(R.id.lettorimg);
		
		
		///// sizes relative to the screen
				
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
		  	    int height = metrics.heightPixels;
		  	    int width = metrics.widthPixels;
		  	    // Every button gets the same size: a sixth of the width and a twelfth of the
		  	    // height. On 1080x1920 that is 180 x 160 px.
		  	    int buttonWidth=width/6;
		  	    int buttonHeight=height/12;
		  	    // The image box is a fifth of the height and a third of the width. On 1080x1920 it is
		  	    // 1920/5 = 384 px high and 1080/3 = 360 px wide.
		  	    int imageHeight=height/5;
		  	    int imageWidth=width/3;
		  	    // getLayoutParams returns the view's own params object, so the size set here is
		  	    // still in place when the margin cast below edits the same object.
		  	    ViewGroup.LayoutParams params=animalButton.getLayoutParams();
		  	     params.width=buttonWidth;
		  	     params.height=buttonHeight;
		  	     animalButton.setLayoutParams(params);
		  	    
		  	      // This cast throws ClassCastException unless the button's parent supplies
		  	      // MarginLayoutParams. With integer division on 1080x1920, the left margin is
		  	      // 1080/12 = 90 px and the top margin is 1920/35 = 54 px.
		  	      ViewGroup.MarginLayoutParams animalMargins=(ViewGroup.MarginLayoutParams)animalButton.getLayoutParams();
		  	     animalMargins.leftMargin=width/12;
		  	     animalMargins.topMargin=height/35;
		  	     animalButton.setLayoutParams(animalMargins);
		  	    
		  	      ViewGroup.LayoutParams callParams=callButton.getLayoutParams();
		  	    	callParams.width=buttonWidth;
		  	    	callParams.height=buttonHeight;
		  	    	callButton.setLayoutParams(callParams);
		  	    
		  	    ViewGroup.MarginLayoutParams callMargins=(ViewGroup.MarginLayoutParams)callButton.getLayoutParams();
		  	     // On 1080x1920: left 1080/40 = 27 px, top 1920/40 = 48 px.
		  	     callMargins.leftMargin=width/40;
		  	     callMargins.topMargin=height/40;
		  	     callButton.setLayoutParams(callMargins);
		  	    
		  	    
		  	     ViewGroup.LayoutParams musicParams=musicButton.getLayoutParams();
		  	    	musicParams.width=buttonWidth;
		  	    	musicParams.height=buttonHeight;
		  	    	musicButton.setLayoutParams(musicParams);
		  	     
		  	      ViewGroup.MarginLayoutParams musicMargins=(ViewGroup.MarginLayoutParams)musicButton.getLayoutParams();
		  	     // 1080/50 = 21.6 truncates to 21 px. The top margin is 48 px, as for the call
		  	     // button.
		  	     musicMargins.leftMargin=width/50;
		  	     musicMargins.topMargin=height/40;
		  	     musicButton.setLayoutParams(musicMargins);
		  	     
		  	     ViewGroup.LayoutParams pr=numberButton1.getLayoutParams();
		    	 pr.width=buttonWidth;
		    	 pr.height=buttonHeight;
		    	 numberButton1.setLayoutParams(pr);
		    	 
		    	 ViewGroup.MarginLayoutParams prams=(ViewGroup.MarginLayoutParams)numberButton1.getLayoutParams();
		    	 // Buttons 1, 4 and 7 get a left margin of width/15, which is 72 px on a 1080
		    	 // width. Buttons 2, 5 and 8 get width/85 and buttons 3, 6 and 9 get width/90,
		    	 // both of which truncate to 12 px. This gives three columns with a wider left
		    	 // edge.
		    	 prams.leftMargin=width/15;
		    	 numberButton1.setLayoutParams(prams);
		    	 
		   ViewGroup.LayoutParams pr2=numberButton2.getLayoutParams();
		   pr2.width=buttonWidth;
		   pr2.height=buttonHeight;
		   numberButton2.setLayoutParams(pr2);
		   ViewGroup.MarginLayoutParams prams2=(ViewGroup.MarginLayoutParams)numberButton2.getLayoutParams();
		  	 // Only the left margin changes here. The top margin comes from the layout XML.
		  	 prams2.leftMargin=width/85;
		  	numberButton2.setLayoutParams(prams2);   
		
		   ViewGroup.LayoutParams pr3=numberButton3.getLayoutParams();
		   pr3.width=buttonWidth;
		   pr3.height=buttonHeight;
		   numberButton3.setLayoutParams(pr3);
		   ViewGroup.MarginLayoutParams prams3=(ViewGroup.MarginLayoutParams)numberButton3.getLayoutParams();
		  	 prams3.leftMargin=width/90;
		  	numberButton3.setLayoutParams(prams3);   
		    
		   ViewGroup.LayoutParams pr4=numberButton4.getLayoutParams();
		   pr4.width=buttonWidth;
		   pr4.height=buttonHeight;
		   numberButton4.setLayoutParams(pr4);
		   
		   ViewGroup.MarginLayoutParams prams4=(ViewGroup.MarginLayoutParams)numberButton4.getLayoutParams();
		  	 prams4.leftMargin=width/15;
		  	numberButton4.setLayoutParams(prams4);	
		   
		   ViewGroup.LayoutParams pr5=numberButton5.getLayoutParams();
		   pr5.width=buttonWidth;
		   pr5.height=buttonHeight;
		   numberButton5.setLayoutParams(pr5);
		   
		   ViewGroup.MarginLayoutParams prams5=(ViewGroup.MarginLayoutParams)numberButton5.getLayoutParams();
		  	 prams5.leftMargin=width/85;
		  	numberButton5.setLayoutParams(prams5);
		   
		   ViewGroup.LayoutParams pr6=numberButton6.getLayoutParams();
		   pr6.width=buttonWidth;
		   pr6.height=buttonHeight;
		   numberButton6.setLayoutParams(pr6);
		   
		   ViewGroup.MarginLayoutParams prams6=(ViewGroup.MarginLayoutParams)numberButton6.getLayoutParams();
		  	 prams6.leftMargin=width/90;
		  	numberButton6.setLayoutParams(prams6);   
		   
		   ViewGroup.LayoutParams pr7=numberButton7.getLayoutParams();
		   pr7.width=buttonWidth;
		   pr7.height=buttonHeight;
		   numberButton7.setLayoutParams(pr7);
		   
		   ViewGroup.MarginLayoutParams prams7=(ViewGroup.MarginLayoutParams)numberButton7.getLayoutParams();
		  	 prams7.leftMargin=width/15;
		  	numberButton7.setLayoutParams(prams7);
		   
		   ViewGroup.LayoutParams pr8=numberButton8.getLayoutParams();
		   pr8.width=buttonWidth;
		   pr8.height=buttonHeight;
		   numberButton8.setLayoutParams(pr8);	
		   
		   ViewGroup.MarginLayoutParams prams8=(ViewGroup.MarginLayoutParams)numberButton8.getLayoutParams();
		  	 prams8.leftMargin=width/85;
		  	numberButton8.setLayoutParams(prams8);
		   
		   ViewGroup.LayoutParams pr9=numberButton9.getLayoutParams();
		   pr9.width=buttonWidth;
		   pr9.height=buttonHeight;
		   numberButton9.setLayoutParams(pr9);
		   
		   ViewGroup.MarginLayoutParams prams9=(ViewGroup.MarginLayoutParams)numberButton9.getLayoutParams();
		  	 prams9.leftMargin=width/90;
		  	numberButton9.setLayoutParams(prams9);
		  	
		  		ViewGroup.MarginLayoutParams allButtonsMargins=(ViewGroup.MarginLayoutParams)allButtonsLayout.getLayoutParams();
				// On 1920 px height: 1920/55 = 34.9, which truncates to 34 px, shifting the whole
				// button grid down.
				allButtonsMargins.topMargin=height/55;
				allButtonsLayout.setLayoutParams(allButtonsMargins); 
		  	
		  	
		  	/// for image 
		  	
		  	ViewGroup.LayoutParams imageParams=imageLayout.getLayoutParams();
		  	
		  	  imageParams.height=imageHeight;
		  	  imageParams.width=imageWidth;
		  	  
		  	  imageLayout.setLayoutParams(imageParams);
		  	// The image box is placed at width/3 and height/5, which is 360 px and 384 px on 1080x1920.
		  	
		  	ViewGroup.MarginLayoutParams imageMargins=(ViewGroup.MarginLayoutParams)imageLayout.getLayoutParams();
			imageMargins.topMargin=height/5;
			imageMargins.leftMargin=width/3;
			imageLayout.setLayoutParams(imageMargins);
		
		
		
// Every number handler follows the same sequence: stop another running animation, swap the clip
// player, rebuild the frame list, then loop the new animation in letterImage.
numberButton1.setOnClickListener(
				new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The else-if chain stops at the first running animation it finds, so at most one
				// other animation is stopped per tap. Its own animation, anim1, is not checked; it
				// is replaced further down.
				if(anim2.isRunning()){
					anim2.stop();
				}else if(anim3.isRunning()){
					anim3.stop();
				}else if(anim4.isRunning()){
				anim4.stop();
				}else if(anim5.isRunning()){
					anim5.stop();
				}else if(anim6.isRunning()){
					anim6.stop();
				}else if(anim7.isRunning()){
					anim7.stop();
				}else if(anim8.isRunning()){
					anim8.stop();
				}else if(anim9.isRunning()){
					anim9.stop();
				}

				// The old clip is stopped and freed before the new one is created, so two clips
				// never overlap and the old native player is not left unreleased.
				releaseCurrentSound();
				
				currentPlayer=MediaPlayer.create(context, R.raw.one);
				currentPlayer.start();
				
				oneFrameIds=new ArrayList<Integer>();
				// A new drawable is built on every tap rather than restarting the old one, which
				// drops any frames from a previous tap.
				anim1=new AnimationDrawable();
				int[] newFids={R.drawable.icone,R.drawable.ictwo,R.drawable.icthree,R.drawable.icfour,
						R.drawable.icfive,R.drawable.icsix,R.drawable.icseven,R.drawable.iceight};
				
				
				for(int i=0;i<newFids.length;i++)
				{
					oneFrameIds.add(newFids[i]);
				}
				for(int i=0;i<oneFrameIds.size();i++)
				{
					// Each frame is shown for 150 ms. With 8 frames, one loop takes 8 x 150 = 1200
					// ms.
					anim1.addFrame(getResources().getDrawable(oneFrameIds.get(i)), 150);
				}
				// Non-one-shot means the animation loops until another number button stops it.
				anim1.setOneShot(false);
				// The drawable is attached to the ImageView before start, so the running frames
				// are the ones on screen.
				letterImage.setImageDrawable(anim1);
				anim1.start();
				
			
			}
		});
				
numberButton2.setOnClickListener(
		new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		
		if(anim1.isRunning()){
			anim1.stop();
		}else if(anim3.isRunning()){
			anim3.stop();
		}else if(anim4.isRunning()){
		anim4.stop();
		}else if(anim5.isRunning()){
			anim5.stop();
		}else if(anim6.isRunning()){
			anim6.stop();
		}else if(anim7.isRunning()){
			anim7.stop();
		}else if(anim8.isRunning()){
			anim8.stop();
		}else if(anim9.isRunning()){
			anim9.stop();
		} 
		  
		// Same steps as button 1, but the list and drawable are created before the sound swap. The
		// order does not matter because nothing reads them in between.
		twoFrameIds=new ArrayList<Integer>();
		anim2=new AnimationDrawable();
		releaseCurrentSound();
		currentPlayer=MediaPlayer.create(context, R.raw.twolettor);
		currentPlayer.start();
		
		int[] newFids={R.drawable.ic_2_1,R.drawable.ic_2_2,R.drawable.ic_2_3,R.drawable.ic_2_4,
				R.drawable.ic_2_5,R.drawable.ic_2_6,R.drawable.ic_2_7,R.drawable.ic_2_8};
		
		
		for(int i=0;i<newFids.length;i++)
		{
			twoFrameIds.add(newFids[i]);
		}
		for(int i=0;i<twoFrameIds.size();i++)
		{
			anim2.addFrame(getResources().getDrawable(twoFrameIds.get(i)), 150);
		}
		anim2.setOneShot(false);
		letterImage.setImageDrawable(anim2);
		anim2.start();
		
	}
});
				
				
				
numberButton3.setOnClickListener(
		new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		
		if(anim1.isRunning()){
			anim1.stop();
		}else if(anim2.isRunning()){
			anim2.stop();
		}else if(anim4.isRunning()){
		anim4.stop();
		}else if(anim5.isRunning()){
			anim5.stop();
		}else if(anim6.isRunning()){
			anim6.stop();
		}else if(anim7.isRunning()){
			anim7.stop();
		}else if(anim8.isRunning()){
			anim8.stop();
		}else if(anim9.isRunning()){
			anim9.stop();
		} 
		
		releaseCurrentSound();
		currentPlayer=MediaPlayer.create(context, R.raw.threelet);
		currentPlayer.start(); 
		
		threeFrameIds=new ArrayList<Integer>();
		anim3=new AnimationDrawable();
		int[] newFids={R.drawable.ic_3_1,R.drawable.ic_3_2,R.drawable.ic_3_3,R.drawable.ic_3_4,
				R.drawable.ic_3_5,R.drawable.ic_3_6,R.drawable.ic_3_7,R.drawable.ic_3_8,R.drawable.ic_3_9};
		
		
		for(int i=0;i<newFids.length;i++)
		{
			threeFrameIds.add(newFids[i]);
		}
		for(int i=0;i<threeFrameIds.size();i++)
		{
			// Nine frames here, so one loop takes 9 x 150 = 1350 ms.
			anim3.addFrame(getResources().getDrawable(threeFrameIds.get(i)), 150);
		}
		anim3.setOneShot(false);
		letterImage.setImageDrawable(anim3);
		anim3.start();
		
	}
});

numberButton4.setOnClickListener(
		new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		
		if(anim1.isRunning()){
			anim1.stop();
		}else if(anim2.isRunning()){
			anim2.stop();
		}else if(anim3.isRunning()){
			anim3.stop();
		}else if(anim5.isRunning()){
			anim5.stop();
		}else if(anim6.isRunning()){
			anim6.stop();
		}else if(anim7.isRunning()){
			anim7.stop();
		}else if(anim8.isRunning()){
			anim8.stop();
		}else if(anim9.isRunning()){
			anim9.stop();
		} 
		
		releaseCurrentSound();
		
		currentPlayer=MediaPlayer.create(context, R.raw.four);
		currentPlayer.start();
		
		fourFrameIds=new ArrayList<Integer>();
		anim4=new AnimationDrawable();
		int[] newFids={R.drawable.ic_4_1,R.drawable.ic_4_2,R.drawable.ic_4_3,R.drawable.ic_4_4,
				R.drawable.ic_4_5,R.drawable.ic_4_6,R.drawable.ic_4_7,R.drawable.ic_4_8};
		
		
		for(int i=0;i<newFids.length;i++)
		{
			fourFrameIds.add(newFids[i]);
		}
		for(int i=0;i<fourFrameIds.size();i++)
		{
			anim4.addFrame(getResources().getDrawable(fourFrameIds.get(i)), 150);
		}
		anim4.setOneShot(false);
		letterImage.setImageDrawable(anim4);
		anim4.start();
	}
});

numberButton5.setOnClickListener(
		new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		
		if(anim1.isRunning()){
			anim1.stop();
		}else if(anim2.isRunning()){
			anim2.stop();
		}else if(anim3.isRunning()){
			anim3.stop();
		}else if(anim4.isRunning()){
			anim4.stop();
		}else if(anim6.isRunning()){
			anim6.stop();
		}else if(anim7.isRunning()){
			anim7.stop();
		}else if(anim8.isRunning()){
			anim8.stop();
		}else if(anim9.isRunning()){
			anim9.stop();
		} 
		
		releaseCurrentSound();
		
		currentPlayer=MediaPlayer.create(context, R.raw.five);
		currentPlayer.start();  
		fiveFrameIds=new ArrayList<Integer>();
		anim5=new AnimationDrawable();
		int[] newFids={R.drawable.ic_5_1,R.drawable.ic_5_2,R.drawable.ic_5_3,R.drawable.ic_5_4,
				R.drawable.ic_5_5,R.drawable.ic_5_6,R.drawable.ic_5_7,R.drawable.ic_5_8};
		
		for(int i=0;i<newFids.length;i++)
		{
			fiveFrameIds.add(newFids[i]);
		}
		// frames are added one by one; a failed load (e.g. out of memory) skips that frame
		for(int i=0;i<fiveFrameIds.size();i++)
		{
			// The drawable is attached and restarted after every added frame. If a frame fails,
			// the frames added before it keep running. If the first frame fails, the image shows
			// an empty animation.
			try{
			anim5.addFrame(getResources().getDrawable(fiveFrameIds.get(i)), 150);
			anim5.setOneShot(false);
			letterImage.setImageDrawable(anim5);
			anim5.start();
			}catch(Exception e ){
				
			}
			catch(OutOfMemoryError oome){
				
			}
		}	
		
		
	}
});

numberButton6.setOnClickListener(
		new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		
		if(anim1.isRunning()){
			anim1.stop();
		}else if(anim2.isRunning()){
			anim2.stop();
		}else if(anim3.isRunning()){
			anim3.stop();
		}else if(anim4.isRunning()){
			anim4.stop();
		}else if(anim5.isRunning()){
			anim5.stop();
		}else if(anim7.isRunning()){
			anim7.stop();
		}else if(anim8.isRunning()){
			anim8.stop();
		}else if(anim9.isRunning()){
			anim9.stop();
		} 
		
		releaseCurrentSound();
		
		currentPlayer=MediaPlayer.create(context, R.raw.six);
		currentPlayer.start();
		
		sixFrameIds=new ArrayList<Integer>();
		anim6=new AnimationDrawable();
		int[] newFids={R.drawable.ic_6_1,R.drawable.ic_6_2,R.drawable.ic_6_3,R.drawable.ic_6_4,
				R.drawable.ic_6_5,R.drawable.ic_6_6};
		
		
		for(int i=0;i<newFids.length;i++)
		{
			sixFrameIds.add(newFids[i]);
		}
		for(int i=0;i<sixFrameIds.size();i++)
		{
			// Six frames: one loop lasts 6 x 150 = 900 ms.
			anim6.addFrame(getResources().getDrawable(sixFrameIds.get(i)), 150);
		}
		anim6.setOneShot(false);
		letterImage.setImageDrawable(anim6);
		anim6.start();
		
	}
});

numberButton7.setOnClickListener(
		new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		
		if(anim1.isRunning()){
			anim1.stop();
		}else if(anim2.isRunning()){
			anim2.stop();
		}else if(anim3.isRunning()){
			anim3.stop();
		}else if(anim4.isRunning()){
			anim4.stop();
		}else if(anim5.isRunning()){
			anim5.stop();
		}else if(anim6.isRunning()){
			anim6.stop();
		}else if(anim8.isRunning()){
			anim8.stop();
		}else if(anim9.isRunning()){
			anim9.stop();
		} 
		
		releaseCurrentSound();
		currentPlayer=MediaPlayer.create(context, R.raw.seven);
		currentPlayer.start();
		
		sevenFrameIds=new ArrayList<Integer>();
		anim7=new AnimationDrawable();
		int[] newFids={R.drawable.ic_7_1,R.drawable.ic_7_2,R.drawable.ic_7_3,R.drawable.ic_7_4,
				R.drawable.ic_7_5,R.drawable.ic_7_6,R.drawable.ic_7_7,R.drawable.ic_7_8};
		
		
		for(int i=0;i<newFids.length;i++)
		{
			sevenFrameIds.add(newFids[i]);
		}
		for(int i=0;i<sevenFrameIds.size();i++)
		{
			anim7.addFrame(getResources().getDrawable(sevenFrameIds.get(i)), 150);
		}
		anim7.setOneShot(false);
		letterImage.setImageDrawable(anim7);
		anim7.start();
		
	}
});

numberButton8.setOnClickListener(
		new View.OnClickListener() { 
	
	@Override
	public void onClick(View v) {
		
		if(anim1.isRunning()){
			anim1.stop();
		}else if(anim2.isRunning()){
			anim2.stop();
		}else if(anim3.isRunning()){
			anim3.stop();
		}else if(anim4.isRunning()){
			anim4.stop();
		}else if(anim5.isRunning()){
			anim5.stop();
		}else if(anim6.isRunning()){
			anim6.stop();
		}else if(anim7.isRunning()){
			anim7.stop();
		}else if(anim9.isRunning()){
			anim9.stop();
		} 
		
		releaseCurrentSound();
		currentPlayer=MediaPlayer.create(context, R.raw.eight);
		currentPlayer.start();
		
		eightFrameIds=new ArrayList<Integer>();
		anim8=new AnimationDrawable();
		
		
		// ic_8_8 is listed twice, so the last image stays up for two slots (300 ms) in a 9-frame,
		// 1350 ms loop.
		int[] newFids={R.drawable.ic_8_1,R.drawable.ic_8_2,R.drawable.ic_8_3,R.drawable.ic_8_4,
				R.drawable.ic_8_5,R.drawable.ic_8_6,R.drawable.ic_8_7,R.drawable.ic_8_8,R.drawable.ic_8_8};
		
		
		for(int i=0;i<newFids.length;i++)
		{
			eightFrameIds.add(newFids[i]);
		}
		for(int i=0;i<eightFrameIds.size();i++)
		{
			// Same per-frame try and restart pattern as button 5, catching both exceptions and
			// OutOfMemoryError.
			try{
			anim8.addFrame(getResources().getDrawable(eightFrameIds.get(i)), 150);
			anim8.setOneShot(false);
			letterImage.setImageDrawable(anim8);
			anim8.start();
			}catch(Exception e){
				
			}catch(OutOfMemoryError oome){
				
			}
			
		}
		
	}
	});

numberButton9.setOnClickListener(
		new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		
		if(anim1.isRunning()){
			anim1.stop();
		}else if(anim2.isRunning()){
			anim2.stop();
		}else if(anim3.isRunning()){
			anim3.stop();
		}else if(anim4.isRunning()){
			anim4.stop();
		}else if(anim5.isRunning()){
			anim5.stop();
		}else if(anim6.isRunning()){
			anim6.stop();
		}else if(anim7.isRunning()){
			anim7.stop();
		}else if(anim8.isRunning()){
			anim8.stop();
		} 
		
		releaseCurrentSound();
		currentPlayer=MediaPlayer.create(context, R.raw.nine);
		currentPlayer.start();
		
		nineFrameIds=new ArrayList<Integer>();
		anim9=new AnimationDrawable();
		int[] newFids={R.drawable.ic_9_1,R.drawable.ic_9_2,R.drawable.ic_9_3,R.drawable.ic_9_4,
				R.drawable.ic_9_5,R.drawable.ic_9_6,R.drawable.ic_9_7};
		
		
		for(int i=0;i<newFids.length;i++)
		{
			nineFrameIds.add(newFids[i]);
		}
		for(int i=0;i<nineFrameIds.size();i++)
		{
			// Seven frames: one loop lasts 7 x 150 = 1050 ms.
			anim9.addFrame(getResources().getDrawable(nineFrameIds.get(i)), 150);
		}
		anim9.setOneShot(false);
		letterImage.setImageDrawable(anim9);
		anim9.start();
		
		
	}
});

musicButton.setOnClickListener(
		   new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			// The next activity is started first and the numbers track is paused. A loaded
			// interstitial is then shown on top.
			Intent intent=new Intent(context,Phone2.class);
			startActivity(intent);
			if(numbersPlayer.isPlaying()){
				numbersPlayer.pause();
			}
			if(interstitialAd.isLoaded()){
				interstitialAd.show();
			}
			
			}
		});

animalButton.setOnClickListener (
		new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	// Same steps as the music button, but the target is Phone1.
	Intent intent=new Intent(context,Phone1.class);
	startActivity(intent);
	if(numbersPlayer.isPlaying()){
		numbersPlayer.pause();
	}
	if(interstitialAd.isLoaded()){
		interstitialAd.show();
	}
	
	}
});

callButton.setOnClickListener(
		new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		// The numbers track is paused so the tone plays alone. The track can continue later from
		// the same position.
		if(numbersPlayer.isPlaying()){
			numbersPlayer.pause();
		}
		if(currentPlayer.isPlaying()){
			currentPlayer.stop();
		}
		// Cycles through 0 to 5 and wraps: an index of 5 becomes 0, and an index of 2 becomes 3.
		// Because songIndex is static, the cycle continues across activity instances.
		if(songIndex==5){
			songIndex = 0; 
		}else{
			songIndex+=1;
		}
		releaseCurrentSound();
		// The application context is used here, as in onCreate. The number buttons pass the
		// activity itself.
		currentPlayer=MediaPlayer.create(getApplicationContext(),songIds[songIndex]);
		currentPlayer.start(); 
		
	}
});

soundButton.setOnClickListener(
		new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		// Toggles between pause and start on the same player, so playback continues from the
		// paused position rather than restarting.
		if(numbersPlayer.isPlaying()){
			numbersPlayer.pause();
		}else{
			numbersPlayer.start();
		}
	}
});

	 
		// The whole setup above, including the ad requests and players, runs before this check. A
		// launch carrying "Exit me" then finishes at once, and onDestroy stops and releases the
		// players.
		if(getIntent().getBooleanExtra("Exit me", false))
			 {
			  finish();
			
			 }
	}
	/**
	 * Stops and frees the clip player, then clears the field. The null check makes a second call
	 * harmless. Every caller in this class assigns a new player right after it.
	 */
	private void releaseCurrentSound(){
		if(currentPlayer!=null)
    	{	
    		currentPlayer.stop();
    		currentPlayer.release();
    		currentPlayer=null;
    	}	
	}
/**
 * Maps tone slots 0 to 5 to raw resources. It must run before onCreate reads songIds[songIndex].
 */
public void loadSongIds(){
	songIds[0]=R.raw.xtone;
	songIds[1]=R.raw.xtone2;
	songIds[2]=R.raw.xtone3;
	songIds[3]=R.raw.xtone4;
	songIds[4]=R.raw.xtone5;
	songIds[5]=R.raw.xtone6;
}
@Override
public void onStop(){
	super.onStop();
	// Both players are stopped only if the numbers track is still playing. A stopped MediaPlayer
	// must be prepared again before it can start, which onResume handles by recreating the track
	// when it is still playing.
	if(numbersPlayer.isPlaying())
	{
		numbersPlayer.stop();
		currentPlayer.stop();
	}
}
@Override
public boolean onKeyDown(int keycode,KeyEvent e){
	// Only the back key is handled here. Every other key goes to the default Activity handling.
	switch(keycode){
	case KeyEvent.KEYCODE_BACK:
		// The interstitial is shown first if loaded. The activity then finishes and ExitActivity
		// is started. Returning true marks the back press as consumed, so the default back
		// behaviour does not run on top of this.
		if(interstitialAd.isLoaded()){
			interstitialAd.show();
			}
		finish();  
		Intent exitActivity=new Intent(this,ExitActivity.class);
		startActivity(exitActivity);
		return true;
	}
	return super.onKeyDown(keycode,e);
}

}
