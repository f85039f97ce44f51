package com.caldara.tapwrench.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.caldara.tapwrench.R;

/**
 * Displays a small text box on the top of the screen like a notification
 */
public class ForegroundNotificationDialog extends Dialog {

    public static final String ACTION = "ForegroundNotificationDialog.action";
    public static final String MESSAGE = "ForegroundNotificationDialog.message";
    public static final String AUTO_CANCELABLE = "ForegroundNotificationDialog.autoCancelable";
    public static final String BACKGROUND_COLOR = "ForegroundNotificationDialog.backgroundColor";
    public static final String TEXT_COLOR = "ForegroundNotificationDialog.textColor";
    public static final String TITLE =  "ForegroundNotificationDialog.title";
    public static final String HEIGHT = "ForegroundNotificationDialog.windowHeight";

    public OnNotificationClickedListener onNotificationClickedListener;

    /**
     * Interface that handles when notification is clicked
     */
    public interface OnNotificationClickedListener {
        public void notificationClicked();
    }

    public ForegroundNotificationDialog(Context context, Bundle rawData) {
        super(new ContextThemeWrapper(context, R.style.DialogSlideAnim));

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.notification_popup_layout, null);

        this.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int backgroundColor = rawData.getInt(BACKGROUND_COLOR, Color.WHITE);
        int alpha = 1;
        int colorWithAlpha = getColorWithAlpha(backgroundColor, alpha);

        this.getWindow().setBackgroundDrawable(new ColorDrawable(colorWithAlpha));
        this.setContentView(dialogLayout);
        this.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = rawData.getInt(HEIGHT, 200);

        TextView messageText = (TextView)dialogLayout.findViewById(R.id.notification_popup_text);

        messageText.setText(rawData.getString(MESSAGE, "You just got a notification. Yay!"));
        messageText.setTextColor(rawData.getInt(TEXT_COLOR, Color.BLACK));

        //dismisses it after 5 seconds
        CountDownTimer cancelTimer = new CountDownTimer(5000, 1000){
            @Override
            public void onTick(long millisUntilFinished) {}
            @Override
            public void onFinish() {
                if (ForegroundNotificationDialog.this.isShowing()
                        && ForegroundNotificationDialog.this.getOwnerActivity() != null) {
                    ForegroundNotificationDialog.this.dismiss();
                }
            }

        };

        cancelTimer.start();
        messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForegroundNotificationDialog.this.dismiss();
                if(onNotificationClickedListener != null)
                    onNotificationClickedListener.notificationClicked();
            }
        });
    }

    /**
     * Scales the alpha channel of a color, e.g. to change the opacity of the dialog
     * @param color The base color
     * @param alpha The factor the color's alpha is multiplied by
     * @return the new color
     */
    int getColorWithAlpha(int color, float alpha) {
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Return the onNotificationClickedListener
     * @return return onNotificationClickedListener
     */
    public OnNotificationClickedListener getOnNotificationClickedListener() {
        return onNotificationClickedListener;
    }

    /**
     * Set onNotificationClickedListener with new onNotificationClickedListener
     * @param onNotificationClickedListener - new listener for when notification is clicked
     */
    public void setOnNotificationClickedListener(OnNotificationClickedListener onNotificationClickedListener) {
        this.onNotificationClickedListener = onNotificationClickedListener;
    }
}
