package com.caldara.tapwrench.util;

import android.content.Context;
import android.graphics.Typeface;

public class Font {

    private Context context;
    private Typeface robotoBold;
    private Typeface robotoLight;
    private Typeface robotoMedium;
    private Typeface robotoRegular;
    private Typeface robotoThin;

    public Font(Context context) {

        this.context = context;
        robotoBold = Typeface.createFromAsset(this.context.getAssets(),
                "Roboto-Bold.ttf");
        robotoLight = Typeface.createFromAsset(this.context.getAssets(),
                "Roboto-Light.ttf");
        robotoMedium = Typeface.createFromAsset(this.context.getAssets(),
                "Roboto-Medium.ttf");
        robotoRegular = Typeface.createFromAsset(this.context.getAssets(),
                "Roboto-Regular.ttf");
        robotoThin = Typeface.createFromAsset(this.context.getAssets(),
                "Roboto-Thin.ttf");

    }

    public Typeface getRobotoBold() {
        return robotoBold;
    }

    public Typeface getRobotoLight() {
        return robotoLight;
    }

    public Typeface getRobotoMedium() {
        return robotoMedium;
    }

    public Typeface getRobotoRegular() {
        return robotoRegular;
    }

    public Typeface getRobotoThin() {
        return robotoThin;
    }

}
