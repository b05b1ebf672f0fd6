/*
 * Stand-in for the outside showcase-overlay control that the app uses and that no registry serves
 * for the support library:
 * the target of one showcase step and its look. Written from ShowcaseHelper's calls only.
 */
package com.b.a;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class c_2 {

    final View view;
    final int itemId;
    final String title;
    final String description;
    int outerColorRes;
    float outerAlpha = 1f;
    int targetColorRes;
    int titleSizeSp = 20;
    int titleColorRes;
    int descriptionSizeSp = 14;
    int descriptionColorRes;
    Typeface typeface;
    int dimColorRes;
    boolean shadow;
    boolean cancelable = true;
    boolean tintTarget = true;
    boolean transparentTarget;
    Drawable icon;
    int radiusDp = 44;

    private c_2(View view, int itemId, String title, String description) {
        this.view = view;
        this.itemId = itemId;
        this.title = title;
        this.description = description;
    }

    public static c_2 a(View view, String title, String description) {
        return new c_2(view, 0, title, description);
    }

    public static c_2 a(Toolbar toolbar, int itemId, String title, String description) {
        return new c_2(toolbar, itemId, title, description);
    }

    // The menu item's view once the toolbar shows it.
    View targetView() {
        View item = itemId == 0 ? null : view.findViewById(itemId);
        return item != null ? item : view;
    }

    public c_2 a(int colorRes) {
        outerColorRes = colorRes;
        return this;
    }

    public c_2 a(float alpha) {
        outerAlpha = alpha;
        return this;
    }

    public c_2 b(int colorRes) {
        targetColorRes = colorRes;
        return this;
    }

    public c_2 c(int colorRes) {
        titleColorRes = colorRes;
        descriptionColorRes = colorRes;
        return this;
    }

    public c_2 d(int colorRes) {
        titleColorRes = colorRes;
        return this;
    }

    public c_2 e(int colorRes) {
        descriptionColorRes = colorRes;
        return this;
    }

    public c_2 f(int sp) {
        titleSizeSp = sp;
        return this;
    }

    public c_2 g(int sp) {
        descriptionSizeSp = sp;
        return this;
    }

    public c_2 h(int colorRes) {
        dimColorRes = colorRes;
        return this;
    }

    public c_2 i(int dp) {
        radiusDp = dp;
        return this;
    }

    public c_2 a(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public c_2 a(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public c_2 a(boolean transparent) {
        transparentTarget = transparent;
        return this;
    }

    public c_2 b(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    public c_2 c(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public c_2 d(boolean tint) {
        tintTarget = tint;
        return this;
    }
}
