package com.galvefen.babymusicphone;

import android.app.Activity;

/**
 * Animal screen, opened by the animal buttons of Phone2 and Phone3.
 */
public class Phone1 extends Activity {
}
