/*
 * Runs a three-step chain of calls to com.b.a.d.a (play view, search menu item, toolbar) and
 * records in the default shared preferences that the chain reached its end; it also picks a random
 * background drawable. showPlayShowcase starts the chain: each step's listener calls the next step
 * from either of its two callbacks, and the last step's listener calls markShowcaseShown.
 * isShowcaseShown reads the same boolean key that markShowcaseShown writes. Every show method
 * casts its Context to Activity, so callers must pass an Activity.
 */
package com.fennevik.playme.HelperModule;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.fennevik.playme.R;

import java.util.ArrayList;
import java.util.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseHelper {

    /**
     * Single shared instance through which all helper methods are called, as
     * ShowcaseHelper.Companion.method(...).
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored; the field above passes null and this only delegates to
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Picks one of three drawables with equal odds. nextInt(size) is nextInt(3), so number is
         * 0, 1 or 2. A drawable added to the list widens the range with no other change.
         */
        public final int randomImageResId() {
            ArrayList<Integer> images = new ArrayList<>();
            images.add(R.drawable.bg_1);
            images.add(R.drawable.bg_2);
            images.add(R.drawable.placeholder);
            int number = new Random().nextInt(images.size());

            Integer imageResId = images.get(number);
            // The list holds only autoboxed resource ids, so the element read here is never null.
            Intrinsics.checkExpressionValueIsNotNull(imageResId, "images[number]");
            return imageResId;
        }

        /**
         * Nothing in this file sets the key back to false, so once written the chain is reported
         * as shown from then on.
         */
        public final void markShowcaseShown(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
                    .edit();
            editor.putBoolean(Constants.INSTANCE.getShowcaseShownKey(), true);
            // apply() updates the in-memory preferences at once and writes to disk later, so a
            // following isShowcaseShown call already returns true.
            editor.apply();
        }

        // Last step of the showcase sequence; either callback marks the showcase as shown.
        public final void showToolbarShowcase(final Context context, final Toolbar toolbar) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(toolbar, "toolbar");
            // The styling chain is identical in all three steps; only the target, the Constants
            // texts and the drawable differ. A Context that is not an Activity throws
            // ClassCastException here.
            com.b.a.d.a((Activity) context, com.b.a.c_2.a(toolbar, Constants.INSTANCE.getToolbarShowcaseTitle(), Constants.INSTANCE.getToolbarShowcaseDescription()).a(R.color.TextRedColor)
                    .a(0.96f).b(R.color.white).f(20).d(R.color.white).g(14).e(R.color.white).c(R.color.white).a(Typeface.SANS_SERIF).h(R.color.mainColor)
                    .b(true)
                    .c(true)
                    .d(true)
                    .a(false)
                    .a(ContextCompat.getDrawable(context, R.drawable.not_app_icon))
                    .i(60), new com.b.a.d.a_2() {

                @Override
                public void a(com.b.a.d view) {
                    Intrinsics.checkParameterIsNotNull(view, "view");
                    super.a(view);
                    // Both callbacks write the same true value, so the chain counts as shown
                    // whichever of them fires.
                    Companion.markShowcaseShown(context);
                }

                @Override
                public void b(com.b.a.d view) {
                    super.b(view);
                    Companion.markShowcaseShown(context);
                }
            });
        }

        // Either callback moves on to the toolbar showcase.
        public final void showSearchShowcase(final Context context, final Toolbar toolbar, final int menuItemId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(toolbar, "toolbar");
            // menuItemId is carried in from showPlayShowcase unchanged.
            com.b.a.d.a((Activity) context, com.b.a.c_2.a(toolbar, menuItemId, Constants.INSTANCE.getSearchShowcaseTitle(), Constants.INSTANCE.getSearchShowcaseDescription()).a(R.color.TextRedColor)
                    .a(0.96f).b(R.color.white).f(20).d(R.color.white).g(14).e(R.color.white).c(R.color.white).a(Typeface.SANS_SERIF).h(R.color.mainColor)
                    .b(true)
                    .c(true)
                    .d(true)
                    .a(false)
                    .a(ContextCompat.getDrawable(context, R.drawable.search_icon))
                    .i(60), new com.b.a.d.a_2() {

                @Override
                public void a(com.b.a.d view) {
                    Intrinsics.checkParameterIsNotNull(view, "view");
                    super.a(view);
                    // The same context and toolbar are handed on, so the final step targets the
                    // toolbar given to the first step.
                    Companion.showToolbarShowcase(context, toolbar);
                }

                @Override
                public void b(com.b.a.d view) {
                    super.b(view);
                    Companion.showToolbarShowcase(context, toolbar);
                }
            });
        }

        // First step of the showcase sequence; either callback moves on to the search showcase.
        public final void showPlayShowcase(final Context context, View view, final Toolbar toolbar, final int menuItemId) {
            // view is the target of this first step only. toolbar and menuItemId are captured so
            // the later steps can use them.
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(toolbar, "toolbar");
            com.b.a.d.a((Activity) context, com.b.a.c_2.a(view, Constants.INSTANCE.getPlayShowcaseTitle(), Constants.INSTANCE.getPlayShowcaseDescription()).a(R.color.TextRedColor)
                    .a(0.96f).b(R.color.white).f(20).d(R.color.white).g(14).e(R.color.white).c(R.color.white).a(Typeface.SANS_SERIF).h(R.color.mainColor)
                    .b(true)
                    .c(true)
                    .d(true)
                    .a(false)
                    .a(ContextCompat.getDrawable(context, R.drawable.play_icon))
                    .i(60), new com.b.a.d.a_2() {

                @Override
                public void a(com.b.a.d view) {
                    Intrinsics.checkParameterIsNotNull(view, "view");
                    super.a(view);
                    // menuItemId is passed through unchanged; this first step does not use it
                    // itself.
                    Companion.showSearchShowcase(context, toolbar, menuItemId);
                }

                @Override
                public void b(com.b.a.d view) {
                    super.b(view);
                    Companion.showSearchShowcase(context, toolbar, menuItemId);
                }
            });
        }

        /**
         * Returns false when the key has never been written, so a fresh install reads false.
         */
        public final boolean isShowcaseShown(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(Constants.INSTANCE.getShowcaseShownKey(), false);
        }
    }

}
