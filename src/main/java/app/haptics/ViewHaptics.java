/*
 * Forwards haptic feedback requests to a single Android view, passing through only the constants 0
 * and 9 and ignoring every other value.
 */
package app.haptics;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHaptics implements HapticFeedbackSink {

        public final View view;

        public ViewHaptics(@NonNull View view) {
            Intrinsics.checkNotNull(view, "view");
            this.view = view;

        }

        @Override
        public final void performFeedback(int i) {
            // Any value other than 0 or 9 falls through both checks and produces no feedback.
            boolean isZero = i == 0;
            if (isZero) {
                this.view.performHapticFeedback(0);
            } else {
                boolean isNine = i == 9;
                if (isNine) {
                    view.performHapticFeedback(9);
                }
            }

        }
    }
