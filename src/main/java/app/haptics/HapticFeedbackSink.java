package app.haptics;

/** Takes a haptic feedback code (ViewHaptics hands it to its view). */
public interface HapticFeedbackSink {
    void performFeedback(int type);
}
