/*
 * Wraps the activity_home_splash layout, whose root must be a LinearLayout, and exposes its Lottie
 * animation view and its frame container as final fields. Both inflate methods end in bind. A
 * caller can also hand an already inflated tree straight to bind. bind looks up the two children
 * in a fixed order and builds the instance only when both are found; otherwise it throws, naming
 * the first missing ID.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mirodex.dr.sjsjhfw.R;

public final class ActivityHomeSplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final FrameLayout splashContainer;

    private ActivityHomeSplashBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView lottieView, @NonNull FrameLayout splashContainer) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.splashContainer = splashContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a non-null parent only supplies layout
        // parameters; attaching happens by hand below. Passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_home_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeSplashBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to one shared error path. id keeps
        // the last ID tried: if lottieView is found but splash_container is not, the message names
        // splash_container.
        missingId: {
            id = R.id.lottieView;
            LottieAnimationView lottieView = rootView.findViewById(id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.splash_container;
            FrameLayout splashContainer = rootView.findViewById(id);
            if (splashContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout,
            // even when both children exist.
            return new ActivityHomeSplashBinding((LinearLayout) rootView, lottieView,
                    splashContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
