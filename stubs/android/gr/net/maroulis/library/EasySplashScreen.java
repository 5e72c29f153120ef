// Small working replacement for the EasySplashScreen library (gr.net.maroulis.library), which no
// registry serves: it builds the splash view from what the activity gives it and, after the
// time-out, starts the target activity and finishes the splash activity.
package gr.net.maroulis.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class EasySplashScreen {
    private final Activity activity;
    private final RelativeLayout layout;
    private final TextView headerTextView;
    private final TextView beforeLogoTextView;
    private final ImageView logo;
    private final TextView afterLogoTextView;
    private final TextView footerTextView;
    private Class<?> targetActivity;
    private int splashTimeOut;

    public EasySplashScreen(Activity activity) {
        this.activity = activity;
        layout = new RelativeLayout(activity);
        headerTextView = textView(RelativeLayout.ALIGN_PARENT_TOP);
        footerTextView = textView(RelativeLayout.ALIGN_PARENT_BOTTOM);

        LinearLayout middle = new LinearLayout(activity);
        middle.setOrientation(LinearLayout.VERTICAL);
        middle.setGravity(Gravity.CENTER_HORIZONTAL);
        beforeLogoTextView = new TextView(activity);
        logo = new ImageView(activity);
        afterLogoTextView = new TextView(activity);
        afterLogoTextView.setTextSize(24);
        middle.addView(beforeLogoTextView);
        middle.addView(logo);
        middle.addView(afterLogoTextView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(middle, params);
    }

    private TextView textView(int verb) {
        TextView textView = new TextView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(verb);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(textView, params);
        return textView;
    }

    public EasySplashScreen withFullScreen() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return this;
    }

    public EasySplashScreen withTargetActivity(Class<?> targetActivity) {
        this.targetActivity = targetActivity;
        return this;
    }

    public EasySplashScreen withSplashTimeOut(int splashTimeOut) {
        this.splashTimeOut = splashTimeOut;
        return this;
    }

    public EasySplashScreen withBackgroundResource(int resId) {
        layout.setBackgroundResource(resId);
        return this;
    }

    public EasySplashScreen withHeaderText(String text) {
        headerTextView.setText(text);
        return this;
    }

    public EasySplashScreen withFooterText(String text) {
        footerTextView.setText(text);
        return this;
    }

    public EasySplashScreen withBeforeLogoText(String text) {
        beforeLogoTextView.setText(text);
        return this;
    }

    public EasySplashScreen withLogo(int resId) {
        logo.setImageResource(resId);
        return this;
    }

    public EasySplashScreen withAfterLogoText(String text) {
        afterLogoTextView.setText(text);
        return this;
    }

    public TextView getHeaderTextView() {
        return headerTextView;
    }

    public TextView getFooterTextView() {
        return footerTextView;
    }

    public TextView getAfterLogoTextView() {
        return afterLogoTextView;
    }

    public View create() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            activity.startActivity(new Intent(activity, targetActivity));
            activity.finish();
        }, splashTimeOut);
        return layout;
    }
}
