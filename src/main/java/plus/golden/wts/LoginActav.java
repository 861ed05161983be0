/*
 * Runs an animated loading screen: a background thread runs LoginTask while a LoginHandler bound
 * to this activity waits for messages, and a plain Handler runs DelayedStartRunnable 100 ms after
 * creation. runProgressAnimation reads the step field and starts at most one animation per call.
 * In it, five images first slide down into view and then play a move animation in the same order,
 * eight steps apart.
 */
package plus.golden.wts;

import android.support.v7.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.messages.ui.DelayedStartRunnable;
import app.messages.ui.LoginHandler;
import app.messages.ui.LoginTask;
import app.messages.ui.ProgressListener;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

public class LoginActav extends AppCompatActivity implements Animation.AnimationListener {
	public ImageView fefecImage, shImage, fnImage, loImage, edImage;
	public RingProgressBar progressBar1, progressBar2;
	/**
	 * step selects which image runProgressAnimation animates; values outside the fixed set start
	 * nothing.
	 */
	public int progress = 0, step;
	public Animation slideAnimation, moveAnimation;

	@SuppressLint("HandlerLeak")
	public Handler handler = new LoginHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		fefecImage = (ImageView) findViewById(R.id.fefec);
		shImage = (ImageView) findViewById(R.id.shfec);
		fnImage = (ImageView) findViewById(R.id.fnfec);
		loImage = (ImageView) findViewById(R.id.lofec);
		edImage = (ImageView) findViewById(R.id.edfec);


		progressBar1 = (RingProgressBar) findViewById(R.id.progressbar_1);
		progressBar2 = (RingProgressBar) findViewById(R.id.progressbar_2);

		// Set the progressBar loading callback
		progressBar1.setOnProgressListener(new ProgressListener(this));

		// Single thread loading progress bar
		new Thread(new LoginTask(this)).start();

		// This local Handler hides the handler field, so DelayedStartRunnable receives the plain
		// main-thread Handler and not the LoginHandler.
		Handler handler=new Handler();

		handler.postDelayed(new DelayedStartRunnable(this,handler),100L);


	}


	/**
	 * The three callbacks are empty, so an animation's end triggers nothing further.
	 */
	@Override
	public void onAnimationStart(Animation animation) {


	}

	@Override
	public void onAnimationEnd(Animation animation) {


	}

	@Override
	public void onAnimationRepeat(Animation animation) {


	}

	/**
	 * The else-if chain picks the first match only. For example, step 12 reveals shImage with
	 * slide_down and step 44 moves it. The third branch tests progressBar1's progress for 16
	 * instead of step, so it reveals edImage whenever the progress is 16 and step is neither 8 nor
	 * 12.
	 */
	public void runProgressAnimation() {

		if (step == 8) {

			slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
			slideAnimation.setAnimationListener(this);
			// Each image is made visible just as its slide-down starts, so it appears while
			// entering.
			fefecImage.setVisibility(View.VISIBLE);
			fefecImage.startAnimation(slideAnimation);
		} else if (step == 12) {

			slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
			slideAnimation.setAnimationListener(this);
			shImage.setVisibility(View.VISIBLE);
			shImage.startAnimation(slideAnimation);
		} else if (this.progressBar1.getProgress() == 16) {

			slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
			slideAnimation.setAnimationListener(this);
			edImage.setVisibility(View.VISIBLE);
			edImage.startAnimation(slideAnimation);
		} else if (step == 20) {

			slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
			slideAnimation.setAnimationListener(this);
			fnImage.setVisibility(View.VISIBLE);
			fnImage.startAnimation(slideAnimation);

		} else if (step == 24) {

			slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
			slideAnimation.setAnimationListener(this);
			loImage.setVisibility(View.VISIBLE);
			loImage.startAnimation(slideAnimation);
		} else if (step == 36) {

			// From step 36, move animations replay the reveal order: fefec, sh, ed, fn, then lo at
			// step 68.
			moveAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
			moveAnimation.setAnimationListener(this);
			fefecImage.startAnimation(moveAnimation);
		} else if (step == 44) {

			moveAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
			moveAnimation.setAnimationListener(this);
			shImage.startAnimation(moveAnimation);
		} else if (step == 52) {

			moveAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
			moveAnimation.setAnimationListener(this);
			edImage.startAnimation(moveAnimation);
		} else if (step == 60) {

			moveAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
			moveAnimation.setAnimationListener(this);
			fnImage.startAnimation(moveAnimation);
		} else if (step == 68) {

			moveAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
			moveAnimation.setAnimationListener(this);
			loImage.startAnimation(moveAnimation);
		}

	}
}
